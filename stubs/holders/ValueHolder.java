// Stand-in for an SDK-internal value holder.
package holders;

public class ValueHolder {
    public Object value;
}
