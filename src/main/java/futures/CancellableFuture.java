/*
 * A plain FutureTask over the callable; running, cancelling and get all come unchanged from
 * FutureTask.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A result to come that can be cancelled.
 */
public final class CancellableFuture<V> extends FutureTask<V> {
    public CancellableFuture(Callable<V> callable) {
        super(callable);
    }
}
