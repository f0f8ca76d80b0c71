// Stand-in for the Appodeal SDK's debug ad-unit list adapter (R8-renamed SDK internal).
package com.appodeal.ads.utils;

public class x_2 extends android.widget.ArrayAdapter<Object> {
    public x_2(android.app.Activity activity, com.appodeal.ads.q1_2 units) {
        super(activity, android.R.layout.simple_list_item_1, units);
    }
}
