// Stand-in for the Fragment library's launched IntentSender record: only what this project calls.
package androidx.fragment.app;

public final class M_2 {
    /** Who launched it. */
    public final String a;
    public final int b;

    public M_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
