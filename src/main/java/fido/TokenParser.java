/*
 * fromString hands WireValues this enum class, the text and the ParseFailure constructor for
 * building its error.
 */
package fido;

import app.parcel.WireValues;

public enum TokenParser {
    PRESENT, SUPPORTED, NOT_SUPPORTED;

    public static TokenParser fromString(String value) throws ParseFailure {
        return WireValues.fromString(TokenParser.class, value, ParseFailure::new);
    }
}
