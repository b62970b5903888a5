/*
 * Tracks listened query specs in a set, so a spec is held at most once and releasing an absent
 * spec does nothing.
 */
package database;

import java.util.HashSet;

/**
 * The query specs being listened to, and the backend that holds their server listens.
 */
public final class ListenTree {
    public final Object listenProvider;
    public final HashSet<Object> specs = new HashSet<>();

    public ListenTree(Object listenProvider) {
        this.listenProvider = listenProvider;
    }

    /** A spec's listen key is the spec itself. */
    public static Object toListenSpec(Object spec) {
        return spec;
    }

    public void release(Object spec) {
        specs.remove(spec);
    }
}
