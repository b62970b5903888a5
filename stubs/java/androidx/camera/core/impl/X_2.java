// Stand-in for CameraX's mutable config: only what this project calls.
package androidx.camera.core.impl;

public interface X_2 extends I_2 {
}
