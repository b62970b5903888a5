// Stand-in for CameraX's ExtraCroppingQuirk: only what this project calls.
package androidx.camera.camera2.internal.compat.quirk;

public final class ExtraCroppingQuirk {
}
