/*
 * Immutable pair of an int value and an active flag, both final.
 */
package holder;

public final class IntBoolHolder {
    public final int value;
    public final boolean active;

    public IntBoolHolder(int value, boolean active) {
        this.value = value;
        this.active = active;
    }
}
