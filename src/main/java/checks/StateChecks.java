/*
 * Same check as Checks.checkState under another name; both delegate to ParcelReader.
 */
package checks;

import parcel.ParcelReader;

public final class StateChecks {
    private StateChecks() {
    }

    public static void check(String message, boolean condition) {
        ParcelReader.checkState(message, condition);
    }
}
