// Stand-in for the Appodeal SDK's UnifiedAdParams (network adapter request parameters).
package com.appodeal.ads.unified;

public interface UnifiedAdParams {
}
