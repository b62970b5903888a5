/*
 * Each key is one static instance, so every reader and writer of a target option uses the same key
 * object.
 */
package config;

import androidx.camera.core.impl.c_2;

/**
 * Option keys naming a use case's target.
 */
public final class TargetOptions {
    public static final c_2<Class<?>> TARGET_CLASS = new c_2<>();
    public static final c_2<String> TARGET_NAME = new c_2<>();

    private TargetOptions() {
    }
}
