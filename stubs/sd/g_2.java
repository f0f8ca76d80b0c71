// Stand-in for Firestore's ThrottledForwardingExecutor (R8-renamed) and its available slots.
package sd;

import java.util.concurrent.Semaphore;

public class g_2 {
    public final Semaphore availableSlots = new Semaphore(4);
}
