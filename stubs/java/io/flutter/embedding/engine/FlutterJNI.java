// Stand-in for the Flutter engine's FlutterJNI: only what this project calls. The engine is not rebuilt.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** Whether the engine was asked to load its default font manager ahead of time. */
    public boolean fontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        // This stub only records the call, whereas Flutter's FlutterJNI calls into the native
        // engine.
        fontManagerPrefetched = true;
    }
}
