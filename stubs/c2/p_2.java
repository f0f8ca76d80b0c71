// Stand-in for Firebase Storage's TaskListenerImpl (R8-renamed): the task, handlers by listener and the listener queue.
package c2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class p_2 {
    public Object task;
    public final HashMap handlerByListener = new HashMap();
    public final ConcurrentLinkedQueue listenerQueue = new ConcurrentLinkedQueue();
}
