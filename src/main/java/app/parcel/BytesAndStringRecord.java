/*
 * Pairs a text and a byte array with a list of FIDO transports, all fixed at construction. Its
 * creator is the shared ParcelCreators built with 11.
 */
package app.parcel;

import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

public final class BytesAndStringRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(11);

    public final String text;
    public final byte[] data;
    public final List<Transport> transports;

    public BytesAndStringRecord(String text, byte[] data, List<Transport> transports) {
        this.text = text;
        this.data = data;
        this.transports = transports;
    }
}
