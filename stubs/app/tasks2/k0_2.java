// Stand-in for a gRPC channel inner task (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class k0_2 {
    public Object d;
}
