// Stand-in for the Unity Ads SCAR NativeListener (R8-renamed): holds the wrapper its events go to.
package adcallbacks;

import adlisteners.AdEventCallback;

public class NativeListener {
    public final AdEventCallback callback;

    public NativeListener(AdEventCallback callback) {
        this.callback = callback;
    }
}
