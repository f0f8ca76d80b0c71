// Stand-in for an R8-outlined string concatenation
package joining;

public class TextJoin {

    public static String join(String a, String b) { return a + b; }
}
