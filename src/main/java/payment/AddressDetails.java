/*
 * Mutable title, subtitle, details, an int kind and a UserAddress, read from parcels by a
 * TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;
import wallet.parcel.TypedParcelCreator;

public final class AddressDetails {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public String title;
    public String subtitle;
    public String details;
    public int kind;
    public UserAddress address;
}
