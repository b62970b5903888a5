package viewstate;

import compat.ViewSupport;
import java.util.WeakHashMap;

public final class ViewState {
    /** The same per-view map as compat.ViewSupport.viewMap, under the name ScannerWrapper uses. */
    public static final WeakHashMap viewMap = ViewSupport.viewMap;

    private ViewState() {
    }
}
