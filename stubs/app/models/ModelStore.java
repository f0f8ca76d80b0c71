// Stand-in for the Facebook SDK's ModelManager state (R8-renamed).
package app.models;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public final class ModelStore {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static SharedPreferences preferences;
}
