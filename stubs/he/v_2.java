// Stand-in for Firebase Performance's DeviceCacheManager (R8-renamed) and its shared preferences.
package he;

import android.content.SharedPreferences;

public class v_2 {
    public SharedPreferences sharedPref;
}
