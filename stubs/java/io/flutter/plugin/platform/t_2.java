// Stand-in for the Flutter engine's platform-view class t_2: only what this project calls. The engine is not rebuilt.
package io.flutter.plugin.platform;

public class t_2 {
    /** The last value handed to i, null before the first call. */
    public Boolean value;

    public void i(boolean value) {
        this.value = value;
    }
}
