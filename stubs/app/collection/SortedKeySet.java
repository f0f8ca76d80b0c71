// Stand-in for firebase-database-collection's ImmutableSortedSet (renamed): an immutable sorted set;
// insert and remove return a new set, map.predecessorKey gives the entry before a key.
package app.collection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class SortedKeySet {
    public final SortedMapView map;

    public SortedKeySet(List elements, Comparator comparator) {
        TreeSet set = comparator == null ? new TreeSet() : new TreeSet(comparator);
        set.addAll(elements);
        this.map = new SortedMapView(set, comparator);
    }

    public SortedSetIterator iteratorFrom(Object key) {
        return new SortedSetIterator(map.set.tailSet(key, true).iterator());
    }

    public SortedKeySet insert(Object key) {
        List elements = new ArrayList(map.set);
        elements.add(key);
        return new SortedKeySet(elements, map.comparator);
    }

    public SortedKeySet remove(Object key) {
        List elements = new ArrayList(map.set);
        elements.remove(key);
        return new SortedKeySet(elements, map.comparator);
    }

    /** The set's backing map (ImmutableSortedMap). */
    public static class SortedMapView {
        final TreeSet set;
        final Comparator comparator;

        SortedMapView(TreeSet set, Comparator comparator) {
            this.set = set;
            this.comparator = comparator;
        }

        public Object predecessorKey(Object key) {
            return set.lower(key);
        }
    }
}
