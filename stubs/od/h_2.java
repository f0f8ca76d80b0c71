// Stand-in for Firebase Firestore's DocumentKey (obfuscated name): the slash-separated document path.
package od;

public final class h_2 {
    /** The empty key set (R8 name e; WorkRunnable kind 16). */
    public static final oc.g_2 e = new oc.g_2();
    public final String path;

    public h_2(String path) {
        this.path = path;
    }

    /** Trims the slashes around a path segment. */
    public static String a(String path) {
        return jg.Slashes.normalizeSlashes(path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
