// Stand-in for Firestore's FirebaseFirestoreException (R8-renamed).
package jd;

public class p_2 extends Exception {
    public p_2(String message, o_2 code) {
        super(message);
    }
}
