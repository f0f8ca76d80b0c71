/*
 * Opens the url extra in a Chrome custom tab whose toolbar takes the backgroundColor extra, then
 * closes itself at once. A hand-built VIEW intent collects the custom-tab extras. Those extras are
 * copied into the intent from CustomTabsIntent.Builder, which is launched with Chrome as its
 * package. Any exception while building or launching falls back to Lite.openWebview with the same
 * url and extras.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public class ChromeCustomTab extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // getExtras() must be non-null here, since this line sits outside both try blocks.
        String url = extras.getString("url");
        Intent intent;
        CustomTabsIntent customTabIntent;
        try {
            intent = new Intent("android.intent.action.VIEW");
            CustomTabColorSchemeParams.Builder colorScheme = new CustomTabColorSchemeParams.Builder();

            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

            // Force an opaque toolbar color
            colorScheme.setToolbarColor(Color.parseColor(extras.getString("backgroundColor")) | 0xFF000000);

            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionExtras = new Bundle();
                // A SESSION entry is added even with a null binder, because the custom-tab
                // protocol spots a custom-tab request by this key being present.
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionExtras);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false);

            // The toolbar color is the parsed color with alpha forced to FF, so #80112233 becomes
            // 0xFF112233. A missing or malformed backgroundColor makes parseColor throw and sends
            // control to the fallback.
            Integer toolbarColor = colorScheme.build().toolbarColor;
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);

            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            customTabIntent = new CustomTabsIntent.Builder().setStartAnimations(this, R.anim.slide_in_bottom, R.anim.slide_out_top).build();
            customTabIntent.intent.putExtras(intent);
            // From here intent refers to the builder's intent, so the exit-animation bundle added
            // below lands on the intent that is actually launched.
            intent = customTabIntent.intent;
        } catch (Exception e) {
            Lite.openWebview(this, url, extras);
            finish();
            return;
        }
        Intent launchIntent = customTabIntent.intent;
        try {
            // With Chrome absent, launchUrl fails and the catch opens the in-app webview instead;
            // finish runs in both cases.
            launchIntent.setPackage("com.android.chrome");

            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_top, R.anim.slide_out_bottom).toBundle());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Uri uri = Uri.parse(url);

            customTabIntent.launchUrl(this, uri);

        } catch (Exception e) {
            Lite.openWebview(this, url, extras);
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


}
