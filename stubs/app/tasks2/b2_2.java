// Stand-in for gRPC's InternalSubchannel (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class b2_2 {
    public g3_2 r;
    public Object q;
    public java.util.concurrent.Executor k = Runnable::run;
}
