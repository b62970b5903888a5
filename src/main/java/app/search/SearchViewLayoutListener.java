/*
 * Layout listener that fits the suggestion dropdown of a SearchView's text field to an anchor
 * view. Each time layout changes, it sets the dropdown's horizontal offset and width from the
 * anchor width, the field padding and the background padding.
 */
package app.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar$Behavior;
import com.mellalix.payment.kit.R;

import widget.ViewLayoutUtils;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public SearchViewLayoutListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                ((BottomAppBar$Behavior) this.target).getClass();
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                View dropDownAnchor = searchView.s0;
                // Leaves the dropdown unchanged while the anchor is at most 1 pixel wide.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.m0.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = ViewLayoutUtils.isRtl(searchView);
                    // When H0 is true, room for an icon plus its text padding is added. Otherwise
                    // the extra offset is zero.
                    int iconOffset = searchView.H0 ? resources.getDimensionPixelSize(R.dimen.search_dropdown_icon_width) + resources.getDimensionPixelSize(R.dimen.search_dropdown_text_padding_left) : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.k0;
                    // Reads the dropdown background's padding into rect, so the padded edges can
                    // be offset against the anchor.
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Example: with rect.left 8, rect.right 8, iconOffset 0, paddingLeft 16 and an
                    // anchor 300 wide, left-to-right layout gets offset 16-8=8 and width
                    // 300+8+8+0-16=300. Right-to-left layout uses offset -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + iconOffset));
                    autoCompleteTextView.setDropDownWidth(dropDownAnchor.getWidth() + rect.left + rect.right + iconOffset - paddingLeft);
                    return;
                }
                return;
        }
    }
}
