/*
 * Field-less record whose creator skips its whole parcel payload on read.
 */
package objects;

import android.os.Parcelable;

public final class ObjectMessage {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(ObjectMessage::new, ObjectMessage[]::new);
}
