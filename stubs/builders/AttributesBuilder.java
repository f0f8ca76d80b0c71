// Stand-in for io.grpc.Attributes.Builder (unserved gRPC).
package builders;

public class AttributesBuilder {
    private final rpc.Attributes attributes = new rpc.Attributes();

    public AttributesBuilder(rpc.Attributes base) {
        if (base != null) {
            attributes.values.putAll(base.values);
        }
    }

    public AttributesBuilder set(Object key, Object value) {
        attributes.values.put(key, value);
        return this;
    }

    public rpc.Attributes build() {
        // Returns the live instance, so later set calls change it, unlike gRPC's immutable
        // Attributes.
        return attributes;
    }
}
