// Stand-in for the Appodeal SDK's NativeMediaView: the slot a network adapter puts its media view in.
package com.appodeal.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class NativeMediaView extends RelativeLayout {
    public NativeMediaView(Context context) {
        super(context);
    }
}
