package provider;

/**
 * A reference to a provider, handed on as it is.
 */
public interface ProviderRef {
}
