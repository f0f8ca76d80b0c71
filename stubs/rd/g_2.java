// Stand-in for Firestore's Datastore (R8-renamed): the response headers worth logging.
package rd;

import java.util.HashSet;
import java.util.Set;

public class g_2 {
    public static final Set<String> WHITE_LISTED_HEADERS = new HashSet<>();
}
