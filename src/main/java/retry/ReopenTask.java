/*
 * Pairs a camera callback with a mutable cancelled flag.
 */
package retry;

import camera.CameraStateCallback;

/**
 * A scheduled reopen of the camera, which a later one cancels.
 */
public final class ReopenTask {
    public final CameraStateCallback callback;
    /**
     * False until set.
     */
    public boolean cancelled;

    public ReopenTask(CameraStateCallback callback) {
        this.callback = callback;
    }
}
