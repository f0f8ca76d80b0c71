// Stand-in for Firebase Firestore's public FieldPath (obfuscated name).
package jd;

import java.util.Arrays;

public final class j {
    /** The model path. */
    public final od.k_2 a;

    public j(od.k_2 path) {
        this.a = path;
    }

    /** fromDotSeparatedPath */
    public static j a(String dotted) {
        if (dotted == null || dotted.isEmpty() || dotted.startsWith(".") || dotted.endsWith(".") || dotted.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + dotted + ").");
        }
        return new j(new od.k_2(Arrays.asList(dotted.split("\\."))));
    }
}
