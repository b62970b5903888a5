// Stand-in for the PhonePe SDK entry class: only what this project calls.
package com.phonepe.intent.sdk.api;

public final class PhonePe {
    private PhonePe() {
    }

    /** The SDK's internal availability callback. */
    public interface irjuc extends CheckPhonePeAvailabilityInternalCallback {
    }
}
