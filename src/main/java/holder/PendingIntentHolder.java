/*
 * Immutable wrapper that holds a single PendingIntent, assigned once in the constructor.
 */
package holder;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
