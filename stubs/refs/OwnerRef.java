// Stand-in for an SDK-internal reference to the owning view.
package refs;

public class OwnerRef {
    public Object owner;
}
