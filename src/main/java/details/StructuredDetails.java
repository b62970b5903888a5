/*
 * Fields a to e are texts, and f and g are plain objects, so the last two can carry either text or
 * a DateTimeValue; everything is set once in the constructor.
 */
package details;

/**
 * Seven parts of a barcode value. A calendar event holds summary, description, location,
 * organizer and status, then its start and end DateTimeValue; a person name holds seven texts.
 */
public class StructuredDetails {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Object f;
    public final Object g;

    public StructuredDetails(String a, String b, String c, String d, String e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
