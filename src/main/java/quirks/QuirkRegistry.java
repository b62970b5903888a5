/*
 * The current field is public, static and non-final, so any code may replace the starting g0_2
 * built over an empty list.
 */
package quirks;

import androidx.camera.core.impl.g0_2;
import java.util.Collections;

/**
 * The current device's quirks, none until the camera sets them.
 */
public final class QuirkRegistry {
    public static g0_2 current = new g0_2(Collections.emptyList());

    private QuirkRegistry() {
    }
}
