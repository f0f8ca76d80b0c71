// Stand-in for the R8-renamed one-field carrier of the value that WorkRunnable kind 18 hands to rc.a0_2.e.
package ae;

public class b_2 {
    public Object a;
}
