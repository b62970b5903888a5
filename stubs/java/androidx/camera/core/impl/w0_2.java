// Stand-in for CameraX's tag bundle: only what this project calls.
package androidx.camera.core.impl;

public final class w0_2 {
    /** The empty bundle. */
    public static final w0_2 b = new w0_2();
}
