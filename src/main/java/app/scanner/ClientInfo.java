/*
 * Holds two ints and a Bundle; the Bundle is stored as given, so its contents stay mutable.
 */
package app.scanner;

import android.os.Bundle;

public final class ClientInfo {
    public final int senderId;
    public final int launchMode;
    public final Bundle data;

    public ClientInfo(int senderId, int launchMode, Bundle data) {
        this.senderId = senderId;
        this.launchMode = launchMode;
        this.data = data;
    }
}
