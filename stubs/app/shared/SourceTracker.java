// Stand-in for WorkManager's constraints.trackers.StorageNotLowTracker (renamed)
package app.shared;

public class SourceTracker {

    public final android.content.Context context;

    public SourceTracker(android.content.Context context, config.TrackerSettings settings) {
        this.context = context;
    }
}
