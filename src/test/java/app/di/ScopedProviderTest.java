/*
 * Exercises ScopedProvider, which wraps a factory and caches the first instance that factory
 * returns. It also covers ScopedProvider.of, which adapts a ReusableProvider. The one-slot arrays
 * work as mutable counters and self-references, because lambdas can only capture effectively final
 * locals.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import provide.InstanceProvider;

public class ScopedProviderTest {
    @Test
    public void callsItsFactoryOnceAndKeepsTheInstance() {
        int[] calls = {0};
        ScopedProvider provider = new ScopedProvider(() -> {
            calls[0]++;
            return new Object();
        });
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void reportsACircularDependencyThatGivesAnotherObject() {
        ScopedProvider[] self = new ScopedProvider[1];
        int[] depth = {0};
        // The first factory call re-enters get while the outer call is still running. The nested
        // call returns and keeps nested, then the outer factory returns nestedouter, which differs
        // from the kept object, so get throws and names both values.
        self[0] = new ScopedProvider(() -> depth[0]++ == 0 ? self[0].get() + "outer" : "nested");
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("nested & nestedouter"));
            assertTrue(e.getMessage().endsWith("This is likely due to a circular dependency."));
        }
    }

    @Test
    public void ofWrapsAReusableProviderAndKeepsAScopedOne() {
        ReusableProvider reusable = Object::new;
        // Without a wrapper, a ReusableProvider builds a new object on every get.
        assertNotSame(reusable.get(), reusable.get());
        InstanceProvider scoped = ScopedProvider.of(reusable);
        assertTrue(scoped instanceof ScopedProvider);
        assertSame(scoped.get(), scoped.get());
        // of returns a provider that is already scoped unchanged, so wrapping it twice adds no
        // second cache.
        assertSame(scoped, ScopedProvider.of((ReusableProvider) scoped));
    }
}
