/*
 * Immutable service settings: a package name, four mode booleans and a callback binder, all fixed
 * by the constructor.
 */
package service;

import android.os.IBinder;

public final class ServiceConfig {
    public final String packageName;
    public final boolean testMode;
    public final boolean enableLogging;
    /**
     * Held by reference, without wrapping or checking.
     */
    public final IBinder callback;
    public final boolean verboseMode;
    public final boolean basicMode;

    public ServiceConfig(String packageName, boolean testMode, boolean enableLogging, IBinder callback, boolean verboseMode, boolean basicMode) {
        this.packageName = packageName;
        this.testMode = testMode;
        this.enableLogging = enableLogging;
        this.callback = callback;
        this.verboseMode = verboseMode;
        this.basicMode = basicMode;
    }
}
