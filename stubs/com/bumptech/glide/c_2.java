// Stand-in for Firestore's util.Assert (R8-merged into this package).
package com.bumptech.glide;

/**
 * Throws AssertionError with the formatted message whenever a condition is false.
 */
public final class c_2 {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw fail(String.format(format, args));
        }
    }

    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
