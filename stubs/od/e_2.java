// Stand-in for Firebase Firestore's model BasePath (obfuscated name): a list of segments.
package od;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The segments. */
    public final List<String> c;

    public e_2(List<String> segments) {
        this.c = segments;
    }

    protected e_2 make(List<String> segments) {
        return new e_2(segments);
    }

    /** append */
    public e_2 b(e_2 other) {
        List<String> all = new ArrayList<>(c);
        all.addAll(other.c);
        return make(all);
    }

    /** getSegment */
    public String h(int index) {
        return c.get(index);
    }

    /** isPrefixOf */
    public boolean i(e_2 other) {
        return c.size() <= other.c.size() && other.c.subList(0, c.size()).equals(c);
    }

    /** canonicalString */
    public String d() {
        return String.join(".", c);
    }
}
