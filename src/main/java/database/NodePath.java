/*
 * The segment array is kept as passed; new NodePath() with no arguments gives the root.
 */
package database;

/**
 * A path in the data tree; no segments is the root.
 */
public final class NodePath {
    public final String[] segments;

    public NodePath(String... segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.length == 0;
    }
}
