/*
 * Mutable int type and string value, read by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class Price {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    public int type;
    public String value;
}
