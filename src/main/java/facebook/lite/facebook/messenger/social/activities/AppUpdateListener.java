package facebook.lite.facebook.messenger.social.activities;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * NewMainActivity's in-app update. Kind 3: the update check's answer; when an update is available
 * and a flexible update is allowed, the update flow starts for result 1234. Kind 1: registered
 * after that flow returns OK; once the update is downloaded it is installed.
 */
public class AppUpdateListener implements InstallStateUpdatedListener, OnSuccessListener<AppUpdateInfo> {
    public static final int REQUEST_UPDATE = 1234;
    public final NewMainActivity activity;
    public final int kind;

    public AppUpdateListener(NewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.appUpdateManager.unregisterListener(this);
            activity.appUpdateManager.completeUpdate();
        }
    }
}
