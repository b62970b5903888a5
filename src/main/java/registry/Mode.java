/*
 * An enum with the single constant NONE, the type Registry.modeFor returns.
 */
package registry;

public enum Mode {
    NONE
}
