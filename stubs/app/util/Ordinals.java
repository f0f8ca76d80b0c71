// Stand-in for R8's enum-unboxing comparison helper.
package app.util;

public final class Ordinals {
    public static boolean same(int a, int b) {
        return a == b;
    }
}
