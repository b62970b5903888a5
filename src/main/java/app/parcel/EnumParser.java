/*
 * Parses the strings none, indirect and direct through the string lookup in WireValues.
 */
package app.parcel;

public enum EnumParser {
    NONE, INDIRECT, DIRECT;

    public static EnumParser fromString(String value) throws EnumParseException {
        return WireValues.fromString(EnumParser.class, value, EnumParseException::new);
    }
}
