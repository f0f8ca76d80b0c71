// Stand-in for an R8-renamed SDK event callback.
package events;

public interface EventCallback {
    void onEvent(int event, Object obj);
}
