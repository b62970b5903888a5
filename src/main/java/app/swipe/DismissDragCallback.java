/*
 * Drag callback that lets a view be swiped sideways to dismiss it. It captures one pointer at a
 * time and clamps movement to the sides that the behavior's c value allows, mirrored in
 * right-to-left layout. It also fades the view between two width fractions. On release it settles
 * the view back to its start or one full width away. activePointerId and originalCapturedViewLeft
 * are set on capture and read by the later callbacks, and activePointerId returns to -1 on
 * release.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;
import tasks.MessageRunnable;

public final class DismissDragCallback extends DragCallback {
    public int activePointerId;
    public int originalCapturedViewLeft;
    public final SwipeDismissBehavior swipeDismissBehavior;

    public DismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeDismissBehavior = swipeDismissBehavior;
        // -1 means no pointer is captured, so tryCapture accepts any pointer.
        this.activePointerId = -1;
    }

    @Override
    public final boolean tryCapture(View child, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Captures only when no pointer holds the view or the same pointer retries, and the
        // behavior's r check returns true for the child.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.swipeDismissBehavior.r(child);
    }

    @Override
    public final void onCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        // Start position that clamping, fading and settling are all measured from.
        this.originalCapturedViewLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // Stops parents from intercepting the touch stream while this drag is active.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
        this.swipeDismissBehavior.getClass();
    }

    @Override
    public final void onPositionChanged(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeDismissBehavior;
        // Fade runs from d widths to e widths right of the start. Example: width 200, start 0, d
        // 0.1 and e 0.6 give 20 and 120, so left 70 yields alpha 1 - 50/100 = 0.5.
        float fadeStartX = (swipeDismissBehavior.d * width) + this.originalCapturedViewLeft;
        float fadeEndX = (swipeDismissBehavior.e * child.getWidth()) + this.originalCapturedViewLeft;
        float currentX = left;
        if (currentX <= fadeStartX) {
            child.setAlpha(1.0f);
            return;
        }
        if (currentX >= fadeEndX) {
            child.setAlpha(0.0f);
            return;
        }
        // Fade out linearly between the start and end distances
        child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((currentX - fadeStartX) / (fadeEndX - fadeStartX))), 1.0f));
    }

    @Override
    public final void onReleased(View child, float xvel, float yvel) {
        int targetLeft;
        // Frees the pointer slot so the next touch can capture again.
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = true;
        if (xvel != 0.0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.swipeDismissBehavior.c;
            // Direction 2 dismisses on any fling; 0 and 1 only on a fling towards their own side
            if (swipeDirection != 2 && (swipeDirection == 0 ? (isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f)) : (swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f))))) {
                // Example: direction 0 in left-to-right with xvel -300 lands here and snaps back,
                // while xvel 300 goes on to the dismiss branches.
                targetLeft = this.originalCapturedViewLeft;
                dismiss = false;
            } else if (child.getLeft() < this.originalCapturedViewLeft) {
                targetLeft = this.originalCapturedViewLeft - width;
            } else {
                targetLeft = this.originalCapturedViewLeft + width;
            }
        } else {
            int currentLeft = child.getLeft();
            int distance = currentLeft - this.originalCapturedViewLeft;
            int viewWidth = child.getWidth();
            this.swipeDismissBehavior.getClass();
            // Without a fling, dismiss once the view was dragged at least half its width
            if (Math.abs(distance) < Math.round(viewWidth * 0.5f)) {
                // Example: width 200 gives round(100.0)=100, so a 99-pixel drag snaps back while a
                // 100-pixel drag dismisses.
                targetLeft = this.originalCapturedViewLeft;
                dismiss = false;
            } else if (child.getLeft() < this.originalCapturedViewLeft) {
                targetLeft = this.originalCapturedViewLeft - width;
            } else {
                targetLeft = this.originalCapturedViewLeft + width;
            }
        }
        // Only when a.o returns true for the target position is a MessageRunnable posted for the
        // next animation frame. It carries the behavior, the child and the dismiss flag.
        if (this.swipeDismissBehavior.a.o(targetLeft, child.getTop())) {
            child.postOnAnimation(new MessageRunnable(this.swipeDismissBehavior, child, dismiss));
        }
    }

    @Override
    public final int getHorizontalDragRange(View child) {
        // One view width, matching how far clampHorizontal lets the view move from its start.
        return child.getWidth();
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        int minLeft;
        int maxLeft;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.swipeDismissBehavior.c;
        // Direction 0 allows rightward movement only (leftward in right-to-left), 1 the reverse,
        // and any other value both sides, each up to one width. Example: start 0, width 200,
        // direction 0 in left-to-right turns -50 into 0 and 250 into 200.
        if (swipeDirection == 0) {
            if (isRtl) {
                minLeft = this.originalCapturedViewLeft - child.getWidth();
                maxLeft = this.originalCapturedViewLeft;
            } else {
                minLeft = this.originalCapturedViewLeft;
                maxLeft = child.getWidth() + minLeft;
            }
        } else if (swipeDirection != 1) {
            minLeft = this.originalCapturedViewLeft - child.getWidth();
            maxLeft = child.getWidth() + this.originalCapturedViewLeft;
        } else if (isRtl) {
            minLeft = this.originalCapturedViewLeft;
            maxLeft = child.getWidth() + minLeft;
        } else {
            minLeft = this.originalCapturedViewLeft - child.getWidth();
            maxLeft = this.originalCapturedViewLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampVertical(View child, int top) {
        // Returns the current top, so the view never moves vertically.
        return child.getTop();
    }
}
