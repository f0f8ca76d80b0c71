// Stand-in for the Facebook SDK's LikeActionController state (renamed): pending call extras and key.
package requests;

import android.os.Bundle;

import com.facebook.internal.b0_2;

public class PendingRequest {
    public static String pendingControllerKey;
    public static b0_2 controllerCache;
    public Bundle extras;
}
