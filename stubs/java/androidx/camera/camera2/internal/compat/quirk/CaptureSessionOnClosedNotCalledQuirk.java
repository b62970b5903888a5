// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk: only what this project calls.
package androidx.camera.camera2.internal.compat.quirk;

public final class CaptureSessionOnClosedNotCalledQuirk {
}
