// Stand-in for CameraX's image-analysis config: only what this project calls.
package androidx.camera.core.impl;

/** Analysis config over an options snapshot. */
public final class P_2 implements A0_2 {
    private final a0_2 options;

    public P_2(a0_2 options) {
        this.options = options;
    }

    @Override
    public <T> T d(c_2<T> option) {
        return options.d(option);
    }
}
