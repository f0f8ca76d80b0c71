// Stand-in for the R8-renamed handler that WorkRunnable kind 21 posts a pe.b_2 event to: e(a, b). Nothing in the
// app posts one; e does nothing.
package pe;

public class f_2 {
    public void e(Object a, Object b) {
    }
}
