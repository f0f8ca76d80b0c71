// Stand-in for Firestore's util.Assert (R8-merged into this package): q = hardAssert, k = fail.
package com.bumptech.glide;

public final class c_2 {
    public static void q(boolean condition, String format, Object... args) {
        if (!condition) {
            throw k(String.format(format, args));
        }
    }

    public static AssertionError k(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
