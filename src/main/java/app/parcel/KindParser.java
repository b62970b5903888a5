/*
 * Its single constant parses from the string public-key, through WireValues.
 */
package app.parcel;

public enum KindParser {
    PUBLIC_KEY;

    public static KindParser fromString(String value) throws KindParseException {
        return WireValues.fromString(KindParser.class, value, KindParseException::new);
    }
}
