// Stand-in for the Appodeal SDK's debug search box watcher (R8-renamed SDK internal).
package com.appodeal.ads;

public class r1_2 implements android.text.TextWatcher {
    public r1_2(com.appodeal.ads.utils.x_2 adapter) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
