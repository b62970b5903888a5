/*
 * Declares lookup by key, removal by key, merging with another context, and a fold over the
 * elements with a two-argument function.
 */
package app.coroutine;

import function.BinaryFunction;

/**
 * An indexed set of context elements, each found by its key.
 */
public interface ExecutionContext {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
