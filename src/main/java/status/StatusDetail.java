/*
 * Has no state and only exposes a creator built from its constructor and array constructor.
 */
package status;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class StatusDetail {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(StatusDetail::new, StatusDetail[]::new);
}
