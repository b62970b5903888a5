/*
 * pending keeps tasks in insertion order; blocker marks whether they are held back.
 */
package deferred;

import deferredtask.DeferredTask;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds tasks back, in order, while a blocker is set.
 */
public final class DeferredExecutor {
    public final List<DeferredTask> pending = new ArrayList<>();
    public Object blocker;
}
