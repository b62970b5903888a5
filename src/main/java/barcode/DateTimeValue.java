/*
 * Stores the scanned text unparsed, so any checking or conversion is left to its readers.
 */
package barcode;

/**
 * A barcode date-time: the raw text as scanned, and a kind that the callers pass as 0.
 */
public final class DateTimeValue {
    public final String rawValue;
    public final int kind;

    public DateTimeValue(String rawValue, int kind) {
        this.rawValue = rawValue;
        this.kind = kind;
    }
}
