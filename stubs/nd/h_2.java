// Stand-in for Firestore's LocalViewChanges (R8-renamed): a target id, whether it is from cache,
// and the added (c) and removed (d) keys.
package nd;

import java.util.ArrayList;

public class h_2 {
    public int a;
    public boolean b;
    public Iterable c = new ArrayList();
    public Iterable d = new ArrayList();
}
