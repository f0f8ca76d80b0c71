// Stand-in for an R8 string-concatenation helper.
package app.text;

public final class Texts {
    public static String around(int value, String before, String after) {
        return before + value + after;
    }
}
