/*
 * Has no state and only exposes a creator built from its constructor and array constructor.
 */
package request;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class IntentRequest {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(IntentRequest::new, IntentRequest[]::new);
}
