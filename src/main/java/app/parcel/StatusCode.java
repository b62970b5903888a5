/*
 * Code 0 gives SUCCESS and 1 gives FAILURE; a negative code or one of 2 and above throws.
 */
package app.parcel;

public enum StatusCode {
    SUCCESS, FAILURE;

    public static StatusCode fromCode(int code) throws UnknownCodeException {
        return WireValues.fromCode(StatusCode.class, code, UnknownCodeException::new);
    }
}
