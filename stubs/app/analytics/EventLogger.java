// Stand-in for Crashlytics' AnalyticsEventLogger (R8-renamed).
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logCrashlyticsEvent(Bundle event);
}
