/*
 * Holds one item view with a mutable adapter position and a set of flag bits that are tested and
 * added by mask.
 */
package recycler;

import android.view.View;

/**
 * A list item's view holder: its view, adapter position and state flags.
 */
public final class FlagBytesRecord {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position;
    /**
     * Starts at zero, so a new holder is neither invalid nor ignored; this class only adds bits
     * and never clears them.
     */
    public int flags;

    public FlagBytesRecord(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
    }

    public boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        // OR keeps the existing bits: with flags 4, adding 128 gives 132, so isInvalid and
        // shouldIgnore both return true.
        this.flags |= flags;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        // For example, position 5 with offset -2 becomes 3.
        position += offset;
    }
}
