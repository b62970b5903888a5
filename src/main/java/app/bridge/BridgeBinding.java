/*
 * Holds one value of any type, fixed at construction.
 */
package app.bridge;

/**
 * One binding handed to PluginBridge's set constructor.
 */
public final class BridgeBinding {
    public final Object value;

    public BridgeBinding(Object value) {
        this.value = value;
    }
}
