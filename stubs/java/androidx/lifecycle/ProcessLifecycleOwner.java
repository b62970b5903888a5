// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: only what this project calls.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    /** How many activities are resumed, and started. */
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
