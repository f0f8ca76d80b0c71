// Stand-in for Firebase Performance's TraceMetric.Builder (R8-renamed).
package re;

public class b0_2 {
    public Object build() {
        return new e0_2();
    }
}
