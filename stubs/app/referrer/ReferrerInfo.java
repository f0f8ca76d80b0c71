// Stand-in for the Install Referrer library's ReferrerDetails (renamed): its bundle.
package app.referrer;

import android.os.Bundle;

public class ReferrerInfo {
    public Bundle bundle = new Bundle();
}
