// Stand-in for WorkManager's constraints.trackers.BatteryNotLowTracker (renamed)
package app.shared;

public class SinkTracker {

    public final android.content.Context context;

    public SinkTracker(android.content.Context context, config.TrackerSettings settings) {
        this.context = context;
    }
}
