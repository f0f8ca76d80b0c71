// Stand-in for an R8-outlined datatransport helper: the log tag for a class name.
package a;

public final class a_2 {
    public static String getTag(String name) {
        return "TRuntime." + name;
    }
}
