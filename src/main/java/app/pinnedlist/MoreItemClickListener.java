/*
 * Handles clicks for two adapters, with kind deciding what data is cast to. Kind 0 treats data as
 * MoreAppsAdapter and opens the promoted app at position, or its url if the app cannot be
 * launched. Any other kind treats data as PremiumPackAdapter and starts a Google Play Billing
 * purchase for the SkuDetails at position. If kind and data do not match, the first cast throws
 * ClassCastException.
 */
package app.pinnedlist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.activities.MainActivity;

import premium.BillingState;
import purchase.PurchaseFlowBuilder;
import purchase.PurchaseFlowParams;
import purchaseoptions.UpdateOptions;

import java.util.ArrayList;
import java.util.List;

public final class MoreItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Untyped because it holds either adapter; only kind tells which one.
     */
    public final Object data;
    public final int position;

    public MoreItemClickListener(Object data, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int index = this.position;
        Object owner = this.data;
        switch (this.kind) {
            case 0: {
                MoreAppsAdapter moreAppsAdapter = (MoreAppsAdapter) owner;
                PackageManager packageManager = moreAppsAdapter.context.getPackageManager();
                // The tap is logged before the launch attempt, so it is recorded whether or not
                // the app is installed.
                Lite.logAnalyticsEvent(moreAppsAdapter.context, "app_name", "app_order", moreAppsAdapter.apps.get(index).getAppname(), "" + moreAppsAdapter.apps.get(index).getId(), "promo_app_open");
                // Opens the app if installed, otherwise its store link
                try {
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(moreAppsAdapter.apps.get(index).getApp_package());
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launchable activity. Throwing here sends both cases to the url
                    // fallback in the catch block.
                    if (launchIntent == null) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    launchIntent.addCategory("android.intent.category.LAUNCHER");
                    moreAppsAdapter.context.startActivity(launchIntent);
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(moreAppsAdapter.apps.get(index).getUrl()));
                    moreAppsAdapter.context.startActivity(intent);
                }
                return;
            }
            default: {
                PremiumPackAdapter packAdapter = (PremiumPackAdapter) owner;
                // The adapter's list is cast to List and its element to SkuDetails. The list must
                // therefore hold SkuDetails in the same order as the rows.
                SkuDetails details = (SkuDetails) ((List) packAdapter.skuDetailsList).get(index);
                Activity activity = (Activity) packAdapter.activity;
                BillingState billingState = MainActivity.billingState;
                try {
                    PurchaseFlowBuilder builder = new PurchaseFlowBuilder(24, false);
                    UpdateOptions updateOptions = new UpdateOptions(0);
                    updateOptions.enabled = true;
                    builder.updateOptions = updateOptions;
                    ArrayList list = new ArrayList();
                    list.add(details);
                    builder.skuDetailsList = list;
                    PurchaseFlowParams params = builder.build();
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "home");
                    // optString returns an empty string rather than throwing when productId is
                    // absent.
                    bundle.putString("packSku", details.b.optString("productId"));
                    Lite.logDeviceEvent(bundle, "BTN_GET_PREMIUM", "OnClick");
                    com.facebook.appevents.m_2.K(activity, "pack_details", new Gson().toJson(details));
                    // The billing flow starts only after both logging calls. Any exception thrown
                    // while building, logging or launching is caught and dropped, so a failed tap
                    // shows nothing.
                    MainActivity.billingManager.launchBillingFlow(activity, params);
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
