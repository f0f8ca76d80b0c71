// Stand-in for the Facebook SDK's share result processor (renamed): the request and its extras.
package requests;

import android.os.Bundle;

public class RequestBundle {
    public RequestBundle(PendingRequest request, Bundle extras) {
    }
}
