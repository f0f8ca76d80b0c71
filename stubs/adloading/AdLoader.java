// Stand-in for an ads SDK's internal reloader that keeps the last ad string (SDK internal); plain bodies.
package adloading;

public class AdLoader {
    public AdInfo adInfo = new AdInfo();
    public RequestFactory requestFactory = new RequestFactory();
    public ListenerHolder listenerHolder = new ListenerHolder();

    public void load(com.google.android.gms.ads.AdRequest request) {
    }

    public static class AdInfo {
        public String adString;
    }

    public static class RequestFactory {
        public com.google.android.gms.ads.AdRequest.Builder newBuilder() {
            return new com.google.android.gms.ads.AdRequest.Builder();
        }
    }

    public static class ListenerHolder {
        public Object listener;
    }
}
