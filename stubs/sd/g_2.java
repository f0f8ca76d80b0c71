// Stand-in for Firestore's ThrottledForwardingExecutor (R8-renamed): c = the available slots.
package sd;

import java.util.concurrent.Semaphore;

public class g_2 {
    public final Semaphore c = new Semaphore(4);
}
