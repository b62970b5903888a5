/*
 * StatusCode passes this constructor to WireValues, which builds it with the failure message.
 */
package app.parcel;

/** Thrown by StatusCode.fromCode for a value it does not know. */
public final class UnknownCodeException extends Exception {
    public UnknownCodeException(String message) {
        super(message);
    }
}
