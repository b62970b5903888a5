/*
 * Steps a drag helper's settle animation frame by frame and, once settling ends, hides the view if
 * the release was a dismiss.
 */
package tasks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Posted when a swiped view is released: steps the drag helper's settle once a frame, re-posting
 * itself while it still settles, and then, if the release was a dismiss, hides the view.
 */
public final class MessageRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public MessageRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // Read on every run, so a null helper ends the loop and goes straight to the dismiss
        // check.
        ViewDragHelper helper = behavior.a;
        if (helper != null && helper.continueSettling(true)) {
            // Posting this same runnable again keeps a single callback chain; the true argument
            // asks the helper to defer its state-change callbacks.
            view.postOnAnimation(this);
        } else if (dismiss) {
            // GONE also takes the view out of layout, not just out of sight.
            view.setVisibility(View.GONE);
        }
    }
}
