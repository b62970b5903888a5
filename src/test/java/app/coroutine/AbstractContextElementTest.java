/*
 * Checks that a context element acts as a one-entry execution context keyed by the ContextKey it
 * was built with. The tests cover lookup, folding, key removal and combination through plus. Each
 * key is a fresh anonymous ContextKey, so the two keys differ only by identity.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AbstractContextElementTest {
    private final ContextKey key = new ContextKey() { };
    private final ContextKey otherKey = new ContextKey() { };
    private final AbstractContextElement element = new AbstractContextElement(key) { };

    @Test
    public void isItsOwnOneEntryContext() {
        assertSame(element, element.get(key));
        assertNull(element.get(otherKey));
        // fold starts from the initial value and applies the function once, to the element itself,
        // which gives init:true.
        assertEquals("init:true", element.fold("init", (acc, el) -> acc + ":" + (el == element)));
        assertSame(element, element.minusKey(otherKey));
        // Removing the element's own key leaves a context in which that key finds nothing.
        assertNull(element.minusKey(key).get(key));
    }

    @Test
    public void plusCombinesElementsAndReplacesTheSameKey() {
        AbstractContextElement other = new AbstractContextElement(otherKey) { };
        ExecutionContext both = element.plus(other);
        assertSame(element, both.get(key));
        assertSame(other, both.get(otherKey));
        AbstractContextElement replacement = new AbstractContextElement(key) { };
        ExecutionContext replaced = both.plus(replacement);
        assertSame(replacement, replaced.get(key));
        assertSame(other, replaced.get(otherKey));
        // Adding the context left after removing the key gives back the element itself, so plus
        // with an emptied context changes nothing.
        assertSame(element, element.plus(element.minusKey(key)));
    }
}
