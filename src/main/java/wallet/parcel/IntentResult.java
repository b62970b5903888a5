/*
 * An immutable holder of two ints and an Intent, set once by the constructor and exposed as public
 * final fields.
 */
package wallet.parcel;

import android.content.Intent;

public final class IntentResult {
    public final int first;
    public final int second;
    public final Intent intent;

    public IntentResult(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }
}
