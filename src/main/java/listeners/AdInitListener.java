package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Mobile Ads start-up callback (kind 2: NewMainActivity); nothing waits on it. */
public class AdInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
