/*
 * Wraps one final boolean flag and exposes a Parcelable creator for the type.
 */
package records;

import android.os.Parcelable;

public final class FlagHolderC {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(3);

    public final boolean flag;

    public FlagHolderC(boolean flag) {
        this.flag = flag;
    }
}
