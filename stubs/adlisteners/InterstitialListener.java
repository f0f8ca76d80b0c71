// Stand-in for the Unity Ads SCAR InterstitialListener (R8-renamed): holds the wrapper its events go to.
package adlisteners;

public class InterstitialListener {
    public final AdEventCallback callback;

    public InterstitialListener(AdEventCallback callback) {
        this.callback = callback;
    }
}
