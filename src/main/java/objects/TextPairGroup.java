/*
 * Mutable label and value, plus an untyped list of pairs, read by a TypedParcelCreator.
 */
package objects;

import android.os.Parcelable;
import java.util.ArrayList;
import wallet.parcel.TypedParcelCreator;

public final class TextPairGroup {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);

    public String label;
    public String value;
    public ArrayList pairs;
}
