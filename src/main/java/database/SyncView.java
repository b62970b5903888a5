package database;

import java.util.ArrayList;
import java.util.List;
import query.QueryEntry;

/**
 * The views synced at one node. A complete node has one primary view that loads all its data.
 */
public final class SyncView {
    public final boolean complete;
    public final ArrayList<QueryEntry> views;

    public SyncView(boolean complete, ArrayList<QueryEntry> views) {
        this.complete = complete;
        this.views = views;
    }

    public boolean isComplete() {
        return complete;
    }

    public QueryEntry primaryView() {
        // The first view is the primary one; with no views this throws IndexOutOfBoundsException.
        return views.get(0);
    }

    public List<QueryEntry> views() {
        // Returns the held list itself, so changes to it change this view set.
        return views;
    }
}
