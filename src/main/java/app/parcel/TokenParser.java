/*
 * Parses present, supported and not-supported; the underscore in NOT_SUPPORTED becomes a hyphen in
 * the string form.
 */
package app.parcel;

public enum TokenParser {
    PRESENT, SUPPORTED, NOT_SUPPORTED;

    public static TokenParser fromString(String value) throws TokenParseException {
        return WireValues.fromString(TokenParser.class, value, TokenParseException::new);
    }
}
