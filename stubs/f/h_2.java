// Stand-in for androidx.activity's ActivityResultRegistry (R8-renamed; the served androidx.activity
// 1.0.0 has none): a request codes to keys, e callbacks by key, d launched keys, f parsed pending
// results, g pending results; a(code, resultCode, data) dispatches a result.
package f;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, Object> e = new HashMap<>();
    public final List<String> d = new ArrayList<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /** dispatchResult(requestCode, resultCode, data) */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        d_2 callback = (d_2) e.get(key);
        if (callback != null && d.remove(key)) {
            callback.a.a(data);
        } else {
            f.remove(key);
            g.putParcelable(key, data);
        }
        return true;
    }
}
