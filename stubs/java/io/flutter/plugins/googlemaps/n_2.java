// Stand-in for the Flutter plug-in's default-value holder n: only what this project calls.
package io.flutter.plugins.googlemaps;

public final class n_2 {
    public final Object a;

    public n_2(Object a) {
        this.a = a;
    }
}
