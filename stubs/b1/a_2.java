// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (R8-renamed copy).
package b1;

public class a_2 {
    public long e;
    public long g;
    public long f;
    public float h;
    public float d;
    public int i;

    public float a(long currentTime) {
        if (currentTime < e) {
            return 0f;
        }
        return Math.min(1f, (currentTime - e) / 500f);
    }
}
