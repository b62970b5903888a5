// Stand-in for CameraX's config holder: only what this project calls.
package androidx.camera.core.impl;

public interface V_2 {
    I_2 y();
}
