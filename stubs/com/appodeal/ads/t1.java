// Stand-in for the Appodeal SDK's debug list long-click listener (R8-renamed SDK internal).
package com.appodeal.ads;

public class t1 implements android.widget.AdapterView.OnItemLongClickListener {
    @Override
    public boolean onItemLongClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        return false;
    }
}
