// Stand-in for the PhonePe SDK's availability callback: only what this project calls.
package com.phonepe.intent.sdk.api;

public interface CheckPhonePeAvailabilityInternalCallback {
    void onSuccess(boolean isPaymentSupported, String responseCode);

    void onFailure(boolean isPaymentSupported, String responseCode);
}
