// Stand-in for Firebase Realtime Database's Utilities.hardAssert (SDK internal).
package util;

public class Assertions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
