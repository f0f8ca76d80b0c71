// Stand-in for an R8 switch map over ZXing's BarcodeFormat (unboxed value to ordinal).
package app.enums;

public final class Ordinals {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
