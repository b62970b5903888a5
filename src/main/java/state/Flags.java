package state;

/**
 * A mutable pair of ints with an enabled flag, starting at zero and false.
 */
public final class Flags {
    public int first;
    public int second;
    public boolean enabled;
}
