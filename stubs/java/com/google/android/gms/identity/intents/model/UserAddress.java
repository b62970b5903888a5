// Stand-in for Google Play services' UserAddress: only the fields and CREATOR this project uses.
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

/** An address record: fields a_3 through g0 hold wire ids 2 to 16 in order; e0 is id 14. */
public final class UserAddress {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(22);

    public String a_3;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String X;
    public String Y;
    public String Z;
    public String b0;
    public String c0;
    public String d0;
    public boolean e0;
    public String f0;
    public String g0;
}
