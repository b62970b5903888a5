/*
 * A phone number from a barcode with its type code, both final.
 */
package barcode;

public final class PhoneEntry {
    public final String number;
    public final int type;

    public PhoneEntry(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
