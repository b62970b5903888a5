/*
 * An immutable request of flags, an operation id, a request code, a timestamp, a payload and
 * extras.
 */
package request;

import android.os.Bundle;

public final class ExtendedRequest {
    public final int flags;
    public final String operationId;
    public final int requestCode;
    public final long timestamp;
    /**
     * The array and the bundle below are kept by reference, so later changes by the caller show
     * through.
     */
    public final byte[] payload;
    public final Bundle extras;

    public ExtendedRequest(int flags, String operationId, int requestCode, long timestamp, byte[] payload, Bundle extras) {
        this.flags = flags;
        this.operationId = operationId;
        this.requestCode = requestCode;
        this.timestamp = timestamp;
        this.payload = payload;
        this.extras = extras;
    }
}
