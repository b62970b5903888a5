/*
 * Holds the FlutterJNI instance given at construction as a final field.
 */
package loader;

import io.flutter.embedding.engine.FlutterJNI;

public final class LoaderState {
    public final FlutterJNI flutterJni;

    public LoaderState(FlutterJNI flutterJni) {
        this.flutterJni = flutterJni;
    }
}
