/*
 * Wraps one CameraImpl in a final field that is never reassigned.
 */
package session;

import camera.CameraImpl;

public final class CameraHandle {
    public final CameraImpl camera;

    public CameraHandle(CameraImpl camera) {
        this.camera = camera;
    }
}
