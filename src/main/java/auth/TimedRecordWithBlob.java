/*
 * Holds two strings, a long named time and a zzair from the firebase_auth_api internal package,
 * all stored as given.
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzair;

public final class TimedRecordWithBlob {
    public final String first;
    public final String second;
    public final long time;
    public final zzair authRecord;

    public TimedRecordWithBlob(String first, String second, long time, zzair authRecord) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.authRecord = authRecord;
    }
}
