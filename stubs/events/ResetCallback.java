// Stand-in for an R8-renamed SDK reset callback.
package events;

public interface ResetCallback {
    void onReset();
}
