/*
 * Non-final pairing of a Context with an int kind, both fixed at construction and open to
 * subclassing.
 */
package maps;

import android.content.Context;

/**
 * Gives a store its context, with the kind of store it serves.
 */
public class ContextSource {
    public final Context context;
    public final int kind;

    public ContextSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
