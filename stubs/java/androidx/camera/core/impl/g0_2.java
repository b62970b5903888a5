// Stand-in for CameraX's quirk set: only what this project calls.
package androidx.camera.core.impl;

import java.util.List;

public final class g0_2 {
    public final List<?> a;

    public g0_2(List<?> a) {
        this.a = a;
    }

    /** The first quirk of the given class, or null. */
    public <T> T b(Class<T> quirkClass) {
        for (Object quirk : a) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
