package inject;

import provide.InstanceProvider;

/**
 * The instance provider under the name the bridge implements.
 */
public interface ValueProvider extends InstanceProvider {
}
