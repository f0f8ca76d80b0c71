// Stand-in for Firestore's Query (R8-renamed; only its identity is used by QuerySnapshot).
package firestore.snapshot;

public class FirestoreQuery {
}
