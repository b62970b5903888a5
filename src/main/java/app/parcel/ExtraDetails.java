/*
 * Holds three byte arrays and a string array. Unlike most records here, its creator is a
 * ParcelableCreator built with 1 rather than a ParcelCreators.
 */
package app.parcel;

import android.os.Parcelable;

public final class ExtraDetails {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(1);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] values;

    public ExtraDetails(byte[] first, byte[] second, byte[] third, String[] values) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.values = values;
    }
}
