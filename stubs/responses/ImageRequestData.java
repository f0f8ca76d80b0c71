// Stand-in for Volley's Response (renamed): its cache entry
package responses;

public class ImageRequestData {

    public Object cacheEntry;
}
