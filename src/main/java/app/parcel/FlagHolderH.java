/*
 * Wraps one boolean for QuadRecord; its creator is ParcelCreators built with 27.
 */
package app.parcel;

import android.os.Parcelable;

public final class FlagHolderH {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(27);

    public final boolean flag;

    public FlagHolderH(boolean flag) {
        this.flag = flag;
    }
}
