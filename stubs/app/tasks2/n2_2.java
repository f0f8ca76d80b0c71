// Stand-in for a gRPC stream (R8-renamed; unserved gRPC internal); plain bodies.
package app.tasks2;

public class n2_2 {
    public boolean z;
    public Target u = new Target();

    public void s(t4_2 argument) {
    }

    public static class Target {
        public void k() {
        }
    }
}
