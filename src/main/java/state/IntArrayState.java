package state;

/**
 * A mutable pair of ints with an enabled flag and an int array that is null until assigned.
 */
public final class IntArrayState {
    public int first;
    public int second;
    public boolean enabled;
    public int[] values;
}
