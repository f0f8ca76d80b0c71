// Stand-in for Google Play Billing's AcknowledgePurchaseParams (R8-merged here): b = purchase token.
package com.appodeal.ads.utils.campaign_frequency;

public class a_2 {
    public String b;
}
