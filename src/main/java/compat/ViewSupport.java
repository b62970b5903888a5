package compat;

import android.view.View;

import java.util.WeakHashMap;

/** View helpers shared by the view code. */
public final class ViewSupport {
    /** State kept per view, dropped with the view. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
