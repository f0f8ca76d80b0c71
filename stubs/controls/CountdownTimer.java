// Stand-in for the Explorestack IAB MRAID close countdown (SDK internal).
package controls;

public class CountdownTimer {
    public long elapsed;
    public long duration;
    public android.view.View view;
    public refs.OwnerRef ownerRef = new refs.OwnerRef();
}
