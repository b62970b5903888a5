// Stand-in for CameraX's image reader: only what this project calls.
package androidx.camera.core.impl;

import android.view.Surface;
import core.CameraImage;
import java.util.concurrent.Executor;

public interface h0_2 {
    void D();

    int O();

    CameraImage R();

    void U(U_2 listener, Executor executor);

    CameraImage acquireLatestImage();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    int x();
}
