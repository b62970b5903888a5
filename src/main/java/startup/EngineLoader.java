/*
 * Holds a LoaderState in one final field set by the constructor.
 */
package startup;

import loader.LoaderState;

public final class EngineLoader {
    public final LoaderState loaderState;

    public EngineLoader(LoaderState loaderState) {
        this.loaderState = loaderState;
    }
}
