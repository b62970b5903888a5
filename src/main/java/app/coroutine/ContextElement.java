/*
 * Each element carries its own key, which is used to find it in a context.
 */
package app.coroutine;

/**
 * An element of an execution context that is itself a one-entry context.
 */
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
