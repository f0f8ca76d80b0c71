// Stand-in for Fast Android Networking's ANImageLoader (not served; SDK internal).
package app.core;

public class ImageLoader {
    public final java.util.Map<String, BatchedRequest> batches = new java.util.HashMap<>();
    public Runnable batchRunnable;
}
