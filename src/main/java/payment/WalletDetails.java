/*
 * Mutable record that pairs a CommonWalletObject with names, labels and two long times, each
 * beside a text, read by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import wallet.parcel.TypedParcelCreator;

public final class WalletDetails {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public CommonWalletObject walletObject;
    public String name;
    public String description;
    public long firstTime;
    public String firstText;
    public long secondTime;
    public String secondText;
    public String label;
}
