/*
 * Holds nine values named for an account's identity and tokens, plus an AccountRecord under
 * credentials. The constructor's parameter order matches the field order, and because so many
 * adjacent parameters are Strings, swapping two of them still compiles and silently misassigns the
 * values.
 */
package auth.signin.parcel;

import android.net.Uri;
import app.parcel.AccountRecord;

public final class AccountCredential {
    public final String email;
    public final String idToken;
    public final String familyName;
    public final String givenName;
    public final Uri photoUrl;
    public final String clientId;
    public final String serverAuthCode;
    public final String phoneNumber;
    public final AccountRecord credentials;

    public AccountCredential(String email, String idToken, String familyName, String givenName, Uri photoUrl, String clientId, String serverAuthCode, String phoneNumber, AccountRecord credentials) {
        this.email = email;
        this.idToken = idToken;
        this.familyName = familyName;
        this.givenName = givenName;
        this.photoUrl = photoUrl;
        this.clientId = clientId;
        this.serverAuthCode = serverAuthCode;
        this.phoneNumber = phoneNumber;
        this.credentials = credentials;
    }
}
