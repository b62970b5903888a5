/*
 * Wraps one boolean for ExtendedBundle; its creator is ParcelCreators built with 5.
 */
package app.parcel;

import android.os.Parcelable;

public final class FlagHolderQ {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(5);

    public final boolean flag;

    public FlagHolderQ(boolean flag) {
        this.flag = flag;
    }
}
