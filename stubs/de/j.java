// Stand-in for an unidentified Firebase value source (R8-renamed).
package de;

public class j {
    public Object value;

    public Object b() {
        return value;
    }
}
