// Stand-in for CameraX's use-case config builder: only what this project calls.
package androidx.camera.core.impl;

public interface z0_2 {
    /** The mutable config being built. */
    X_2 M();

    /** The built use-case config. */
    A0_2 P();
}
