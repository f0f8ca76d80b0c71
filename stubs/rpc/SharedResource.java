// Stand-in for gRPC's SharedResourceHolder.Resource (R8-renamed): create() and close(instance).
package rpc;

public interface SharedResource {
    Object createExecutor();

    void shutdownExecutor(Object obj);
}
