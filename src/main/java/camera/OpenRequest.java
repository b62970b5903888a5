/*
 * Holds the one camera to open, fixed when the request is built.
 */
package camera;

/**
 * A request to open the camera once it is no longer pending.
 */
public final class OpenRequest {
    public final CameraImpl camera;

    public OpenRequest(CameraImpl camera) {
        this.camera = camera;
    }
}
