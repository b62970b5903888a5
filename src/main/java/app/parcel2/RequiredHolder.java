/*
 * Holds one ProviderRef, passing it to K.h before storing it in a final field.
 */
package app.parcel2;

import provider.ProviderRef;

import com.google.android.gms.common.internal.K;

public final class RequiredHolder {
    public final ProviderRef value;

    public RequiredHolder(ProviderRef value) {
        K.h(value);

        this.value = value;
    }
}
