// Stand-in for Google Play services' CountrySpecification: only the field and CREATOR this project uses.
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

public final class CountrySpecification {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(21);

    public String a_3;
}
