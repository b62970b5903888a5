/*
 * Mutable int type with key and value strings, read by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class ProxyBase {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public int type;
    public String key;
    public String value;
}
