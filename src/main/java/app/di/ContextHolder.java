/*
 * Adds nothing to its superclass; the constructor passes the context straight through.
 */
package app.di;

import android.content.Context;

/**
 * The app context holder under the name the scanner reads.
 */
public final class ContextHolder extends inject.ContextHolder {
    public ContextHolder(Context context) {
        super(context);
    }
}
