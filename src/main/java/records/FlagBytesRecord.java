/*
 * Holds a boolean flag and a byte array in final fields, and exposes a Parcelable creator for the
 * type.
 */
package records;

import android.os.Parcelable;

public final class FlagBytesRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(29);

    public final boolean flag;
    /**
     * The array is stored as given, not copied.
     */
    public final byte[] data;

    public FlagBytesRecord(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }
}
