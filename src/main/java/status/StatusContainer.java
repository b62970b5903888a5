package status;

import android.os.Parcelable;
import auth.signin.parcel.SignInParcelCreator;
import java.util.ArrayList;

/**
 * An immutable version code, domain string and record list, with a Parcelable creator from the
 * shared sign-in creator class.
 */
public final class StatusContainer {
    public static final Parcelable.Creator CREATOR = new SignInParcelCreator(21);

    public final int versionCode;
    public final String domain;
    public final ArrayList records;

    public StatusContainer(int versionCode, String domain, ArrayList records) {
        this.versionCode = versionCode;
        this.domain = domain;
        this.records = records;
    }
}
