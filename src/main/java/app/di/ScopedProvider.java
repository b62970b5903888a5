/*
 * Wraps a provider and caches the first result its factory returns, so later get calls hand back
 * that value. It uses double-checked locking on the volatile instance field.
 */
package app.di;

import lazy.LazyValue;
import provide.InstanceProvider;

public final class ScopedProvider implements InstanceProvider, LazyValue {
    /**
     * Sentinel meaning no value yet. A factory may return null, and that null is then cached like
     * any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider factory;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();
                    // A recursive get on this thread from inside the factory may already have
                    // stored a value. A different value here signals a dependency cycle.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Drops the factory once the value is stored, so it is never called again.
                    this.factory = null;
                }
            }
        }
        return result;
    }

    public static InstanceProvider of(ReusableProvider provider) {
        return (Object) provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }

    public ScopedProvider(InstanceProvider provider) {
        this.instance = UNINITIALIZED;
        this.factory = provider;
    }
}
