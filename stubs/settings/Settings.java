// Stand-in for Crashlytics' Settings value object (R8-renamed).
package settings;

public class Settings {
    public Settings(long expiresAtMillis, androidx.work.s_2 sessionData, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}
