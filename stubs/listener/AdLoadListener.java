// Stand-in for Unity Ads' SCAR IScarLoadListener (R8-renamed).
package listener;

public interface AdLoadListener {
    void onAdLoaded();
}
