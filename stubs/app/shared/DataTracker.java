// Stand-in for WorkManager's constraints.trackers.BatteryChargingTracker (renamed)
package app.shared;

public class DataTracker {

    public final android.content.Context context;

    public DataTracker(android.content.Context context, config.TrackerSettings settings) {
        this.context = context;
    }
}
