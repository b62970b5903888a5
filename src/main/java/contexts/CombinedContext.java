/*
 * A persistent linked list of context elements: each node keeps an older context and one newer
 * element. Operations return new nodes instead of changing old ones.
 */
package contexts;

import app.coroutine.ContextElement;
import app.coroutine.ContextKey;
import app.coroutine.ExecutionContext;
import function.BinaryFunction;

/**
 * A context of several elements: the earlier ones on the left, the last added one on the right.
 */
public final class CombinedContext implements ExecutionContext {
    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ExecutionContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // Folds the older part first, so elements reach the operation from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = element.get(key);
        // The newest element is asked first; ElementDefaults.combine keeps keys unique, so at most
        // one element answers.
        return found != null ? found : left.get(key);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        if (element.get(key) != null) {
            // The key sits in the newest element, so dropping it leaves just the older part.
            return left;
        }
        ExecutionContext rest = left.minusKey(key);
        if (rest == left) {
            return this;
        }
        // Example: in a context of A then B where A alone holds the key, the older part shrinks to
        // the empty context, so B alone is returned instead of a node wrapping nothing.
        return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ElementDefaults.combine(this, context);
    }
}
