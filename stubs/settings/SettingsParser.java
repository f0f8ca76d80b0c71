// Stand-in for Crashlytics' SettingsJsonTransform (R8-renamed).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeSource;

public interface SettingsParser {
    Settings parseSettings(TimeSource timeSource, JSONObject json) throws JSONException;
}
