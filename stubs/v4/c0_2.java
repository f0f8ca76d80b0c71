// Stand-in for Glide's AnimatedImageDecoder.AnimatedImageDrawableResource (R8-renamed).
package v4;

import android.graphics.drawable.AnimatedImageDrawable;

public class c0_2 {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public c0_2(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
