// Stand-in for the Facebook SDK's LikeActionController.CreationCallback (renamed).
package requests;

import com.facebook.j;

public interface RequestCallback {
    void onRequestComplete(PendingRequest pendingRequest, j error);
}
