// Stand-in for the R8-renamed two-part event (a, b) that WorkRunnable kind 21 delivers to pe.f_2.e(a, b).
package pe;

public class b_2 {
    public Object a;
    public Object b;
}
