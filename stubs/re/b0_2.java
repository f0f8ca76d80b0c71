// Stand-in for Firebase Performance's TraceMetric.Builder (R8-renamed): h() builds.
package re;

public class b0_2 {
    public Object h() {
        return new e0_2();
    }
}
