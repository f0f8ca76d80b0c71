// Stand-in for an SDK-internal view state holder (drag helper).
package state;

public class StateController {
    public void setState(int state) {
    }
}
