package lazy;

import app.di.ReusableProvider;

/**
 * A memoized value: once computed, the same instance on every call.
 */
public interface LazyValue extends ReusableProvider {
}
