/*
 * The private constructor leaves DEFAULT as the only instance ever created.
 */
package maps;

/**
 * The default value a store starts from.
 */
public final class MapConfig {
    public static final MapConfig DEFAULT = new MapConfig();

    private MapConfig() {
    }
}
