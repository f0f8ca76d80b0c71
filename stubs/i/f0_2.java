// Stand-in for a serial executor's queue (R8-renamed).
package i;

public class f0_2 {
    public void scheduleNext() {
    }
}
