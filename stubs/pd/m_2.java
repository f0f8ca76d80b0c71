// Stand-in for Firebase Firestore's Precondition (obfuscated name): update time and existence.
package pd;

public final class m_2 {
    /** NONE */
    public static final m_2 c = new m_2(null, null);
    /** Whether the document must exist; null for no condition. */
    public final Boolean b;

    public m_2(Object updateTime, Boolean exists) {
        this.b = exists;
    }
}
