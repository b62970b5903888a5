/*
 * Thin entry point for state checks; ParcelReader.checkState does the check with the same
 * arguments.
 */
package checks;

import parcel.ParcelReader;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(String message, boolean condition) {
        ParcelReader.checkState(message, condition);
    }
}
