/*
 * Serializable container for one configuration payload: ad settings, banner list, app items, two
 * sets of premium metadata, a product list, a version number and a launcher-handling flag. It has
 * no logic of its own, only a no-argument constructor plus getters and setters that store and
 * return the given references as they are.
 */
package com.norroro.social.network.allinone.models;

import java.io.Serializable;
import java.util.List;

public class LiteData implements Serializable {

    private AdConfig adconfigs;
    private List<Banner> banners;
    private List<ModelApp> items;
    private PremiumMetaData premiumInfoSocial;
    private PremiumMetaData premiumInfoMessenger;
    /** The premium products on offer (Play SKU ids). */
    private List<ProductModel> products;

    /**
     * Starts at 1 rather than 0, so a freshly constructed instance reports version 1 until
     * setVersion replaces it.
     */
    private int version = 1;
    /**
     * Defaults to false when never set.
     */
    private boolean nonInstalledLauncherHandling;

    public LiteData() {
    }

    public AdConfig getAdconfigs() {
        return adconfigs;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<ModelApp> getItems() {
        return items;
    }


    public PremiumMetaData getPremiumInfoMessenger() {
        return premiumInfoMessenger;
    }

    /**
     * No setter in this class writes this field, so on an instance built here it stays null unless
     * filled by other means.
     */
    public List<ProductModel> getProducts() {
        return products;
    }

    public PremiumMetaData getPremiumInfoSocial() {
        return premiumInfoSocial;
    }

    public int getVersion() {
        return version;
    }

    public boolean isNonInstalledLauncherHandling() {
        return nonInstalledLauncherHandling;
    }

    public void setAdconfigs(AdConfig adconfigs) {
        this.adconfigs = adconfigs;
    }


    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setItems(List<ModelApp> items) {
        this.items = items;
    }

    public void setNonInstalledLauncherHandling(boolean nonInstalledLauncherHandling) {
        this.nonInstalledLauncherHandling = nonInstalledLauncherHandling;
    }

    public void setPremiumInfoMessenger(PremiumMetaData premiumInfoMessenger) {
        this.premiumInfoMessenger = premiumInfoMessenger;
    }

    public void setPremiumInfoSocial(PremiumMetaData premiumInfoSocial) {
        this.premiumInfoSocial = premiumInfoSocial;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so any null field prints as "null"; products
        // and nonInstalledLauncherHandling are not part of the output.
        return "LiteData{" +
                "adconfigs=" + adconfigs +
                ", banners=" + banners +
                ", items=" + items +
                ", version=" + version +
                ", premiumInfoSocial=" + premiumInfoSocial +
                ", premiumInfoMessenger=" + premiumInfoMessenger +
                '}';
    }
}
