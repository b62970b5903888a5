/*
 * Shared logic for single elements and for plus on any context.
 */
package contexts;

import app.coroutine.ContextElement;
import app.coroutine.ContextKey;
import app.coroutine.ExecutionContext;

/**
 * The lookups that a context element shares: it answers for its own key only.
 */
public final class ElementDefaults {
    private ElementDefaults() {
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        // Keys compare by identity, so two distinct key objects never match even if they are
        // equal.
        return element.getKey() == key ? element : null;
    }

    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static ExecutionContext plus(ContextElement element, ExecutionContext context) {
        return combine(element, context);
    }

    /** Adds the elements of context one by one; one with the same key replaces the earlier. */
    static ExecutionContext combine(ExecutionContext base, ExecutionContext context) {
        if (context == EmptyContext.INSTANCE) {
            return base;
        }
        // Example: base holding A then B, adding C with A's key: the fold removes A, leaving B,
        // then appends C, giving B then C; the replacing element moves to the end.
        return (ExecutionContext) context.fold(base, (acc, added) -> {
            ExecutionContext rest = ((ExecutionContext) acc).minusKey(((ContextElement) added).getKey());
            // An accumulator emptied by the removal becomes the added element alone, with no node
            // around the empty context.
            return rest == EmptyContext.INSTANCE ? added : new CombinedContext(rest, (ContextElement) added);
        });
    }
}
