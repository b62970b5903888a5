package dispatch;

import work.WorkHandle;

/**
 * Runs one action chosen by kind on its target; kind 11 runs a WorkHandle's work.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind does nothing; for kind 11 the target must be a WorkHandle, or the cast
        // throws ClassCastException.
        if (kind == 11) {
            ((WorkHandle) target).work.run();
        }
    }
}
