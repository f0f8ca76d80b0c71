// Stand-in for an unidentified Firebase value holder (R8-renamed).
package ae;

public class b_2 {
    public Object a;
}
