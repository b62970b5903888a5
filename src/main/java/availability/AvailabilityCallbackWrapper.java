/*
 * Holds one CameraManager.AvailabilityCallback in a public final field, set once at construction.
 */
package availability;

import android.hardware.camera2.CameraManager;

/**
 * Hands camera availability events on to the wrapped callback.
 */
public final class AvailabilityCallbackWrapper {
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackWrapper(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
