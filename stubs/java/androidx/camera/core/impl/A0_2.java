// Stand-in for CameraX's use-case config: only what this project calls.
package androidx.camera.core.impl;

public interface A0_2 extends I_2 {
    /** The capture type of the use case. */
    c_2<C0_2> N = new c_2<>();
}
