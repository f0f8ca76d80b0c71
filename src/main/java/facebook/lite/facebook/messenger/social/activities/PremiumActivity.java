/*
 * Runs the premium screen: it lists purchasable packs, launches a billing flow for the selected
 * one and offers a rewarded ad tied to free premium hours. onCreate picks a mode: while the
 * is_trial_enabled lookup is true it shows the trial end time; otherwise, if the shared billing
 * client is ready, it subscribes to three app-wide observables, fires async SKU detail queries for
 * in-app and subscription ids from Lite.itemCache, and queries in-app purchases. Results arrive
 * through update, which appends packs and rebuilds the list adapter, or opens MainActivity on a
 * redirect. onDestroy unsubscribes, and Back and Up both show the reward sheet instead of closing
 * when showFreeTrialOnExit is set.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.multi.MultiModeHandler;
import app.support.MultiHelper;
import com.android.billingclient.api.BillingClient;
import billing.BillingParams;
import billing.LaunchParams;
import billingoptions.ProductDetailsOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.DialogParams;
import androidx.appcompat.app.AlertDialog;
import listeners.CloseListener;
import listeners.ContactSupportListener;
import listeners.SupportRunnable;
import observables.PacksObservable;
import observables.RedirectObservable;
import observables.SkuObservable;
import performance.CallbackHub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;
import com.norroro.social.network.allinone.adapters.PremiumPacksListAdapter;
import com.norroro.social.network.allinone.models.ProductModel;

import facebook.lite.facebook.messenger.social.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PremiumActivity extends BaseActivity implements Observer {
    Button btnPremiumUpgrade;
    TextView header_text;
    View mRlPremium;
    View mRlUpgrade;
    RecyclerView mRvPacks;
    TextView mTVAlreadyPurchased;
    TextView mTVDescription;
    TextView mTVPaidActualPrice;
    TextView mTVPurchasedPackName;
    TextView trail_des;
    TextView trial_title;

    ProgressBar pb;
    /**
     * Last list delivered by SkuObservable; secondSourceProducts holds the last list from
     * PacksObservable.
     */
    public List firstSourceProducts;


    public List secondSourceProducts;
    public PremiumActivity activity;
    public PremiumPacksListAdapter packsAdapter;

    public static final int NO_FLAGS = 0;
    public BottomSheetDialog bottomSheetDialog;

    View watch_btn;
    View trail_layout_detail;
    View rewarded_layout;
    /**
     * Accumulates every list delivered by both observables in arrival order and is handed to each
     * new adapter as its item list; nothing here clears it.
     */
    public final ArrayList packItems = new ArrayList();
    public BillingClient billingClient = null;
    public boolean showFreeTrial = false;
    public String trialDuration = "";
    public boolean showFreeTrialOnExit = false;
    /**
     * Replaced in onCreate when a trial is active; element 0 must hold epoch milliseconds as
     * digits.
     */
    public String[] trialDetail = new String[3];
    /**
     * showRewardedAdWithSource treats null as not yet loaded.
     */
    public RewardedAd rewardedAd;

    /**
     * This function is a callback method that is called when an observable object that
     * the observer is observing has been updated.
     *
     * @param observable The observable that sent the update; its type decides whether
     * the data is added to the `packItems` list or the main activity is opened.
     * @param data The data passed from the `Observable`; for the pack observables it is
     * cast to a `List` and added to the `packItems` list.
     */
    @Override
    public final void update(Observable observable, Object data) {
        // The observable's type picks the branch: the two pack sources append their list and
        // rebuild the adapter, the redirect source leaves this screen.
        if (observable instanceof SkuObservable) {
            this.firstSourceProducts = (List) data;
            // Appended, not replaced, so a second delivery from the same source adds its items
            // again.
            packItems.addAll(this.firstSourceProducts);
            this.refreshPacks();
        } else if (observable instanceof PacksObservable) {
            this.secondSourceProducts = (List) data;
            packItems.addAll(this.secondSourceProducts);
            this.refreshPacks();
        } else if (observable instanceof RedirectObservable) {
            try {
                // MainActivity is found by name under the app package; NEW_TASK with CLEAR_TASK
                // empties the back stack so this screen does not remain beneath it. If the class
                // is missing, the stack trace is printed and the screen stays.
                Class<?> cls = Class.forName(activity.getPackageName() + ".activities.MainActivity");
                Intent intent = new Intent(activity, cls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is a synchronized method that refreshes a list of premium packs and updates the layout accordingly.
     */
    public final synchronized void refreshPacks() {
        // synchronized on the activity, so two updates cannot interleave while the adapter is
        // replaced.
        com.bumptech.glide.d_2.q(this, "premium_packs_loaded");
        // Hides the progress bar and shows the pack list and upgrade button.
        this.updatePremiumLayout(true);
        ArrayList items = this.packItems;
        PremiumPacksListAdapter adapter = new PremiumPacksListAdapter();
        // A fresh adapter each time resets the selection to the first pack, which
        // handleButtonClick reads.
        adapter.selectedPosition = 0;
        // The adapter gets packItems itself, not a copy.
        adapter.skuDetailsList = items;
        this.packsAdapter = adapter;
        this.mRvPacks.setAdapter(adapter);
    }

    /**
     * This function loads a rewarded ad.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives in RewardedAdLoadCallback; until then rewardedAd keeps its previous
        // value.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback(this, 0));
    }

    /**
     * This function shows a rewarded ad if one is loaded, otherwise tells the user it is not ready.
     *
     * @param source A String representing the source of the ad view event. It is used to log the source of
     * the event in the logAnalyticsParam method.
     */
    public final void showRewardedAdWithSource(String source) {
        // With no loaded ad, the user gets a toast and no analytics event is logged.
        if (rewardedAd != null) {
            Lite.logAnalyticsParam(this, "source", source, "trial_ad_view");
            rewardedAd.show(this, new PremiumCallback(this, 2));
        } else {
            Toast.makeText(activity, "Unable to load Rewarded Ad", Toast.LENGTH_SHORT).show();
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * The function shows a bottom sheet dialog for a free trial reward.
     */
    public final void showRewardBottomSheet() {
        // Inflated with no parent; the dialog supplies the container.
        View viewDialog = this.getLayoutInflater().inflate(R.layout.bottomsheet_reward_pre, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(viewDialog);

        // These lookups work only after setContentView on the dialog, which is why they follow it.
        TextView header_title = bottomSheetDialog.findViewById(R.id.pre_title);
        LinearLayout watch_Ad_btn = bottomSheetDialog.findViewById(R.id.watch_Ad_btn);
        TextView later_btn = bottomSheetDialog.findViewById(R.id.later_btn);
        bottomSheetDialog.show();

        // trialDuration is set in onCreate when either trial flag is true.
        header_title.setText("Enjoy " + trialDuration + " hrs of premium access for free!");
        later_btn.setOnClickListener(new BottomSheetClickListener(this, 1));
        watch_Ad_btn.setOnClickListener(new BottomSheetClickListener(this, 0));
    }

    /**
     * This function updates the visibility of different layouts and buttons based on whether a user has premium access or not.
     *
     * @param showPremium boolean flag indicating whether the user has premium access or not.
     * If true, it will display the premium layout.
     * If false, it will display the upgrade layout.
     */
    public final void updatePremiumLayout(boolean showPremium) {
        // The progress bar is hidden in both branches, so any call ends the loading state.
        this.pb.setVisibility(View.GONE);
        if (showPremium) {
            this.mRlPremium.setVisibility(View.VISIBLE);
            this.mRlUpgrade.setVisibility(View.GONE);
            this.btnPremiumUpgrade.setVisibility(View.VISIBLE);
            this.mRvPacks.setVisibility(View.VISIBLE);
        } else {
            this.mRlPremium.setVisibility(View.GONE);
            this.mRlUpgrade.setVisibility(View.VISIBLE);
            this.btnPremiumUpgrade.setVisibility(View.GONE);
            this.mRvPacks.setVisibility(View.GONE);
        }

    }

    /**
     * The function builds the "already purchased" dialog, allowing the user to contact support or
     * close it, and starts SupportRunnable on a background thread.
     */
    public void handleAlreadyPurchased() {
        // Builds the already-purchased dialog from a MultiHelper whose source is DialogParams,
        // setting it cancelable with the inflated view, and stores the result in
        // Lite.rateUsDialog, replacing the earlier value.
        AlertDialog rateUsDialog = Lite.rateUsDialog;
        MultiHelper singleChoiceHelper = new MultiHelper(this.activity, 7);
        View view = this.activity.getLayoutInflater().inflate(R.layout.already_purchased, null);
        TextView close = (TextView) view.findViewById(R.id.tvClose);
        TextView contact = (TextView) view.findViewById(R.id.tvContactSupport);
        close.setOnClickListener(new CloseListener(0));
        contact.setOnClickListener(new ContactSupportListener(this.activity, 0));
        DialogParams dialogParams = (DialogParams) singleChoiceHelper.source;
        dialogParams.cancelable = true;
        dialogParams.view = view;
        Lite.rateUsDialog = singleChoiceHelper.buildAlertDialog();
        // Handler() binds to the calling thread's looper, so when this runs on the UI thread
        // SupportRunnable can post work back to it from its own thread.
        Handler handler = new Handler();
        Thread thread = new Thread(new SupportRunnable(handler, this.activity, 0));
        thread.start();
    }

    /**
     * The function handles a button click and initiates the billing flow for a selected product.
     */
    public void handleButtonClick() {
        PremiumPacksListAdapter adapter = this.packsAdapter;
        // Requires refreshPacks to have run, since packsAdapter is null before that; the adapter's
        // selectedPosition indexes into its item list.
        SkuDetails details = (SkuDetails) adapter.skuDetailsList.get(adapter.selectedPosition);
        BillingParams flowParams = new BillingParams(24, false);
        ProductDetailsOptions updateOptions = new ProductDetailsOptions(0);
        updateOptions.enabled = true;
        flowParams.second = updateOptions;
        List skuDetails = new ArrayList();
        skuDetails.add(details);
        flowParams.first = skuDetails;
        LaunchParams launchParameter = flowParams.build();

        Bundle bundle = new Bundle();
        // The productId value read from details.b is logged as packSku, and the whole details
        // object goes under pack_details serialized by Gson.
        bundle.putString("packSku", details.b.optString("productId"));
        bundle.putString("source", "upgarde_page");
        Lite.logDeviceEvent(bundle, "BTN_GET_PREMIUM", "OnClick");
        com.facebook.appevents.m_2.K(this.activity, "pack_details", new Gson().toJson(details));

        // Opens the billing UI for the one selected product; the purchase outcome does not return
        // through this method.
        this.billingClient.launchBillingFlow(this, launchParameter);
    }

    @Override
    public final void onBackPressed() {
        // With showFreeTrialOnExit set, Back opens the reward sheet instead of closing, so closing
        // then depends on the sheet's buttons.
        if (showFreeTrialOnExit) {
            showRewardBottomSheet();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        this.activity = this;
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Premium Membership");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPacks.setLayoutManager(layoutManager);
        com.facebook.appevents.m_2.n(activity, "isPurchased", false);

        // The shared client from Lite; the isReady check below assumes it is not null.
        this.billingClient = Lite.billingClient;
        //handle free trial layout
        boolean isTrialEnabled = com.facebook.appevents.m_2.n(this.activity, "is_trial_enabled", false);

        // In the active-trial branch both trial flags are forced false, so the rewarded layout
        // ends up hidden below.
        if (isTrialEnabled) {
            this.trialDetail = com.facebook.appevents.m_2.l(this.activity, "trial_detail");
            this.showFreeTrialOnExit = false;
            this.showFreeTrial = false;
            this.trail_layout_detail.setVisibility(View.VISIBLE);
            this.mRlPremium.setVisibility(View.GONE);

            // Parses trialDetail[0] as epoch milliseconds; a non-numeric value throws
            // NumberFormatException here. The pattern prints 12-hour time with an AM/PM marker,
            // then day, short month and year.
            Timestamp timestamp1 = new Timestamp(Long.parseLong(this.trialDetail[0]));
            Date resultdate1 = new Date(timestamp1.getTime());
            DateFormat sdf1 = new SimpleDateFormat("hh:mm aaa, d MMM, yyyy");
            this.trail_des.setText("End at " + sdf1.format(resultdate1));
            this.header_text.setText("You're a Lite Premium Member");
        } else {
            // Defaults to true, so the two trial flags come from their own keys unless this key is
            // set false.
            boolean isFreeTrialReturnVisible = com.facebook.appevents.m_2.n(this.activity, "is_trial_return_visible", true);
            if (isFreeTrialReturnVisible) {
                this.showFreeTrialOnExit = com.facebook.appevents.m_2.m(this.activity, "show_free_trial_on_exit");
                this.showFreeTrial = com.facebook.appevents.m_2.m(this.activity, "show_free_trial");
            } else {
                this.showFreeTrialOnExit = false;
                this.showFreeTrial = false;
            }
            this.trail_layout_detail.setVisibility(View.GONE);
            this.mRlPremium.setVisibility(View.VISIBLE);

            // When billing is not ready, no packs are queried and updatePremiumLayout is never
            // called, so the progress bar stays visible.
            if (this.billingClient.isReady()) {
                SkuObservable.getInstance().addObserver(this);
                PacksObservable.getInstance().addObserver(this);
                // Created on first use; onDestroy checks for null for the same reason.
                if (RedirectObservable.instance == null) {
                    RedirectObservable.instance = new RedirectObservable();
                }

                RedirectObservable.instance.addObserver(this);
                if (!com.facebook.appevents.m_2.n(activity, "isPurchased", false)) {
                    com.facebook.appevents.m_2.H(activity, "isPurchased", false);
                    List skuList1 = new ArrayList();

                    // Splits Lite.itemCache by isIs_subscription: with cached items A
                    // (subscription), B and C, the inapp query gets [B, C] and the subs query
                    // below gets [A].
                    for (int skuList1Query1 = 0; skuList1Query1 < Lite.itemCache.size(); ++skuList1Query1) {
                        if (!((ProductModel) Lite.itemCache.get(skuList1Query1)).isIs_subscription()) {
                            skuList1.add(((ProductModel) Lite.itemCache.get(skuList1Query1)).getId());
                        }
                    }

                    // Copied before skuList1 is cleared and reused, so the pending in-app query's
                    // list is not emptied.
                    List skuList1Query2 = new ArrayList(skuList1);
                    BillingParams p = new BillingParams(0, false);
                    p.first = "inapp";
                    CallbackHub queryCallback = new CallbackHub(18);
                    p.second = skuList1Query2;
                    this.billingClient.querySkuDetailsAsync(p, queryCallback);
                    skuList1.clear();

                    for (int skuList2 = 0; skuList2 < Lite.itemCache.size(); ++skuList2) {
                        if (((ProductModel) Lite.itemCache.get(skuList2)).isIs_subscription()) {
                            skuList1.add(((ProductModel) Lite.itemCache.get(skuList2)).getId());
                        }
                    }

                    List subsSkuList = new ArrayList(skuList1);
                    BillingParams subsParams = new BillingParams(0, false);
                    subsParams.first = "subs";
                    MultiModeHandler subsCallback = new MultiModeHandler(18);
                    subsParams.second = subsSkuList;
                    this.billingClient.querySkuDetailsAsync(subsParams, subsCallback);
                }


                // The in-app purchases query runs whenever billing is ready, whether or not the
                // SKU queries above were sent.
                PremiumCallback purchasesCallback = new PremiumCallback(this, 0);
                this.billingClient.queryPurchasesAsync("inapp", purchasesCallback);
            }
        }

        // showFreeTrial loads the ad and shows the rewarded layout at once; showFreeTrialOnExit
        // loads it but keeps the layout hidden until Back or Up opens the sheet.
        if (showFreeTrial) {
            loadRewardedAd();
            this.trialDuration = com.facebook.appevents.m_2.t(this.activity, "duration_of_free_trial");
            this.trial_title.setText("Enjoy " + this.trialDuration + " hrs of premium access for free!");
            this.rewarded_layout.setVisibility(View.VISIBLE);
        } else if (showFreeTrialOnExit) {
            loadRewardedAd();
            this.trialDuration = com.facebook.appevents.m_2.t(this.activity, "duration_of_free_trial");
            this.rewarded_layout.setVisibility(View.GONE);
        } else {
            this.rewarded_layout.setVisibility(View.GONE);
        }

    }

    /**
     * This function handles the navigation up button in a support action bar and shows a reward bottom sheet based on a
     * condition.
     *
     * @return A boolean value is being returned. The value returned is `true`.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        if (showFreeTrialOnExit) {
            showRewardBottomSheet();
        } else {
            finish();
        }
        // Returning true marks the Up press as handled whichever branch ran.
        return true;
    }

    // The observables are app-wide, so a closed screen must stop listening to them.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkuObservable.getInstance().deleteObserver(this);
        PacksObservable.getInstance().deleteObserver(this);
        // The instance is created lazily in onCreate, so it can still be null here.
        if (RedirectObservable.instance != null) {
            RedirectObservable.instance.deleteObserver(this);
        }
    }

    /**
     * Source "page" is logged with the ad view event.
     */
    public void showRewardedAd() {
        showRewardedAdWithSource("page");
    }
}
