/*
 * Immutable: a token owner's name, an auth token binder and two booleans for retrying and for
 * notifying the caller.
 */
package service;

import android.os.IBinder;

public final class TokenRequest {
    public final String tokenOwner;
    public final IBinder authToken;
    public final boolean allowRetry;
    public final boolean notifyCaller;

    public TokenRequest(String tokenOwner, IBinder authToken, boolean allowRetry, boolean notifyCaller) {
        this.tokenOwner = tokenOwner;
        this.authToken = authToken;
        this.allowRetry = allowRetry;
        this.notifyCaller = notifyCaller;
    }
}
