package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/** The country row of the about sheet: opens the country picker; the result fills the sheet. */
public class CountrySelectClickListener implements View.OnClickListener {
    public final AppWebview webview;
    public final TextView countryText;
    public final int kind;

    public CountrySelectClickListener(AppWebview webview, TextView countryText, int kind) {
        this.webview = webview;
        this.countryText = countryText;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        webview.startActivityForResult(new Intent(webview, CountryPickerActivity.class), webview.requestCodeCountry);
    }
}
