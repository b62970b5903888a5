// Stand-in for CameraX's image-available listener: only what this project calls.
package androidx.camera.core.impl;

public interface U_2 {
    /** Called when the reader has an image to acquire. */
    void a(h0_2 reader);
}
