/*
 * Holds a query's result view together with the query and the Firestore instance, and derives the
 * snapshot metadata from the view once, at construction. Equality and hashing cover all four
 * fields, and iteration walks the view's documents in their sorted order.
 */
package firestore.snapshot;

import collection.SortedIterator;

import com.google.android.gms.internal.ads.ok_2;
import com.google.firebase.firestore.FirebaseFirestore;

import core.QueryView;

import java.util.Iterator;
import java.util.Objects;

/** A {@code QuerySnapshot} contains the results of a query. */
public final class QuerySnapshot implements Iterable {

  public final FirestoreQuery query;
  public final QueryView view;

  public final SnapshotMetadata metadata;
  public final FirebaseFirestore firestore;

  public QuerySnapshot(FirestoreQuery query, QueryView view, FirebaseFirestore firestore) {
    this.query = query;
    // The view and firestore must be non-null or construction throws NullPointerException, while
    // the query is stored as given.
    this.view = Objects.requireNonNull(view);
    this.firestore = Objects.requireNonNull(firestore);
    // One pending write key in the view is enough to make hasPendingWrites true, whatever the
    // cache flag says.
    metadata = new SnapshotMetadata(!view.pendingWriteKeys.entries.isEmpty(), view.fromCache);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof QuerySnapshot)) {
      return false;
    }

    QuerySnapshot that = (QuerySnapshot) o;

    return firestore.equals(that.firestore)
        && query.equals(that.query)
        && view.equals(that.view)
        && metadata.equals(that.metadata);
  }

  @Override
  public int hashCode() {
    int result = firestore.hashCode();
    result = 31 * result + query.hashCode();
    result = 31 * result + view.hashCode();
    result = 31 * result + metadata.hashCode();
    return result;
  }

  /** Returns an iterator over the documents of this snapshot. */
  @Override
  public Iterator iterator() {
    // Each call builds a new wrapper around a fresh sorted iterator of the view's documents,
    // passing this snapshot along with it.
    return new ok_2(this, (SortedIterator) view.documents.sortedDocuments.iterator());
  }
}
