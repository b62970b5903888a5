/*
 * An immutable version number and item list with a Parcelable creator; the list itself can still
 * change.
 */
package result;

import android.os.Parcelable;
import auth.signin.parcel.SignInParcelCreator;
import java.util.ArrayList;

public final class ResultList {
    public static final Parcelable.Creator CREATOR = new SignInParcelCreator(17);

    public final int version;
    public final ArrayList items;

    public ResultList(int version, ArrayList items) {
        this.version = version;
        this.items = items;
    }
}
