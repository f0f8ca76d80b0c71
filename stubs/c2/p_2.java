// Stand-in for Firebase Storage's TaskListenerImpl (R8-renamed): f = the task, e = handlers by
// listener, d = listener queue.
package c2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class p_2 {
    public Object f;
    public final HashMap e = new HashMap();
    public final ConcurrentLinkedQueue d = new ConcurrentLinkedQueue();
}
