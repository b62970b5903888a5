// Stand-in for Play services' MaskedWallet: only what this project calls.
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;
import payment.ItemDetails;
import payment.LineItem;
import payment.PostalAddress;
import payment.Ticket;

public final class MaskedWallet {
    public String a_3;
    public String b;
    public String[] c;
    public String d;
    public PostalAddress e;
    public PostalAddress f;
    public ItemDetails[] X;
    public Ticket[] Y;
    public UserAddress Z;
    public UserAddress b0;
    public LineItem[] c0;
}
