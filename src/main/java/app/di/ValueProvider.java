package app.di;

/**
 * The instance provider under the name the scanner implements.
 */
public interface ValueProvider extends inject.ValueProvider {
}
