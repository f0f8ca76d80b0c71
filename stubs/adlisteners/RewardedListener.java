// Stand-in for the Unity Ads SCAR RewardedListener (R8-renamed): holds the wrapper its events go to.
package adlisteners;

public class RewardedListener {
    public final AdEventCallback callback;

    public RewardedListener(AdEventCallback callback) {
        this.callback = callback;
    }
}
