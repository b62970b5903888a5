/*
 * Every method is abstract, so each subclass decides capture, movement limits and the reactions to
 * drag state, position and release.
 */
package drag;

import android.view.View;

/**
 * The callback a drag helper consults during a drag gesture: whether a view may be captured, where
 * it may move, and what happens as it moves and on release.
 */
public abstract class DragCallback {
    /** Whether the pointer may capture the child. */
    public abstract boolean tryCapture(View child, int pointerId);

    public abstract void onCaptured(View child, int activePointerId);

    public abstract void onDragStateChanged(int state);

    public abstract void onPositionChanged(View child, int left, int top);

    public abstract void onReleased(View child, float xvel, float yvel);

    public abstract int getHorizontalDragRange(View child);

    /** The left edge the child may take when a drag asks for left. */
    public abstract int clampHorizontal(View child, int left);

    /** The top edge the child may take when a drag asks for top. */
    public abstract int clampVertical(View child, int top);
}
