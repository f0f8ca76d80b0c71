// Stand-in for Firestore's MutationBatch (R8-renamed): d = the mutations.
package pd;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List d = new ArrayList();
}
