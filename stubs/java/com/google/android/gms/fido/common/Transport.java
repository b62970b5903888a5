// Stand-in for the FIDO API's Transport: the transport names and the CREATOR this project uses.
package com.google.android.gms.fido.common;

import android.os.Parcelable;
import app.parcel.WireValues;
import transport.TransportParseException;

public enum Transport {
    USB, NFC, BLE, INTERNAL, HYBRID;

    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(1);

    public static Transport fromString(String value) throws TransportParseException {
        return WireValues.fromString(Transport.class, value, TransportParseException::new);
    }
}
