/*
 * Binds MainActivity to its home-screen layout. The constructor finds each required view by id,
 * casts it to its field type and stores it on the activity. Eleven views get a
 * MainActivityClickListener, each built with the activity and a distinct code from 0 to 10. The
 * description string at each lookup names the handler method meant for that view. unbind is empty,
 * so nothing is cleared.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.synnapps.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

import facebook.lite.facebook.messenger.social.R;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Holds each view that gets a click listener, whether or not the activity also has a field for
     * it.
     */
    public final View btnVCView;
    public final View edtProfileView;
    public final View findFriendBtnView;
    public final View findFriendBtnChatView;
    public final View howItWorkView;
    public final View editProfileView;
    public final View viewAllGamesView;
    public final View viewAllLauncherAppsView;
    public final View viewAllSocialAppsView;
    public final View videoDownloaderView;
    public final View pinToListView;

    /**
     * Any findRequiredView or castView call throws if the id is missing from the layout or the
     * view has another type. The message carries the quoted description, so one absent view stops
     * the whole binding.
     */
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        // findRequiredViewAsType looks up and type-checks in one call. The
        // castView-over-findRequiredView form used below does the same in two steps.
        mainActivity.mRvFrequentlyUsedApps = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvFrequentlyUsedApps, "field 'mRvFrequentlyUsedApps'", RecyclerView.class);
        mainActivity.mRvGames = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rvGames, "field 'mRvGames'"), R.id.rvGames, "field 'mRvGames'", RecyclerView.class);
        mainActivity.mRvLauncher = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rvLauncher, "field 'mRvLauncher'"), R.id.rvLauncher, "field 'mRvLauncher'", RecyclerView.class);
        mainActivity.mTvTitleFUAs = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitleFUAs, "field 'mTvTitleFUAs'"), R.id.tvTitleFUAs, "field 'mTvTitleFUAs'", TextView.class);
        mainActivity.mTVTitleGames = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitleGames, "field 'mTVTitleGames'"), R.id.tvTitleGames, "field 'mTVTitleGames'", TextView.class);
        mainActivity.mTvTitleLauncherApps = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitleLauncherApps, "field 'mTvTitleLauncherApps'"), R.id.tvTitleLauncherApps, "field 'mTvTitleLauncherApps'", TextView.class);
        mainActivity.mTvTitleSocialApps = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitleSocialApps, "field 'mTvTitleSocialApps'"), R.id.tvTitleSocialApps, "field 'mTvTitleSocialApps'", TextView.class);
        // These three containers stay plain View, so no cast is done.
        mainActivity.gamesView = Utils.findRequiredView(view, R.id.llGames, "field 'gamesView'");
        mainActivity.launcherView = Utils.findRequiredView(view, R.id.llLauncherApps, "field 'launcherView'");
        mainActivity.llSocialApps = Utils.findRequiredView(view, R.id.llSocialApps, "field 'llSocialApps'");
        // Both banner-ad containers must be LinearLayout in the layout, or the binding throws.
        mainActivity.llFUAsBannerAd = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.llFUAsBannerAd, "field 'llFUAsBannerAd'"), R.id.llFUAsBannerAd, "field 'llFUAsBannerAd'", LinearLayout.class);
        mainActivity.llBottomBannerAd = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.bottomBannerLayout, "field 'llBottomBannerAd'"), R.id.bottomBannerLayout, "field 'llBottomBannerAd'", LinearLayout.class);
        // Clickable views follow one pattern: look up once, cast for the activity field, keep the
        // uncast view here, then attach the listener. Code 2 goes with handleVideoCallClick, named
        // in the description.
        View btnVCView = Utils.findRequiredView(view, R.id.btnVC, "field 'btnVC' and method 'handleVideoCallClick'");
        mainActivity.btnVC = (ImageView) Utils.castView(btnVCView, R.id.btnVC, "field 'btnVC'", ImageView.class);
        this.btnVCView = btnVCView;
        btnVCView.setOnClickListener(new MainActivityClickListener(mainActivity, 2));
        mainActivity.llMainLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.mainLayout, "field 'llMainLayout'"), R.id.mainLayout, "field 'llMainLayout'", LinearLayout.class);
        mainActivity.searchView = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.serchhere, "field 'searchView'"), R.id.serchhere, "field 'searchView'", EditText.class);
        View edtProfileView = Utils.findRequiredView(view, R.id.edt_profileTV, "field 'edt_profileTV' and method 'editPRifle1'");
        mainActivity.edt_profileTV = (TextView) Utils.castView(edtProfileView, R.id.edt_profileTV, "field 'edt_profileTV'", TextView.class);
        this.edtProfileView = edtProfileView;
        // Code 3 pairs with editPRifle1, and code 7 further down with editPRifle, so the two
        // profile views keep separate codes.
        edtProfileView.setOnClickListener(new MainActivityClickListener(mainActivity, 3));
        mainActivity.stranger_call_layout_notification = Utils.findRequiredView(view, R.id.stranger_call_layout_notification, "field 'stranger_call_layout_notification'");
        // The notification view just above stays an uncast View, like the containers, while the
        // carousel is checked as a CarouselView.
        mainActivity.carouselView = (CarouselView) Utils.castView(Utils.findRequiredView(view, R.id.carouselView, "field 'carouselView'"), R.id.carouselView, "field 'carouselView'", CarouselView.class);
        View findFriendBtnView = Utils.findRequiredView(view, R.id.find_friend_btn, "field 'find_friend_btn' and method 'findFriend'");
        mainActivity.find_friend_btn = (RelativeLayout) Utils.castView(findFriendBtnView, R.id.find_friend_btn, "field 'find_friend_btn'", RelativeLayout.class);
        this.findFriendBtnView = findFriendBtnView;
        // Codes 4 and 5 tell apart the two find-friend buttons, named findFriend and
        // findFriendforchat in their descriptions.
        findFriendBtnView.setOnClickListener(new MainActivityClickListener(mainActivity, 4));
        View findFriendBtnChatView = Utils.findRequiredView(view, R.id.find_friend_btn_chat, "field 'find_friend_btn_chat' and method 'findFriendforchat'");
        mainActivity.find_friend_btn_chat = (RelativeLayout) Utils.castView(findFriendBtnChatView, R.id.find_friend_btn_chat, "field 'find_friend_btn_chat'", RelativeLayout.class);
        this.findFriendBtnChatView = findFriendBtnChatView;
        findFriendBtnChatView.setOnClickListener(new MainActivityClickListener(mainActivity, 5));
        View howItWorkView = Utils.findRequiredView(view, R.id.tvhowitwork, "field 'tvhowitwork' and method 'howitwork'");
        mainActivity.tvhowitwork = (TextView) Utils.castView(howItWorkView, R.id.tvhowitwork, "field 'tvhowitwork'", TextView.class);
        this.howItWorkView = howItWorkView;
        howItWorkView.setOnClickListener(new MainActivityClickListener(mainActivity, 6));
        View editProfileView = Utils.findRequiredView(view, R.id.tvEditProfile, "field 'tvEditProfile' and method 'editPRifle'");
        mainActivity.tvEditProfile = (LinearLayout) Utils.castView(editProfileView, R.id.tvEditProfile, "field 'tvEditProfile'", LinearLayout.class);
        this.editProfileView = editProfileView;
        editProfileView.setOnClickListener(new MainActivityClickListener(mainActivity, 7));
        // The user image and three other CircleImageView slots go through the same lookup-and-cast
        // step.
        mainActivity.circle_user_image = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.circle_user_image, "field 'circle_user_image'"), R.id.circle_user_image, "field 'circle_user_image'", CircleImageView.class);
        mainActivity.first_user = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.first_user, "field 'first_user'"), R.id.first_user, "field 'first_user'", CircleImageView.class);
        mainActivity.second_user = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.second_user, "field 'second_user'"), R.id.second_user, "field 'second_user'", CircleImageView.class);
        mainActivity.third_user = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.third_user, "field 'third_user'"), R.id.third_user, "field 'third_user'", CircleImageView.class);
        // Both banners must be AdView instances in the layout, or castView throws.
        mainActivity.main_banner = (AdView) Utils.castView(Utils.findRequiredView(view, R.id.main_banner, "field 'main_banner'"), R.id.main_banner, "field 'main_banner'", AdView.class);
        mainActivity.middle_banner = (AdView) Utils.castView(Utils.findRequiredView(view, R.id.middle_banner, "field 'middle_banner'"), R.id.middle_banner, "field 'middle_banner'", AdView.class);
        // The three view-all links and the video downloader and pin-to-list buttons have no
        // activity field. Only their listeners, with codes 8 to 10, 0 and 1, refer to the
        // activity.
        viewAllGamesView = Utils.findRequiredView(view, R.id.tvViewAllGames, "method 'handleViewAllGames'");
        viewAllGamesView.setOnClickListener(new MainActivityClickListener(mainActivity, 8));
        viewAllLauncherAppsView = Utils.findRequiredView(view, R.id.tvViewAllLauncherApps, "method 'handleViewAllLauncher'");
        viewAllLauncherAppsView.setOnClickListener(new MainActivityClickListener(mainActivity, 9));
        viewAllSocialAppsView = Utils.findRequiredView(view, R.id.tvViewAllSocialApps, "method 'handleViewAllSocialApps'");
        viewAllSocialAppsView.setOnClickListener(new MainActivityClickListener(mainActivity, 10));


        videoDownloaderView = Utils.findRequiredView(view, R.id.btnVideoDownloader, "method 'handleVideoDownloaderClick'");
        // Codes 0 and 1 come last even though they are the lowest. The order of these calls does
        // not matter, since each view keeps its own listener.
        videoDownloaderView.setOnClickListener(new MainActivityClickListener(mainActivity, 0));
        pinToListView = Utils.findRequiredView(view, R.id.btnPinToList, "method 'handlePinToListClick'");
        pinToListView.setOnClickListener(new MainActivityClickListener(mainActivity, 1));
    }

    /**
     * Nothing is cleared here, so the activity fields and every listener keep their references
     * after unbind, and a second call does not throw.
     */
    @Override
    public void unbind() {
    }
}
