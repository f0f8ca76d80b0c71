// Stand-in for an SDK-internal deferred call; plain body.
package handlers;

public class DeferredCall {
    public Object argument;

    public void invoke(Object argument) {
    }
}
