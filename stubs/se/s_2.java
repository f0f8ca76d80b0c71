// Stand-in for Firebase Firestore's UserData.ParseContext (obfuscated name).
package se;

public final class s_2 {
    public final int kind;
    public final com.facebook.internal.a_2 accumulator;
    public final od.e_2 path;

    /**
     * arrayElement is ignored.
     */
    public s_2(int kind, com.facebook.internal.a_2 accumulator, od.e_2 path, boolean arrayElement) {
        this.kind = kind;
        this.accumulator = accumulator;
        this.path = path;
    }

    /** validatePathSegment */
    public void j0(String segment) {
        // Firestore also rejects write fields whose names begin and end with __.
        if (segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
        }
    }
}
