// Stand-in for gRPC's scheduled-task wrapper (R8-renamed; unserved gRPC internal).
package bi;

public class g_2 {
    public Object e;
}
