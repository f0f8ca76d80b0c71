// Stand-in for datatransport's Priority (R8-renamed).
package u7;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
