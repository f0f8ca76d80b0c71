// Stand-in for Fast Android Networking's ANImageView image listener (not served).
package images;

public class ImageListener {
    public Object imageView;

    public void onResponse(app.core.ImageContainer container, boolean immediate) {
        if (container.bitmap != null) {
            ((android.widget.ImageView) imageView).setImageBitmap(container.bitmap);
        }
    }
}
