// Stand-in for Firestore's core ViewSnapshot (R8-renamed): pending write keys, cache flag and the
// sorted documents.
package core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class QueryView {
    public final KeySet pendingWriteKeys = new KeySet();
    public boolean fromCache;
    public final DocumentSet documents = new DocumentSet();

    public static class KeySet {
        public final Set entries = new TreeSet();
    }

    public static class DocumentSet {
        public final SortedList sortedDocuments = new SortedList();
    }

    public static class SortedList {
        /**
         * items is never filled here, unlike a real ViewSnapshot's documents.
         */
        private final List items = new ArrayList();

        public collection.SortedIterator iterator() {
            return new collection.SortedIterator(items.iterator());
        }
    }
}
