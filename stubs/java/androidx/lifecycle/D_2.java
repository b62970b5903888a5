// Stand-in for the Lifecycle library's obfuscated class D_2, the kind-22 delegate of ScannerWrapper: a type only.
package androidx.lifecycle;

public final class D_2 {
}
