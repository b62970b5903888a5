/*
 * Immutable record of an int version, two strings and a CommonWalletObject, with a static
 * TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import wallet.parcel.TypedParcelCreator;

public final class Ticket {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    public final int version;
    public final String firstText;
    public final String secondText;
    /**
     * The wallet object is kept by reference, so changes made to it elsewhere show here.
     */
    public final CommonWalletObject walletObject;

    public Ticket(int version, String firstText, String secondText, CommonWalletObject walletObject) {
        this.version = version;
        this.firstText = firstText;
        this.secondText = secondText;
        this.walletObject = walletObject;
    }
}
