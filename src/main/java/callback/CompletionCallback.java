package callback;

import work.PendingTask;

/**
 * The action run once an API client call completes.
 */
public interface CompletionCallback extends PendingTask {
}
