/*
 * The shared empty context, a single instance that other code compares against with ==. It holds
 * nothing, so fold returns its start value and get finds nothing.
 */
package contexts;

import app.coroutine.ContextElement;
import app.coroutine.ContextKey;
import app.coroutine.ExecutionContext;
import function.BinaryFunction;

/**
 * The context with no elements.
 */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // Adding to the empty context gives the added context unchanged.
        return context;
    }
}
