package status;

import android.os.Parcelable;
import auth.signin.parcel.SignInParcelCreator;

/**
 * An immutable status detail, status id and status code, with a Parcelable creator from the shared
 * sign-in creator class.
 */
public final class StatusRecord {
    public static final Parcelable.Creator CREATOR = new SignInParcelCreator(19);

    public final StatusDetail detail;
    public final String statusId;
    public final int statusCode;

    public StatusRecord(StatusDetail detail, String statusId, int statusCode) {
        this.detail = detail;
        this.statusId = statusId;
        this.statusCode = statusCode;
    }
}
