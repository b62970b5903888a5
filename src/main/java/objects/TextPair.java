/*
 * Mutable label and value strings, read from parcels by a TypedParcelCreator.
 */
package objects;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class TextPair {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    public String label;
    public String value;
}
