// Stand-in for Glide's DefaultOnHeaderDecodedListener (renamed; Glide 4.11 keeps it an anonymous class in
// ImageDecoderResourceDecoder, with no public route): decodes at the requested size.
package app.decoding;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

public class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;

    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
