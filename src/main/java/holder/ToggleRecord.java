/*
 * Immutable pair of a user id and whether it is enabled.
 */
package holder;

public final class ToggleRecord {
    public final int userId;
    public final boolean isEnabled;

    public ToggleRecord(int userId, boolean isEnabled) {
        this.userId = userId;
        this.isEnabled = isEnabled;
    }
}
