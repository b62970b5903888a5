/*
 * An immutable holder for a pending intent with the request's flags, code, operation type,
 * parameters and extra bytes.
 */
package request;

import android.app.PendingIntent;
import android.os.Bundle;

public final class PendingRequest {
    public final int flags;
    public final int requestCode;
    public final PendingIntent intent;
    public final int operationType;
    /**
     * The bundle and the array below are kept by reference, not copied.
     */
    public final Bundle params;
    public final byte[] extra;

    public PendingRequest(int flags, int requestCode, PendingIntent intent, int operationType, Bundle params, byte[] extra) {
        this.flags = flags;
        this.requestCode = requestCode;
        this.intent = intent;
        this.operationType = operationType;
        this.params = params;
        this.extra = extra;
    }
}
