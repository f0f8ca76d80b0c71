// Stand-in for firebase-database-collection's ImmutableSortedSet.WrappedEntryIterator (renamed).
package app.collection;

import java.util.Iterator;

/**
 * Unlike the library's iterator, this stub has no hasNext, so callers can only step with next.
 */
public class SortedSetIterator {
    public final Iterator iterator;

    public SortedSetIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    public Object next() {
        return iterator.next();
    }
}
