// Stand-in for an R8-outlined string helper
package format;

public class StringFormat {

    public static String concatNumber(int n, String prefix) { return prefix + n; }
}
