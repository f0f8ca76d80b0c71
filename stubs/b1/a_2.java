// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (R8-renamed copy).
package b1;

public class a_2 {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public float targetVelocityY;
    public int effectiveRampDown;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        // Fixed 500 ms linear ramp; stopTime and ramp-down are ignored, unlike androidx.
        return Math.min(1f, (currentTime - startTime) / 500f);
    }
}
