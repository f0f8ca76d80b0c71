// Stand-in for Firebase Firestore's DocumentReference (obfuscated name): key and owning instance.
package jd;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

public class f_2 {
    /** The document key. */
    public final od.h_2 a;
    /** The owning Firestore instance. */
    public final FirebaseFirestore b;

    public f_2(od.h_2 key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }

    /** get(): the document as it is now in the in-process store. */
    public Task<g_2> a() {
        return b.i.a(a);
    }
}
