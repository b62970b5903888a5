/*
 * Layout parameters that fill the parent's width and wrap the content's height, linking a child to
 * its holder.
 */
package recycler;

import android.view.ViewGroup;

/**
 * A list child's layout parameters, carrying its view holder.
 */
public final class LayoutParamsRecord extends ViewGroup.LayoutParams {
    public FlagBytesRecord holder;
    /**
     * Starts false.
     */
    public boolean insetsDirty;

    public LayoutParamsRecord(FlagBytesRecord holder) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
