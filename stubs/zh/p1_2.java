// Stand-in for gRPC's Status (R8-renamed): e() = isOk.
package zh;

public class p1_2 {
    public final int code;

    // MultiTask kinds 13 and 16: m = UNAVAILABLE, g(description) = withDescription.
    public static final p1_2 m = new p1_2(14);

    public p1_2(int code) {
        this.code = code;
    }

    public p1_2 g(String description) {
        p1_2 status = new p1_2(code);
        return status;
    }

    public boolean e() {
        return code == 0;
    }
}
