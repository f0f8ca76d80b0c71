// Stand-in for a gRPC channel inner task (R8-renamed; unserved gRPC internal); plain body.
package app.tasks2;

public class x0_2 {
    public Target c = new Target();

    public static class Target {
        public void k() {
        }
    }
}
