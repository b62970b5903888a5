/*
 * Immutable: an app id, a request id, the pending intent to send and a target class named by a
 * string.
 */
package service;

import android.app.PendingIntent;

public final class IntentRequest {
    public final int appId;
    public final int requestId;
    public final PendingIntent pendingIntent;
    public final String targetClass;

    public IntentRequest(int appId, int requestId, PendingIntent pendingIntent, String targetClass) {
        this.appId = appId;
        this.requestId = requestId;
        this.pendingIntent = pendingIntent;
        this.targetClass = targetClass;
    }
}
