// Stand-in for gRPC's ManagedClientTransport (R8-renamed; unserved gRPC internal).
package app.tasks2;

public interface g3_2 {
    void a(zh.p1_2 status);
}
