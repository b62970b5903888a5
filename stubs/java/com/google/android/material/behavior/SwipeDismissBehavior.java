// Stand-in for the Material library's SwipeDismissBehavior: only what this project calls.
package com.google.android.material.behavior;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

/**
 * Unlike the Material class, this stub does not extend CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior<V extends View> {
    /** The drag helper that settles the swiped view. */
    public ViewDragHelper a;
    /** Swipe direction: 0 toward the end, 1 toward the start, 2 either way. */
    public int c = 2;
    /** Fade start and end, as fractions of the view's width. */
    public float d = 0.5f;
    public float e = 1.0f;

    /** Whether the view may be swiped away. */
    public boolean r(View view) {
        return true;
    }
}
