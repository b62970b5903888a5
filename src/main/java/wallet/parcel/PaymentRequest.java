/*
 * An immutable bundle of a version, an IntentRequest and a D_2 response. The final fields cannot
 * be reassigned, though the objects they point to may change.
 */
package wallet.parcel;

import com.google.android.gms.common.internal.D_2;
import request.IntentRequest;

public final class PaymentRequest {
    public final int version;
    public final IntentRequest intentRequest;
    public final D_2 response;

    public PaymentRequest(int version, IntentRequest intentRequest, D_2 response) {
        this.version = version;
        this.intentRequest = intentRequest;
        this.response = response;
    }
}
