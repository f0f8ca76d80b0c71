// Stand-in for the Facebook SDK's share result processor (renamed): the request and its extras.
package requests;

import android.os.Bundle;

public class RequestBundle {
    public final PendingRequest request;
    public final Bundle extras;

    public RequestBundle(PendingRequest request, Bundle extras) {
        this.request = request;
        this.extras = extras;
    }
}
