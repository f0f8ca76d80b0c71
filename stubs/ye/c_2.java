// Stand-in for Firebase Storage's ActivityLifecycleListener (R8-renamed).
package ye;

import java.util.HashSet;
import java.util.Set;

/**
 * A single shared instance keeps a cookie set and removes entries under its own lock.
 */
public class c_2 {
    public static final c_2 instance = new c_2();
    private final Set<Object> cookies = new HashSet<>();

    public synchronized void removeCookie(Object cookie) {
        cookies.remove(cookie);
    }
}
