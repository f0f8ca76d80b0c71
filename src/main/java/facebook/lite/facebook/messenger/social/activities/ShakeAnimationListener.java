package facebook.lite.facebook.messenger.social.activities;

import android.view.animation.Animation;

/**
 * Keeps the call overlay's camera icon shaking: a second after each run the next starts. A hidden
 * icon is not drawn, so its run never ends and the shaking stops until it shows again.
 */
public class ShakeAnimationListener implements Animation.AnimationListener {
    public final AppWebview webview;
    public final Animation animation;
    public final int kind;

    public ShakeAnimationListener(AppWebview webview, Animation animation, int kind) {
        this.webview = webview;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        webview.camIconNotification.postDelayed(() -> webview.camIconNotification.startAnimation(this.animation), 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
