/*
 * Holds two strings for CompositeRecord and Descriptor; its creator is ParcelCreators built with
 * 19.
 */
package app.parcel;

import android.os.Parcelable;

public final class NamedPair {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(19);

    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
