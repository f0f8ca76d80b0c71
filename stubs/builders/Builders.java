// Stand-in for R8-outlined StringBuilder helpers
package builders;

public class Builders {

    public static StringBuilder create(String s) { return new StringBuilder(s); }

    public static StringBuilder createPair(String a, String b) { return new StringBuilder(a).append(b); }
}
