// Stand-in for CameraX's config option key: only what this project calls.
package androidx.camera.core.impl;

/** Option key, compared by identity. */
public final class c_2<T> {
}
