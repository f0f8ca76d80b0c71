// Stand-in for an unidentified Firebase handler (R8-renamed): e accepts a value.
package rc;

public class a0_2 {
    public Object last;

    public void e(Object value) {
        last = value;
    }
}
