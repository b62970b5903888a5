// Stand-in for CameraX's capture type: only what this project calls.
package androidx.camera.core.impl;

public enum C0_2 {
    IMAGE_ANALYSIS
}
