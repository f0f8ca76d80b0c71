// Stand-in for Firestore's ImmutableSortedSet (R8-renamed): a = insert, e = remove, each a new set.
package oc;

import java.util.LinkedHashSet;
import java.util.Set;

public class g_2 {
    public final Set<Object> items;

    public g_2() {
        this(new LinkedHashSet<>());
    }

    private g_2(Set<Object> items) {
        this.items = items;
    }

    public g_2 a(Object item) {
        Set<Object> copy = new LinkedHashSet<>(items);
        copy.add(item);
        return new g_2(copy);
    }

    public g_2 e(Object item) {
        Set<Object> copy = new LinkedHashSet<>(items);
        copy.remove(item);
        return new g_2(copy);
    }
}
