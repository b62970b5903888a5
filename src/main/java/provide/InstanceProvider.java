/*
 * A single untyped get that returns Object and declares no checked exception.
 */
package provide;

/**
 * Supplies an instance, possibly a new one on each call.
 */
public interface InstanceProvider {
    Object get();
}
