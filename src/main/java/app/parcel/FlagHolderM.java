/*
 * Wraps one boolean for ExtendedBundle; its creator is ParcelCreators built with 20.
 */
package app.parcel;

import android.os.Parcelable;

public final class FlagHolderM {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(20);

    public final boolean flag;

    public FlagHolderM(boolean flag) {
        this.flag = flag;
    }
}
