/*
 * An immutable pair of a version number and a C_2 request, both set once by the constructor.
 */
package wallet.parcel;

import com.google.android.gms.common.internal.C_2;

public final class ClientInfo {
    public final int version;
    public final C_2 request;

    public ClientInfo(int version, C_2 request) {
        this.version = version;
        this.request = request;
    }
}
