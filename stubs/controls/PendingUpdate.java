// Stand-in for an SDK-internal coalesced update; plain body.
package controls;

public class PendingUpdate {
    public boolean pending;

    public void apply() {
    }
}
