/*
 * Wraps one primitive long; its creator is ParcelCreators built with 4.
 */
package app.parcel;

import android.os.Parcelable;

public final class LongHolder {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(4);

    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
