/*
 * Maps int codes by ordinal: 0 gives UNKNOWN, 1 gives V1 and 2 gives V2, and any other code
 * throws.
 */
package app.parcel;

public enum ProtocolCode {
    UNKNOWN, V1, V2;

    public static ProtocolCode fromCode(int code) throws InvalidArgumentException {
        return WireValues.fromCode(ProtocolCode.class, code, InvalidArgumentException::new);
    }
}
