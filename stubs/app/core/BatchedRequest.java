// Stand-in for Fast Android Networking's ANImageLoader.BatchedImageRequest (not served).
package app.core;

public class BatchedRequest {
    public final java.util.Collection<ImageContainer> containers = new java.util.ArrayList<>();
    public Object error;
    public android.graphics.Bitmap bitmap;
}
