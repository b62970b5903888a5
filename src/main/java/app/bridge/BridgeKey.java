package app.bridge;

/**
 * The key under which PluginBridge's set constructor stores the bound value.
 */
public interface BridgeKey {
}
