// Stand-in for an unidentified Firebase event (R8-renamed): a and b are its parts.
package pe;

public class b_2 {
    public Object a;
    public Object b;
}
