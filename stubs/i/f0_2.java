// Stand-in for a serial executor's queue (R8-renamed): a() schedules the next task.
package i;

public class f0_2 {
    public void a() {
    }
}
