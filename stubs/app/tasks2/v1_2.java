// Stand-in for gRPC's InternalSubchannel shutdown runnable (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class v1_2 implements Runnable {
    public final b2_2 subchannel;
    public final zh.p1_2 status;

    public v1_2(b2_2 subchannel, zh.p1_2 status, int kind) {
        this.subchannel = subchannel;
        this.status = status;
    }

    @Override
    public void run() {
        g3_2 transport = subchannel.r;
        subchannel.r = null;
        if (transport != null) {
            transport.a(status);
        }
    }
}
