// Stand-in for Gson's internal ObjectConstructor (R8-renamed, the ConcurrentNavigableMap case).
package app.reflect;

public interface ObjectFactory {
    Object createConcurrentMap();
}
