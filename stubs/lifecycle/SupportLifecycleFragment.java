// Stand-in for play-services-basement's SupportLifecycleFragmentImpl state (its fields are hidden in the served library).
package lifecycle;

public class SupportLifecycleFragment {
    public int d;
    public android.os.Bundle e;
}
