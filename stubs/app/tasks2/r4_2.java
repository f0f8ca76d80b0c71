// Stand-in for a gRPC stream callback (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class r4_2 {
    public Holder e = new Holder();
    public t4_2 d;

    public static class Holder {
        public Object e;
    }
}
