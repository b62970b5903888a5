/*
 * Parses cancelled, timeout or error through WireValues; any other string throws
 * ReasonParseException.
 */
package app.parcel;

public enum ReasonCode {
    CANCELLED, TIMEOUT, ERROR;

    public static ReasonCode fromString(String value) throws ReasonParseException {
        return WireValues.fromString(ReasonCode.class, value, ReasonParseException::new);
    }
}
