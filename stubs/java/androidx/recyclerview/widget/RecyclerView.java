// Stand-in for AndroidX's RecyclerView: only what this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import recycler.FlagBytesRecord;
import recycler.LayoutParamsRecord;

public final class RecyclerView extends ViewGroup {
    /** The layout manager that the app sets; it is told of the adapter's updates. */
    public interface LayoutManager {
        void onItemsAdded(int start, int count);

        void onItemsRemoved(int start, int count);

        void onItemsUpdated(int start, int count);

        void onItemsMoved(int from, int to);
    }

    /** The children, hidden ones included. */
    public final class ChildHelper {
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int getRawChildCount() {
            return getChildCount();
        }

        public View getRawChildAt(int index) {
            return getChildAt(index);
        }
    }

    /** The holders cached off screen. */
    public static final class Recycler {
        public final ArrayList<FlagBytesRecord> cachedViews = new ArrayList<>();

        public void recycleCachedAt(int index) {
            // Only drops the holder, while RecyclerView's Recycler passes a cached holder on to
            // its RecycledViewPool.
            cachedViews.remove(index);
        }
    }

    public static final class State {
        public boolean structureChanged;
    }

    public LayoutManager g0;
    public final ChildHelper e = new ChildHelper();
    public final Recycler b = new Recycler();
    public final State U0 = new State();
    public boolean X0;
    public boolean Y0;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of a child view, or null. */
    public static FlagBytesRecord I(View child) {
        if (child != null && child.getLayoutParams() instanceof LayoutParamsRecord) {
            return ((LayoutParamsRecord) child.getLayoutParams()).holder;
        }
        return null;
    }

    /**
     * Lays out nothing, unlike RecyclerView, which positions its children through its
     * LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
