/*
 * ScopeType passes this constructor to WireValues, which creates it with the failure message.
 */
package app.parcel;

/** Thrown by ScopeType.fromString for a value it does not know. */
public final class UnknownValueException extends Exception {
    public UnknownValueException(String message) {
        super(message);
    }
}
