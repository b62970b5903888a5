/*
 * Parses public or private. Matching is exact, so "Public" throws UnknownValueException.
 */
package app.parcel;

public enum ScopeType {
    PUBLIC, PRIVATE;

    public static ScopeType fromString(String value) throws UnknownValueException {
        return WireValues.fromString(ScopeType.class, value, UnknownValueException::new);
    }
}
