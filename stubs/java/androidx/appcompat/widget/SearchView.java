// Stand-in for AppCompat's SearchView: only what this project calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    /** The view the suggestion drop-down is anchored to. */
    public View s0;
    /** The plate around the query field; its left padding lines up the drop-down. */
    public View m0;
    /** Whether the search icon sits beside the field, widening the drop-down by its width. */
    public boolean H0;
    /** The query field that shows the suggestion drop-down. */
    public AutoCompleteTextView k0;

    public SearchView(Context context) {
        super(context);
        // AppCompat's SearchView inflates its layout, while this stub only adds three bare child
        // views.
        s0 = new View(context);
        m0 = new View(context);
        k0 = new AutoCompleteTextView(context);
        addView(m0);
        addView(s0);
        addView(k0);
    }
}
