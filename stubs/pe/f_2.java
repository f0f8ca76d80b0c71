// Stand-in for an unidentified Firebase event handler (R8-renamed).
package pe;

public class f_2 {
    public void e(Object a, Object b) {
    }
}
