/*
 * An email value read from a barcode: a type code, the address, subject and body, all final.
 */
package barcode;

public final class EmailEntry {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailEntry(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
