// Stand-in for Fast Android Networking's ANImageView (not served).
package com.androidnetworking.widget;

public class ANImageView extends android.widget.ImageView {
    public int e;

    public ANImageView(android.content.Context context) {
        super(context);
    }
}
