// Stand-in for Crashlytics' Settings.FeatureFlagData (R8-renamed).
package settings;

public class FeatureFlags {
    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}
