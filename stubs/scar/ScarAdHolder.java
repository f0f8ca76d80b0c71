// Stand-in for Unity Ads' SCAR ad holder (R8-renamed): the ad handler and its load listener.
package scar;

public class ScarAdHolder {
    public Object adHandler;
    public Object loadListener;
}
