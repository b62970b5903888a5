/*
 * Mutable address record of string fields plus an isPostBox flag, read from parcels by a
 * TypedParcelCreator; every field starts null or false.
 */
package payment;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class PostalAddress {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public String name;
    public String address1;
    public String address2;
    public String address3;
    public String countryCode;
    public String locality;
    public String administrativeArea;
    public String postalCode;
    public String phoneNumber;
    public boolean isPostBox;
    public String sortingCode;
}
