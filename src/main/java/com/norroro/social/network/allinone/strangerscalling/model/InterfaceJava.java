package com.norroro.social.network.allinone.strangerscalling.model;

import android.webkit.JavascriptInterface;

import com.norroro.social.network.allinone.strangerscalling.activites.VideoActivity;

/** The "Android" object of the call page: the page reports that its peer is ready. */
public class InterfaceJava {
    private final VideoActivity activity;

    public InterfaceJava(VideoActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onPeerConnected() {
        activity.onPeerConnected();
    }
}
