/*
 * Mutable label, value and int type, read from parcels by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class LineItem {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);

    public String label;
    public String value;
    public int type;
}
