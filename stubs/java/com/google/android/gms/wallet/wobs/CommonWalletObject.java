// Stand-in for Play services' CommonWalletObject: only what this project calls.
package com.google.android.gms.wallet.wobs;

import android.os.Parcelable;
import java.util.ArrayList;
import objects.ObjectInfo;
import wallet.parcel.TypedParcelCreator;

public final class CommonWalletObject {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public String a_3;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String X;
    public String Y;
    public int Z;
    public ArrayList b0;
    public ObjectInfo c0;
    public ArrayList d0;
    public String e0;
    public String f0;
    public ArrayList g0;
    public boolean h0;
    public ArrayList i0;
    public ArrayList j0;
    public ArrayList k0;

    public CommonWalletObject() {
    }

    public CommonWalletObject(int unused) {
    }
}
