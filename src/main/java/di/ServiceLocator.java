/*
 * One eagerly created instance holds the services. get looks up by the exact class key and returns
 * null for a class never registered.
 */
package di;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's services by class.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return services.get(type);
    }
}
