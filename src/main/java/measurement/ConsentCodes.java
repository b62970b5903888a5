/*
 * Maps single-character consent codes to ConsentStatus values.
 */
package measurement;

public final class ConsentCodes {
    private ConsentCodes() {
    }

    /** '1' is granted, '0' denied; any other code is uninitialized. */
    public static ConsentStatus fromCode(char code) {
        switch (code) {
            case '1':
                return ConsentStatus.GRANTED;
            case '0':
                return ConsentStatus.DENIED;
            // For example, 'g' or a space yields UNINITIALIZED rather than an error.
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}
