// Stand-in for gRPC's Metadata.Key (R8-renamed): a header name with its marshaller.
package zh;

public class v0_2 {
    public final String name;

    public v0_2(String name, Object marshaller) {
        this.name = name;
    }
}
