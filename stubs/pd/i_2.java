// Stand-in for Firestore's MutationBatch (R8-renamed) and its mutations.
package pd;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List mutations = new ArrayList();
}
