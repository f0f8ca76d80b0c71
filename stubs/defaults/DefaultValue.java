// Stand-in for an R8-renamed SDK default-value holder.
package defaults;

public final class DefaultValue {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
