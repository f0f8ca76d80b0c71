// Stand-in for gRPC's ManagedChannelImpl (R8-renamed; unserved gRPC internal); plain bodies.
package app.tasks2;

public class y2_2 {
    public static final zh.p1_2 f0 = zh.p1_2.m.g("Subchannel shutdown invoked");
    public Task m = new Task();
    public boolean v;
    public Task u = new Task();

    public void C() {
    }

    public static class Task {
        public void e() {
        }

        public void p() {
        }
    }
}
