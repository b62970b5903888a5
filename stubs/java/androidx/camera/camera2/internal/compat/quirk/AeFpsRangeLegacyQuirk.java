// Stand-in for CameraX's AeFpsRangeLegacyQuirk: only what this project calls.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public final class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> a) {
        this.a = a;
    }
}
