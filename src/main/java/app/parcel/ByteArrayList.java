/*
 * Holds an array of byte arrays; its creator is ParcelCreators built with 8.
 */
package app.parcel;

import android.os.Parcelable;

public final class ByteArrayList {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(8);

    public final byte[][] arrays;

    public ByteArrayList(byte[][] arrays) {
        this.arrays = arrays;
    }
}
