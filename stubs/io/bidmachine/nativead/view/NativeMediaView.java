// Stand-in for BidMachine's NativeMediaView: an empty media slot.
package io.bidmachine.nativead.view;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeMediaView extends FrameLayout {
    public NativeMediaView(Context context) {
        super(context);
    }
}
