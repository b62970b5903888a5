/*
 * Wraps a zzaj delegate by passing it to ProxyBase's constructor.
 */
package app.parcel2;

import com.google.android.gms.internal.maps.zzaj;

public final class MapsWrapper extends ProxyBase {
    public MapsWrapper(zzaj delegate) {
        super(delegate);
    }
}
