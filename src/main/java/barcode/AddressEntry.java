/*
 * Holds an int type and an array of address lines.
 */
package barcode;

public final class AddressEntry {
    public final int type;
    public final String[] lines;

    public AddressEntry(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
