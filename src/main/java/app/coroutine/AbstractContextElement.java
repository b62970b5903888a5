/*
 * Base for a context element that is stored under one fixed ContextKey. Lookup, key removal and
 * merging are handed to ElementDefaults with this element passed in. fold applies the operation
 * exactly once, to the initial value and this element.
 */
package app.coroutine;

import contexts.ElementDefaults;
import function.BinaryFunction;

public abstract class AbstractContextElement implements ContextElement {
    /**
     * Set once in the constructor and returned by getKey, which subclasses cannot override.
     */
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ElementDefaults.plus(this, context);
    }
}
