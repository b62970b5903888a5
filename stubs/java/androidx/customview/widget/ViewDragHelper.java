// Stand-in for androidx.customview's ViewDragHelper: only what this project calls.
package androidx.customview.widget;

import android.view.View;

/**
 * Settles a captured view at a target position, a step at a time.
 */
public class ViewDragHelper {
    public View capturedView;
    public int finalLeft;
    public int finalTop;
    public boolean settling;

    public ViewDragHelper(View capturedView) {
        this.capturedView = capturedView;
    }

    /** Starts settling the captured view at (left, top); true while it still has to move. */
    public boolean o(int left, int top) {
        finalLeft = left;
        finalTop = top;
        settling = capturedView != null && (capturedView.getLeft() != left || capturedView.getTop() != top);
        return settling;
    }

    /** Moves the captured view one step: half the way, then the rest. True while still settling. */
    public boolean continueSettling(boolean deferCallbacks) {
        // Ignores deferCallbacks and calls no Callback, while ViewDragHelper moves the view with
        // an OverScroller and reports positions and drag state to its Callback.
        if (!settling) {
            return false;
        }
        int dx = finalLeft - capturedView.getLeft();
        int dy = finalTop - capturedView.getTop();
        capturedView.offsetLeftAndRight(Math.abs(dx) > 1 ? dx / 2 : dx);
        capturedView.offsetTopAndBottom(Math.abs(dy) > 1 ? dy / 2 : dy);
        settling = capturedView.getLeft() != finalLeft || capturedView.getTop() != finalTop;
        return settling;
    }
}
