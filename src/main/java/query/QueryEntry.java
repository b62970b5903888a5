/*
 * Immutable holder of one untyped spec object, fixed at construction.
 */
package query;

/**
 * One view's query specification.
 */
public final class QueryEntry {
    public final Object spec;

    public QueryEntry(Object spec) {
        this.spec = spec;
    }
}
