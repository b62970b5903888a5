package viewstate;

import java.util.WeakHashMap;

public final class ViewState {
    /** View properties, keyed weakly by view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewState() {
    }
}
