// Stand-in for Firebase Storage's Slashes helper.
package jg;

public final class Slashes {
    /** No leading, trailing or doubled slashes. */
    public static String normalizeSlashes(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }
}
