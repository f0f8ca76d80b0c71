// Stand-in for an R8-renamed SDK state value (a code and an enabled flag).
package app.state;

public class StateEntry {
    public int code;
    public boolean enabled;
}
