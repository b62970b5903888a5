/*
 * Each request gets its own TaskCompletionSource, so completing it signals the end of handling for
 * that intent alone.
 */
package messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent being handled by the messaging service, and the completion of its handling.
 */
public final class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
