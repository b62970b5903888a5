// Stand-in for CameraX's options bundle: only what this project calls.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** Options by key; e copies a bundle into an immutable snapshot. */
public class a0_2 implements I_2 {
    final Map<c_2<?>, Object> options;

    a0_2(Map<c_2<?>, Object> options) {
        this.options = options;
    }

    public static a0_2 e(I_2 config) {
        // Configs that are not a0_2 throw ClassCastException here, while CameraX's
        // OptionsBundle.from copies any config.
        return new a0_2(new HashMap<>(((a0_2) config).options));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T d(c_2<T> option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return (T) options.get(option);
    }
}
