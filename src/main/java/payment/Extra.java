/*
 * Plain mutable holder with no creator; its two Bundles, extras and savedState, are kept
 * separately.
 */
package payment;

import android.os.Bundle;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class Extra {
    public String name;
    public AddressDetails details;
    public UserAddress address;
    public Price price;
    public String reference;
    public Bundle extras;
    public String data;
    public Bundle savedState;
}
