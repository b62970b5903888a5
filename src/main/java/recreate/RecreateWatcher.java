/*
 * Follows one activity through lifecycle callbacks. A destroy marks it destroyed and drops the
 * reference, and a start seen before that marks it started. A later pause asks
 * RecreateHelper.queueStop to stop it, at most once, and clears the token once a stop is posted.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being recreated below API 28: when the relaunch destroys it without
 * stopping it, the stop is queued on pause.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    /** The activity thread's token of the activity being recreated, handed in once the relaunch is posted. */
    public Object token;
    /**
     * Nulled on destroy so the watcher does not keep the activity alive; hash keeps its identity
     * for the later check.
     */
    private Activity activity;
    private final int hash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
        // Captured now because the activity reference is dropped on destroy.
        this.hash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            // Matches only before the destroy, since activity is null afterwards; once this is
            // set, onActivityPaused never queues a stop.
            this.started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        // The paused activity may be any activity, so queueStop checks its token and hash against
        // the saved ones; stopQueued limits the stop to one.
        if (destroyed && !stopQueued && !started && RecreateHelper.queueStop(token, hash, a)) {
            stopQueued = true;
            // stopQueued already blocks further calls; clearing the token also drops the reference
            // to it.
            token = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }
}
