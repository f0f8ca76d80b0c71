// Stand-in for a gRPC channel inner task (R8-renamed; unserved gRPC internal); plain body.
package app.tasks2;

public class r0_2 {
    public Target d = new Target();

    public static class Target {
        public void i() {
        }
    }
}
