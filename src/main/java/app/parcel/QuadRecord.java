/*
 * Groups four nested records, two from this package and two from records, and AccountRecord holds
 * one as its quad field. Its creator is ParcelCreators built with 25.
 */
package app.parcel;

import android.os.Parcelable;
import records.BytePairRecord;
import records.FlagBytesRecord;

public final class QuadRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(25);

    public final ItemList items;
    public final BytePairRecord bytePair;
    public final FlagHolderH flag;
    public final FlagBytesRecord flagBytes;

    public QuadRecord(ItemList items, BytePairRecord bytePair, FlagHolderH flag, FlagBytesRecord flagBytes) {
        this.items = items;
        this.bytePair = bytePair;
        this.flag = flag;
        this.flagBytes = flagBytes;
    }
}
