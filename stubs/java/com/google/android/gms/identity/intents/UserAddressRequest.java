// Stand-in for Google Play services' UserAddressRequest: only the field this project sets.
package com.google.android.gms.identity.intents;

import com.google.android.gms.identity.intents.model.CountrySpecification;
import java.util.List;

public final class UserAddressRequest {
    public List<CountrySpecification> a_3;
}
