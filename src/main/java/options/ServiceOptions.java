package options;

/**
 * Options for a measurement service.
 */
public final class ServiceOptions {
}
