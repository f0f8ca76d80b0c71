// Stand-in for an R8-merged SDK class used as the argument of Facebook SDK predicates (CallbackHub,
// MultiModeHandler) and by the other SDK-internal roles that name it.
package app.tasks3;

public class ChannelItem {
    // TaskRunner kind 22 (wait for layout): the views, how many are not laid out yet, and what runs then.
    public Object views = new android.view.View[0];
    public int pendingCount;
    public Object onReady;

    public app.referrer.ReferrerInfo fetchReferrerDetails() throws Exception { return new app.referrer.ReferrerInfo(); }
}
