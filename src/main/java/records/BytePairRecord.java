/*
 * Immutable pair of byte arrays stored as passed in, with a static creator from ParcelCreators.
 */
package records;

import android.os.Parcelable;

public final class BytePairRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(28);

    public final byte[] first;
    public final byte[] second;

    public BytePairRecord(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
