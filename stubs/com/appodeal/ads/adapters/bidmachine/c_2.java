// Stand-in for the Appodeal BidMachine adapter's initialization listener (R8-renamed).
package com.appodeal.ads.adapters.bidmachine;

public interface c_2 {
    void onInitializationFinished();

    void onInitializationFailed(com.appodeal.ads.LoadingError error);
}
