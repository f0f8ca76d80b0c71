package facebook.lite.facebook.messenger.social.activities;

import android.view.animation.Animation;

/** Keeps the call overlay's camera icon shaking: each run starts the next. */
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
        webview.camIconNotification.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
