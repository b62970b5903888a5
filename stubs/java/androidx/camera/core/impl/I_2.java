// Stand-in for CameraX's readable config: only what this project calls.
package androidx.camera.core.impl;

public interface I_2 {
    /** The option's value; throws IllegalArgumentException when it is not set. */
    <T> T d(c_2<T> option);
}
