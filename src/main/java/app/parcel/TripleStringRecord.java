/*
 * Holds three strings, and CompositeRecord keeps one as triple. Its creator is ParcelCreators
 * built with 14.
 */
package app.parcel;

import android.os.Parcelable;

public final class TripleStringRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(14);

    public final String first;
    public final String second;
    public final String third;

    public TripleStringRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
