/*
 * Marks an InstanceProvider as one that ScopedProvider.of accepts. It adds no methods.
 */
package app.di;

import provide.InstanceProvider;

public interface ReusableProvider extends InstanceProvider {
}
