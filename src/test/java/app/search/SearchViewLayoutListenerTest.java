/*
 * Builds a SearchView with a forced layout direction, an anchor view of a chosen width, a
 * left-padded field and a drop-down preset to offset 3 and width 5. It then runs one
 * SearchViewLayoutListener layout callback and checks the offset and width the drop-down is left
 * with. An anchor width of 1 is the not-laid-out case, where the preset 3 and 5 must come through
 * unchanged.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchViewLayoutListenerTest {
    private static SearchView searchView(boolean rtl, int anchorWidth, boolean iconBeside) {
        Context context = RuntimeEnvironment.getApplication();
        SearchView searchView = new SearchView(context) {
            @Override
            public int getLayoutDirection() {
                return rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
            }
        };
        searchView.s0.layout(0, 0, anchorWidth, 10);
        searchView.m0.setPadding(16, 0, 0, 0);
        searchView.H0 = iconBeside;
        // The background's 8 px left and right insets are where the expected offsets of 8 in LTR
        // and -8 in RTL come from.
        searchView.k0.setDropDownBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 8, 0, 8, 0));
        searchView.k0.setDropDownHorizontalOffset(3);
        searchView.k0.setDropDownWidth(5);
        new SearchViewLayoutListener(searchView, 1).onLayoutChange(searchView.s0, 0, 0, anchorWidth, 10, 0, 0, 0, 0);
        return searchView;
    }

    @Test
    public void sizesAndPlacesTheDropDownOnceTheAnchorIsLaidOut() {
        SearchView ltr = searchView(false, 400, false);
        assertEquals(8, ltr.k0.getDropDownHorizontalOffset());
        assertEquals(400, ltr.k0.getDropDownWidth());
        SearchView rtl = searchView(true, 400, false);
        assertEquals(-8, rtl.k0.getDropDownHorizontalOffset());
        assertEquals(400, rtl.k0.getDropDownWidth());

        // The icon width (32) and the gap after it (8) widen the drop-down and shift it left.
        SearchView icon = searchView(false, 400, true);
        assertEquals(8 - 40, icon.k0.getDropDownHorizontalOffset());
        assertEquals(440, icon.k0.getDropDownWidth());

        // With a 1 px anchor the listener must leave both preset values alone, even with the icon
        // beside the field.
        SearchView notLaidOut = searchView(false, 1, true);
        assertEquals(3, notLaidOut.k0.getDropDownHorizontalOffset());
        assertEquals(5, notLaidOut.k0.getDropDownWidth());
    }
}
