// Stand-in for Glide's FactoryPools.Resetter (R8-renamed).
package pool;

public interface PoolResetter {
    void clearList(Object obj);
}
