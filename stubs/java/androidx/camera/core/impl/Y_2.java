// Stand-in for CameraX's mutable options bundle: only what this project calls.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class Y_2 extends a0_2 implements X_2 {
    private Y_2() {
        super(new HashMap<>());
    }

    /** A fresh, empty bundle. */
    public static Y_2 i() {
        return new Y_2();
    }

    public <T> void p(c_2<T> option, T value) {
        options.put(option, value);
    }
}
