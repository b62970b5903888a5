/*
 * It is checked and carries only a message, so fromCode callers must catch or declare it.
 */
package app.parcel;

/** Thrown by ProtocolCode.fromCode for a value it does not know. */
public final class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
