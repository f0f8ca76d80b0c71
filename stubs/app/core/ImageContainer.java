// Stand-in for Fast Android Networking's ANImageLoader.ImageContainer (not served).
package app.core;

public class ImageContainer {
    public images.ImageListener listener;
    public android.graphics.Bitmap bitmap;
}
