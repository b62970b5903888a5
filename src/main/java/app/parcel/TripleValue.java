/*
 * Holds an int and two shorts, and ItemList holds a list of these. Its creator is ParcelCreators
 * built with 24.
 */
package app.parcel;

import android.os.Parcelable;

public final class TripleValue {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(24);

    public final int value;
    public final short first;
    public final short second;

    public TripleValue(int value, short first, short second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
