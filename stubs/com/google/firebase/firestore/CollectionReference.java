// Stand-in for Firebase Firestore's CollectionReference (called members only).
package com.google.firebase.firestore;

public class CollectionReference {
    public final FirebaseFirestore firestore;
    public final String path;

    public CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** document(id) */
    public jd.f_2 a(String documentId) {
        return new jd.f_2(new od.h_2(path + "/" + od.h_2.a(documentId)), firestore);
    }
}
