package app.coroutine;

/**
 * Identifies a context element.
 */
public interface ContextKey {
}
