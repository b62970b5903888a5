/*
 * Mutable raw item list, two flags and an int format, read by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import java.util.ArrayList;
import wallet.parcel.TypedParcelCreator;

public final class Options {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public ArrayList items;
    public boolean enabled;
    public boolean required;
    public int format;
}
