/*
 * Wraps one boolean; its creator is a ParcelableCreator built with 9.
 */
package app.parcel;

import android.os.Parcelable;

public final class FlagHolder {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(9);

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
