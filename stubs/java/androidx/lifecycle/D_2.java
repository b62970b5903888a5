// Stand-in for a Lifecycle library class: only what this project calls.
package androidx.lifecycle;

public final class D_2 {
}
