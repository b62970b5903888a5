/*
 * Drives one camera2 device through CameraState values. tryOpen or tryForceOpen sets OPENING and
 * asks the camera manager to open the device with the shared CameraStateCallback and this handler,
 * so the platform delivers device callbacks on that handler. The callback writes back into state,
 * device and errorCode, which both classes share. Errors there lead to a scheduled reopen, and
 * finishClose later closes whatever device is held.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/**
 * One camera's state machine: opens its device through the camera manager and closes it.
 */
public final class CameraImpl {
    public final CameraManager manager;
    public final String cameraId;
    public final Handler handler;
    /**
     * Created once per camera, so every open passes the same callback and its pending reopen is
     * kept across opens.
     */
    public final CameraStateCallback stateCallback = new CameraStateCallback(this);
    /** Capture sessions still closing; a close finishes only when none is left. */
    public final Set<Object> pendingSessions = new HashSet<>();
    public CameraState state = CameraState.INITIALIZED;
    /**
     * Set by the callback when the device opens and cleared on error or by finishClose; null while
     * no device is held.
     */
    public CameraDevice device;
    /** The last device error, 0 when there is none. */
    public int errorCode;
    public boolean configAndCloseActive;
    public boolean configAndCloseRequested;

    public CameraImpl(CameraManager manager, String cameraId, Handler handler) {
        this.manager = manager;
        this.cameraId = cameraId;
        this.handler = handler;
    }

    /** Opens the device; while another client holds it, the open waits in PENDING_OPEN. */
    public void tryOpen(boolean fromScheduledReopen) {
        if (errorCode == CameraDevice.StateCallback.ERROR_CAMERA_IN_USE) {
            state = CameraState.PENDING_OPEN;
        } else {
            tryForceOpen(fromScheduledReopen);
        }
    }

    /** Opens the device even while another client holds it. */
    public void tryForceOpen(boolean fromScheduledReopen) {
        debugLog(fromScheduledReopen ? "Reopening camera" : "Opening camera", null);
        // Set before the call so the state already reads OPENING when any open callback arrives.
        state = CameraState.OPENING;
        try {
            manager.openCamera(cameraId, stateCallback, handler);
        } catch (CameraAccessException e) {
            debugLog("Unable to open camera", e);
            // A refused open returns to INITIALIZED, so a later tryOpen starts over instead of
            // staying in OPENING.
            state = CameraState.INITIALIZED;
        }
    }

    /** The device is open: the error that caused a reopen is over. */
    public void onOpened() {
        // Clearing the code matters for tryOpen: with ERROR_CAMERA_IN_USE still stored, the next
        // open would wait in PENDING_OPEN.
        errorCode = 0;
        debugLog("Camera opened", null);
    }

    /** Ends a close: the device is closed and the camera is initialized again, or released. */
    public void finishClose() {
        if (device != null) {
            device.close();
            // Dropping the reference makes a second finishClose skip the close call.
            device = null;
        }
        // Only a release ends in RELEASED; a close from any other state, such as CLOSING, leaves
        // the camera INITIALIZED and ready to open.
        state = state == CameraState.RELEASING ? CameraState.RELEASED : CameraState.INITIALIZED;
    }

    public void debugLog(String message, Throwable throwable) {
        // Example: camera id 0 and message Camera opened log as {Camera@0} Camera opened under the
        // tag CameraImpl.
        Log.d("CameraImpl", "{Camera@" + cameraId + "} " + message, throwable);
    }

    public static String errorName(int errorCode) {
        switch (errorCode) {
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "ERROR_CAMERA_SERVICE";
            default:
                // Any other code, including 0 for no error, reads as UNKNOWN ERROR.
                return "UNKNOWN ERROR";
        }
    }
}
