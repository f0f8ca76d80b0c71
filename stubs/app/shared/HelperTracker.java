// Stand-in for WorkManager's constraints.trackers.NetworkStateTracker (renamed)
package app.shared;

public class HelperTracker {

    public final android.content.Context context;

    public HelperTracker(android.content.Context context, config.TrackerSettings settings) {
        this.context = context;
    }
}
