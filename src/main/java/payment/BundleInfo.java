/*
 * Mutable int value and Bundle, read from parcels through a TypedParcelCreator.
 */
package payment;

import android.os.Bundle;
import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class BundleInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public int value;
    public Bundle bundle;
}
