/*
 * A saved view state with a mutable flag that stays false until set.
 */
package state;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A saved state whose constructor reads the super state; the creator then reads the flag byte. */
public final class ParcelFlagHolder extends AbsSavedState {
    public boolean flag;

    public ParcelFlagHolder(Parcel parcel) {
        super(parcel);
    }
}
