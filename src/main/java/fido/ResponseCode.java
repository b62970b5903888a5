/*
 * fromCode passes WireValues the enum class, the code and a CodeLookupFailure constructor for
 * building its error.
 */
package fido;

import app.parcel.WireValues;

public enum ResponseCode {
    OK, ERROR, TIMEOUT;

    public static ResponseCode fromCode(int code) throws CodeLookupFailure {
        return WireValues.fromCode(ResponseCode.class, code, CodeLookupFailure::new);
    }
}
