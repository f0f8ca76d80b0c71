// Stand-in for Volley's Request (renamed; one class for NetRequest and QueuedRequest): cache entry, url,
// retry policy, markers, cache key and the network-complete listener.
package app.buffers;

import app.net.CacheEntry;
import app.shared.SharedState;

import com.google.android.gms.internal.ads.j;

public class NetRequest {
    public CacheEntry cacheEntry;
    public String url;
    public j retryPolicy = new j(2500);
    public SharedState completeListener;

    public void addMarker(String marker) {
    }

    public String getCacheKey() {
        return url;
    }

    public void setCompleteListener(SharedState listener) {
        this.completeListener = listener;
    }

    @Override
    public String toString() {
        return url;
    }
}
