// Stand-in for Volley's Cache.Entry (renamed; one class for CacheEntry and CachedEntry).
package app.net;

public class CacheEntry {
    public String etag;
    public long lastModified;
    public long expiresAt;
}
