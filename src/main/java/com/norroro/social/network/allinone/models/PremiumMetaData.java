package com.norroro.social.network.allinone.models;

/**
 * Premium offer details of the config ("premiumInfoSocial", "premiumInfoMessenger").
 */
public class PremiumMetaData {
    private PackInfo lifeTimePackInfo;

    public PackInfo getLifeTimePackInfo() {
        return lifeTimePackInfo;
    }

    /** One pack's offer: the discount in percent shown on the premium screen. */
    public static class PackInfo {
        private int discount;

        public int getDiscount() {
            return discount;
        }
    }
}
