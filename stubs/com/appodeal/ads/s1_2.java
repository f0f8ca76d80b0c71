// Stand-in for the Appodeal SDK's debug list click listener (R8-renamed SDK internal).
package com.appodeal.ads;

public class s1_2 implements android.widget.AdapterView.OnItemClickListener {
    public final android.widget.LinearLayout overlay;

    public s1_2(android.widget.LinearLayout overlay, z0_2 onClose) {
        this.overlay = overlay;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        ((android.view.ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
