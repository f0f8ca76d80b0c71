// Stand-in for Firebase Firestore's CustomClassMapper (obfuscated name): plain values pass as they are.
package sd;

public final class k_2 {
    /** convertPlainObject */
    public static Object b(Object value, j path) {
        return value;
    }
}
