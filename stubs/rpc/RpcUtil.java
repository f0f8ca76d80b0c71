// Stand-in for gRPC's GrpcUtil.getThreadFactory (R8-renamed): threads named from a %d pattern.
package rpc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class RpcUtil {
    public static ThreadFactory threadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return r -> new Thread(r, String.format(nameFormat, count.getAndIncrement()));
    }
}
