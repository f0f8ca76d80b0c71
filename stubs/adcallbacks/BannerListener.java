// Stand-in for the Unity Ads SCAR BannerListener (R8-renamed): holds the wrapper its events go to.
package adcallbacks;

import adlisteners.AdEventCallback;

public class BannerListener {
    public final AdEventCallback callback;

    public BannerListener(AdEventCallback callback) {
        this.callback = callback;
    }
}
