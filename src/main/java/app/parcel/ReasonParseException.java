/*
 * It is checked, so every ReasonCode.fromString caller must handle it.
 */
package app.parcel;

/** Thrown by ReasonCode.fromString for a value it does not know. */
public final class ReasonParseException extends Exception {
    public ReasonParseException(String message) {
        super(message);
    }
}
