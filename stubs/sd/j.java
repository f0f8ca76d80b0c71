// Stand-in for Firebase Firestore's CustomClassMapper error path (obfuscated name).
package sd;

public final class j {
    /** EMPTY */
    public static final j d = new j();
}
