/*
 * An immutable code, message and flag, with a Parcelable creator from the shared sign-in creator
 * class.
 */
package result;

import android.os.Parcelable;
import auth.signin.parcel.SignInParcelCreator;

public final class ResultEntry {
    public static final Parcelable.Creator CREATOR = new SignInParcelCreator(18);

    public final int code;
    public final String message;
    public final int flag;

    public ResultEntry(int code, String message, int flag) {
        this.code = code;
        this.message = message;
        this.flag = flag;
    }
}
