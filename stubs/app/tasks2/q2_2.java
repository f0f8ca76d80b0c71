// Stand-in for a gRPC channel inner task (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class q2_2 {
    public y2_2 b;
}
