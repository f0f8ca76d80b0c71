// Stand-in for Firestore's DocumentReference as a field value (renamed).
package firestore.snapshot;

import com.google.firebase.firestore.FirebaseFirestore;

import model.DocumentKey;

public class DocumentReferenceValue {
    public DocumentReferenceValue(DocumentKey key, FirebaseFirestore firestore) {
    }
}
