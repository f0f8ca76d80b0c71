// Stand-in for an R8-outlined arithmetic helper: a * b / c + d.
package app.util;

public final class IntMath {
    public static int scaleAndAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
