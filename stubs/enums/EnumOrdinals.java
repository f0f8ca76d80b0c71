// Stand-in for R8's enum-unboxing helpers: an unboxed enum is its ordinal + 1 (0 = null).
package enums;

public final class EnumOrdinals {
    public static int ordinal(int unboxed) {
        if (unboxed == 0) {
            throw null;
        }
        return unboxed - 1;
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
