/*
 * An immutable schema version, scope string and item list, with a Parcelable creator from the
 * shared sign-in creator class.
 */
package status;

import android.os.Parcelable;
import auth.signin.parcel.SignInParcelCreator;
import java.util.ArrayList;

public final class ParcelHolder {
    public static final Parcelable.Creator CREATOR = new SignInParcelCreator(20);

    public final int schemaVersion;
    public final String scope;
    public final ArrayList items;

    public ParcelHolder(int schemaVersion, String scope, ArrayList items) {
        this.schemaVersion = schemaVersion;
        this.scope = scope;
        this.items = items;
    }
}
