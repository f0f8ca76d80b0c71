// Stand-in for datatransport's TransportImpl (R8-renamed): a holds the transport factory.
package x7;

public class q_2 {
    public final Factory a = new Factory();

    public static class Factory {
        /** The transport for a priority. */
        public Object b(u7.c_2 priority) {
            return priority;
        }
    }
}
