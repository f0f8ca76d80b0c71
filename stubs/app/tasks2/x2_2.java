// Stand-in for gRPC's SubchannelImpl (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class x2_2 {
    public b2_2 f;
}
