// Stand-in for Glide's AnimatedImageDecoder.AnimatedImageDrawableResource (R8-renamed).
package v4;

import android.graphics.drawable.AnimatedImageDrawable;

public class c0_2 {
    public c0_2(AnimatedImageDrawable drawable, int kind) {
    }
}
