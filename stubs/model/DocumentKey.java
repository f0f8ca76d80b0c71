// Stand-in for Firestore's model.DocumentKey: a document path; b() = the empty key, e = the empty key set.
package model;

import app.collection.SortedKeySet;

import java.util.Collections;

public final class DocumentKey implements Comparable<DocumentKey> {
    public static final SortedKeySet e = new SortedKeySet(Collections.emptyList(), null);
    public final ResourceName path;

    public DocumentKey(ResourceName path) {
        this.path = path;
    }

    /**
     * With five or fewer segments this keeps the whole path and checks no "documents" segment;
     * Firestore's DocumentKey asserts both.
     */
    public static DocumentKey fromName(String name) {
        ResourceName full = ResourcePaths.fromString(name);
        // projects/<p>/databases/<d>/documents/<path...>
        return new DocumentKey(new ResourceName(full.segments.size() > 5 ? full.segments.subList(5, full.segments.size()) : full.segments));
    }

    public static DocumentKey b() {
        return new DocumentKey(new ResourceName(Collections.emptyList()));
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.toString().compareTo(other.path.toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.toString().equals(((DocumentKey) o).path.toString());
    }

    @Override
    public int hashCode() {
        return path.toString().hashCode();
    }
}
