/*
 * One raw list of items, read from parcels by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import java.util.ArrayList;
import wallet.parcel.TypedParcelCreator;

public final class ListInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public ArrayList items;
}
