/*
 * A saved view state with a mutable count that stays 0 until set.
 */
package savedstate;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A saved state whose constructor reads the super state; the creator then reads the count. */
public final class ParcelableCounter extends AbsSavedState {
    public int count;

    public ParcelableCounter(Parcel parcel) {
        super(parcel);
    }
}
