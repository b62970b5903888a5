/*
 * Holds three strings and a byte array, and CompositeRecord keeps one as stringBytes. Its creator
 * is ParcelCreators built with 16.
 */
package app.parcel;

import android.os.Parcelable;

public final class StringBytesRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(16);

    public final String first;
    public final String second;
    public final String third;
    public final byte[] data;

    public StringBytesRecord(String first, String second, String third, byte[] data) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.data = data;
    }
}
