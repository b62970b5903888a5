/*
 * Turns one completion callback into a future's two outcomes: a null error calls onSuccess with
 * null, and any other error goes to onFailure unchanged.
 */
package adapter;

import future.FutureListener;

/**
 * Forwards an API client's completion into a future listener.
 */
public final class BridgeListener {
    private final FutureListener target;

    public BridgeListener(FutureListener target) {
        this.target = target;
    }

    /** A null error is success. */
    public void onComplete(Throwable error) {
        if (error == null) {
            target.onSuccess(null);
        } else {
            target.onFailure(error);
        }
    }
}
