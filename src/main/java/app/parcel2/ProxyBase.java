/*
 * The delegate is public and final, so it is set once and anyone can read it.
 */
package app.parcel2;

/**
 * Base wrapper that holds the delegate it is given.
 */
public class ProxyBase {
    public final Object delegate;

    public ProxyBase(Object delegate) {
        this.delegate = delegate;
    }
}
