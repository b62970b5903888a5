/*
 * Receives camera2 device events for one CameraImpl and writes the results into its state, device
 * and errorCode. An open posts follow-up work on the camera's handler. A disconnect or error
 * closes the device and schedules one delayed reopen, which replaces any reopen already waiting.
 */
package camera;

import android.hardware.camera2.CameraDevice;
import app.core.DispatchTask;
import retry.ReopenTask;
import session.CameraHandle;

/**
 * The camera's device callback: records the open device, and reopens after an error.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    /**
     * Wait of 700 ms between an error and the reopen attempt.
     */
    static final long REOPEN_DELAY_MS = 700;

    public final CameraImpl camera;
    public ReopenTask pendingReopen;

    public CameraStateCallback(CameraImpl camera) {
        this.camera = camera;
    }

    @Override
    public void onOpened(CameraDevice device) {
        camera.device = device;
        camera.state = CameraState.OPENED;
        camera.handler.post(new DispatchTask(new CameraHandle(camera), 9));
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        // A disconnect is handled exactly as an ERROR_CAMERA_DEVICE error.
        onError(device, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE);
    }

    @Override
    public void onError(CameraDevice device, int error) {
        // The code stays stored until CameraImpl.onOpened clears it, and tryOpen reads it to
        // choose between waiting and opening.
        camera.errorCode = error;
        camera.device = null;
        device.close();
        camera.state = CameraState.REOPENING;
        scheduleReopen();
    }

    /** A reopen is forced while another client holds the camera, since a plain open would wait. */
    public boolean shouldForceOpen() {
        return camera.errorCode == CameraDevice.StateCallback.ERROR_CAMERA_IN_USE;
    }

    /** Replaces any reopen still waiting with a new one, run after a short delay. */
    public void scheduleReopen() {
        if (pendingReopen != null) {
            // The old task stays posted on the handler and is only flagged cancelled;
            // pendingReopen always holds the newest task.
            pendingReopen.cancelled = true;
        }
        pendingReopen = new ReopenTask(this);
        camera.handler.postDelayed(new DispatchTask(pendingReopen, 22), REOPEN_DELAY_MS);
    }
}
