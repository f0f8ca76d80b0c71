// Stand-in for the Unity Ads SCAR listener wrappers (IScar*AdListenerWrapper): the events a SCAR
// ad listener hands on to Unity Ads.
package adlisteners;

public interface AdEventCallback {
    void onAdFailedToShow(int code, String message);

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void onAdClicked();
}
