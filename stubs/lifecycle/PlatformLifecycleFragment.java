// Stand-in for play-services-basement's LifecycleFragmentImpl state (its fields are hidden in the served library).
package lifecycle;

public class PlatformLifecycleFragment {
    public int d;
    public android.os.Bundle e;
}
