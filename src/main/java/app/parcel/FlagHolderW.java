/*
 * Wraps one boolean for ExtendedBundle; its creator is ParcelCreators built with 6.
 */
package app.parcel;

import android.os.Parcelable;

public final class FlagHolderW {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(6);

    public final boolean flag;

    public FlagHolderW(boolean flag) {
        this.flag = flag;
    }
}
