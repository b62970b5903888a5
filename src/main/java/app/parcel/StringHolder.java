/*
 * Wraps one string for ExtendedBundle; its creator is ParcelCreators built with 7.
 */
package app.parcel;

import android.os.Parcelable;

public final class StringHolder {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(7);

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
