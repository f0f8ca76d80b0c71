// Stand-in for android-youtube-player's YouTubePlayerSeekBar (its custom-ui artifact is not served).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

/**
 * Has only the duration TextView, lacking the real SeekBar.
 */
public class YouTubePlayerSeekBar extends android.widget.LinearLayout {
    private final android.widget.TextView videoDurationTextView;

    public YouTubePlayerSeekBar(android.content.Context context) {
        super(context);
        videoDurationTextView = new android.widget.TextView(context);
        addView(videoDurationTextView);
    }

    public android.widget.TextView getVideoDurationTextView() {
        return videoDurationTextView;
    }
}
