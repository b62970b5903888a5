/*
 * Immutable record of a number, a byte array, a text and a list of Transport values, with a static
 * parcel creator.
 */
package fido;

import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

public final class TransportDescriptor {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(14);

    public final int number;
    public final byte[] data;
    public final String text;
    /**
     * The list is stored as given, so the caller still shares it.
     */
    public final List<Transport> transports;

    public TransportDescriptor(int number, byte[] data, String text, List<Transport> transports) {
        this.number = number;
        this.data = data;
        this.text = text;
        this.transports = transports;
    }
}
