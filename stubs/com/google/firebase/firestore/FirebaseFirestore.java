// Stand-in for Firebase Firestore's FirebaseFirestore: one in-process instance whose client keeps the
// documents in memory (cc.a_2). Only the members the app calls.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    /** The database id (databaseId). */
    public final model.DatabaseId b = new model.DatabaseId("(default)", "(default)");
    /** The user data reader (UserDataReader). */
    public final se.c_2 g = new se.c_2();
    /** The client that holds the documents (FirestoreClient). */
    public final cc.a_2 i = new cc.a_2();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** collection(path) */
    public CollectionReference a(String collectionPath) {
        return new CollectionReference(this, od.h_2.a(collectionPath));
    }
}
