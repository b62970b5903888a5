/*
 * Keeps each session's data in private SharedPreferences files named from the session id and a
 * kind, so each session and kind has its own file. The user id goes to the "user" file, and key
 * maps go to "keys" or "internal-keys". Every write uses commit, which writes synchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;

/**
 * Writes a session's user id and custom keys to preferences files of that session.
 */
public final class MetadataStore {
    public final Context context;

    public MetadataStore(Context context) {
        this.context = context;
    }

    public void persistUserId(String sessionId, String userId) {
        preferences(sessionId, "user").edit().putString("userId", userId).commit();
    }

    /** Replaces the session's stored custom keys, or its internal keys, with these. */
    public void persistKeys(String sessionId, Map<String, String> keys, boolean isInternal) {
        // Clearing first makes the file hold exactly the given map, so keys missing from it are
        // dropped and an empty map empties the file.
        SharedPreferences.Editor editor = preferences(sessionId, isInternal ? "internal-keys" : "keys").edit().clear();
        for (Map.Entry<String, String> entry : keys.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    private SharedPreferences preferences(String sessionId, String kind) {
        // For example, session "abc" and kind "keys" give the file "session-abc-keys".
        return context.getSharedPreferences("session-" + sessionId + "-" + kind, Context.MODE_PRIVATE);
    }
}
