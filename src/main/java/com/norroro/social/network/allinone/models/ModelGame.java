/*
 * Serializable bean for one game entry, with the same display, script, item-type, banner-ad, id,
 * landscape, active and usage-tracking fields as ModelApp. It has no browser type, launcher flag,
 * frequently-used flag or country lists, and no Gson annotations. Its methods are plain getters,
 * setters and toString, and each getter returns the stored reference itself.
 */
package com.norroro.social.network.allinone.models;

import com.norroro.social.network.allinone.utils.ItemType;

import java.io.Serializable;

public class ModelGame implements Serializable {
    private String appName;
    private String appUrl;
    private String appIconUrl;
    private String backgroundColor;
    private String executableJavaScript;
    /**
     * Initialised to ItemType.OTHERS here and again in the constructor; because the field
     * initializer runs before the constructor body, the second assignment changes nothing.
     */
    private ItemType itemType = ItemType.OTHERS;
    private String isBannerAdEnabled;
    private int id;
    private int landscape;
    private boolean active;
    /**
     * A Long wrapper, so it is null until set; unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long lastUsedTimeStamp;
    /**
     * Starts at 0; the setter accepts any int without checks.
     */
    private int usageCount;


    public ModelGame() {
        itemType = ItemType.OTHERS;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }


    public String getExecutableJavaScript() {
        return executableJavaScript;
    }

    public int getId() {
        return id;
    }


    public String getIsBannerAdEnabled() {
        return isBannerAdEnabled;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public int getLandscape() {
        return landscape;
    }

    public Long getLastUsedTimeStamp() {
        return lastUsedTimeStamp;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public boolean isActive() {
        return active;
    }


    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    public void setExecutableJavaScript(String executableJavaScript) {
        this.executableJavaScript = executableJavaScript;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setIsBannerAdEnabled(String isBannerAdEnabled) {
        this.isBannerAdEnabled = isBannerAdEnabled;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public void setLandscape(int landscape) {
        this.landscape = landscape;
    }

    public void setLastUsedTimeStamp(Long lastUsedTimeStamp) {
        this.lastUsedTimeStamp = lastUsedTimeStamp;
    }


    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, with backgroundColor and landscape last; backgroundColor is
        // printed without quotes, unlike the other String fields.
        return "ModelApp{" +
                "appName='" + appName + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", appIconUrl='" + appIconUrl + '\'' +
                ", executableJavaScript='" + executableJavaScript + '\'' +
                ", itemType=" + itemType +
                ", isBannerAdEnabled='" + isBannerAdEnabled + '\'' +
                ", id=" + id +
                ", active=" + active +
                ", lastUsedTimeStamp=" + lastUsedTimeStamp +
                ", usageCount=" + usageCount +
                ", backgroundColor=" + backgroundColor +
                ", landscape=" + landscape +
                '}';
    }


}
