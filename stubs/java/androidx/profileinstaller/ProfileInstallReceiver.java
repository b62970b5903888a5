// Stand-in for AndroidX's ProfileInstallReceiver: only what this project calls.
package androidx.profileinstaller;

public final class ProfileInstallReceiver {
    public int resultCode;
}
