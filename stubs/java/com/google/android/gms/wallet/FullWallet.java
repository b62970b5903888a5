// Stand-in for Play services' FullWallet: only what this project calls.
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;
import payment.AddressInfo;
import payment.LineItem;
import payment.PostalAddress;
import payment.Price;

public final class FullWallet {
    public String a_3;
    public String b;
    public AddressInfo c;
    public String d;
    public PostalAddress e;
    public PostalAddress f;
    public String[] X;
    public UserAddress Y;
    public UserAddress Z;
    public LineItem[] b0;
    public Price c0;
}
