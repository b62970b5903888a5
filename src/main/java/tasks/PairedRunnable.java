/*
 * Packs an action code with two untyped operands so the action can be queued as a Runnable and
 * carried out later. run() casts the operands to match the code and does nothing for any code
 * other than 7 or 8.
 */
package tasks;

import android.app.Application;
import recreate.RecreateWatcher;

/**
 * Runs one action on a pair: kind 7 hands the token (b) to the watcher (a); kind 8 unregisters
 * the watcher (b) from the application (a).
 */
public final class PairedRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public PairedRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // The fields are plain Objects, so an operand pair that does not match the code fails with
        // ClassCastException when run, not when constructed.
        if (kind == 7) {
            ((RecreateWatcher) a).token = b;
        } else if (kind == 8) {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateWatcher) b);
        }
    }
}
