package parsing;

import android.os.Bundle;

/** Small parsing and bundle helpers of the app. */
public final class ParseHelper {
    private ParseHelper() {
    }

    /** The Appodeal log level named by an upper-case name, as its ordinal + 1 (R8-unboxed enum). */
    public static int parseLevel(String name) {
        int index = java.util.Arrays.asList("NONE", "DEBUG", "VERBOSE").indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("No level " + name);
        }
        return index + 1;
    }

    /** A Bundle of two string pairs (Kotlin's bundleOf(k1 to v1, k2 to v2)). */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
