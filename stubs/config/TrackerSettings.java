// Stand-in for WorkManager's TaskExecutor (renamed)
package config;

public interface TrackerSettings {
}
