/*
 * A static helper that returns true only when the view's resolved layout direction is
 * right-to-left.
 */
package widget;

import android.view.View;

public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
