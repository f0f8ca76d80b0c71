// Stand-in for an R8-outlined enum comparison.
package x;

public final class e_2 {
    public static boolean sameOrdinal(int a, int b) {
        return a == b;
    }
}
