// Stand-in for an R8-outlined enum comparison: b = same ordinal.
package x;

public final class e_2 {
    public static boolean b(int a, int b) {
        return a == b;
    }
}
