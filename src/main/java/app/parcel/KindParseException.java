/*
 * A checked exception built from a message alone, with no cause.
 */
package app.parcel;

/** Thrown by KindParser.fromString for a value it does not know. */
public final class KindParseException extends Exception {
    public KindParseException(String message) {
        super(message);
    }
}
