// Stand-in for Firestore's ImmutableSortedMap iterator (R8-renamed).
package collection;

import java.util.Iterator;

/**
 * Yields items in whatever order the wrapped iterator gives and sorts nothing, unlike Firestore's
 * iterator, which walks its map in key order.
 */
public class SortedIterator implements Iterator {
    private final Iterator source;

    public SortedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
