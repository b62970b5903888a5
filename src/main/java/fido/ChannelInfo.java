/*
 * Immutable record of a number and two strings, set once in the constructor, with a static parcel
 * creator.
 */
package fido;

import android.os.Parcelable;

public final class ChannelInfo {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(13);

    public final int number;
    public final String first;
    public final String second;

    public ChannelInfo(int number, String first, String second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }
}
