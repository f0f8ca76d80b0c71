// Stand-in for androidx.arch.core's SafeIterableMap iterator (R8-renamed copy).
package p;

/**
 * Unlike androidx's iterator, this one is not kept valid when the map changes.
 */
public class b_2 {
    private final java.util.Iterator<?> iterator;

    public b_2(java.util.Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
