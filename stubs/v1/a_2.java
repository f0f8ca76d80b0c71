// Stand-in for an R8 cast check on Firebase's app-check interop (obfuscated name).
package v1;

public final class a_2 {
    public static void t(Object appCheck) {
    }
}
