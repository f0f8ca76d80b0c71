// Stand-in for an R8-outlined list helper: the element at the given distance from the end.
package app.lists;

import java.util.List;

public final class Lists {
    public static Object fromEnd(int distance, List list) {
        return list.get(list.size() - distance);
    }
}
