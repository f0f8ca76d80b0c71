// Stand-in for androidx.arch.core's SafeIterableMap (R8-renamed copy).
package p;

public class f_2 {
    public final java.util.LinkedHashMap<Object, c2.h_2> map = new java.util.LinkedHashMap<>();

    public b_2 iterator() {
        return new b_2(map.entrySet().iterator());
    }
}
