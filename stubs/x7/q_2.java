// Stand-in for datatransport's TransportImpl (R8-renamed) and its transport context.
package x7;

public class q_2 {
    public final TransportContext transportContext = new TransportContext();

    public static class TransportContext {
        /** The same context at another priority. */
        public Object withPriority(u7.c_2 priority) {
            return priority;
        }
    }
}
