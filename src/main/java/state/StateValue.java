package state;

/**
 * The constructor is private, so DEFAULT is the only instance this code creates.
 */
public final class StateValue {
    public static final StateValue DEFAULT = new StateValue();

    private StateValue() {
    }
}
