/*
 * Holds a list of TripleValue items; its creator is ParcelCreators built with 22.
 */
package app.parcel;

import android.os.Parcelable;
import java.util.List;

public final class ItemList {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(22);

    public final List<TripleValue> items;

    public ItemList(List<TripleValue> items) {
        this.items = items;
    }
}
