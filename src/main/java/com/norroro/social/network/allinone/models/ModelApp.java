/*
 * Serializable bean for one app entry. It holds display data (name, url, icon url, background
 * colour), a script string, an item type, a banner-ad setting kept as text, numeric id and
 * landscape values, a browser type, an active flag, usage tracking (last-used timestamp, usage
 * count, frequently-used flag) and lists of country codes to include or exclude. Every method is a
 * plain accessor or toString, and each getter returns the stored reference itself.
 */
package com.norroro.social.network.allinone.models;

import com.norroro.social.network.allinone.utils.ItemType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelApp implements Serializable {
    private String appName;
    private String appUrl;
    private String appIconUrl;

    private String backgroundColor;

    private String executableJavaScript;
    /**
     * Defaults to ItemType.OTHERS, so an entry whose type is never set reads OTHERS rather than
     * null; setItemType(null) still stores null.
     */
    private ItemType itemType = ItemType.OTHERS;
    /**
     * Held as a String, not a boolean, so null, empty and any text are all possible values;
     * nothing here parses it.
     */
    private String isBannerAdEnabled;

    private int id;
    private int landscape;
    private String browserType;
    /**
     * Gson reads and writes this field under the JSON key "active".
     */
    @SerializedName(value = "active")
    private boolean active;

    private boolean nonInstalledLauncherHandling;
    /**
     * A Long wrapper rather than a long, so it is null until set and the getter returns null then;
     * unboxing that null into a long throws NullPointerException.
     */
    private Long lastUsedTimeStamp;
    /**
     * Starts at 0; the setter stores any int, negatives included, with no overflow check.
     */
    private int usageCount;
    private boolean inFrequentlyUsedCategory = false;

    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * alter this entry.
     */
    private List<String> excludingCountries;

    /**
     * Same handling as excludingCountries: null until set, and the list is shared with whoever set
     * or read it.
     */
    private List<String> includingCountries;


    public ModelApp() {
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

    public String getBrowserType() {
        return browserType;
    }

    public List<String> getExcludingCountries() {
        return excludingCountries;
    }

    public String getExecutableJavaScript() {
        return executableJavaScript;
    }

    public int getId() {
        return id;
    }

    public List<String> getIncludingCountries() {
        return includingCountries;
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

    public boolean isInFrequentlyUsedCategory() {
        return inFrequentlyUsedCategory;
    }

    public boolean isNonInstalledLauncherHandling() {
        return nonInstalledLauncherHandling;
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

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public void setExcludingCountries(List<String> excludingCountries) {
        this.excludingCountries = excludingCountries;
    }

    public void setExecutableJavaScript(String executableJavaScript) {
        this.executableJavaScript = executableJavaScript;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInFrequentlyUsedCategory(boolean inFrequentlyUsedCategory) {
        this.inFrequentlyUsedCategory = inFrequentlyUsedCategory;
    }

    public void setIncludingCountries(List<String> includingCountries) {
        this.includingCountries = includingCountries;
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


    public void setNonInstalledLauncherHandling(boolean nonInstalledLauncherHandling) {
        this.nonInstalledLauncherHandling = nonInstalledLauncherHandling;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    @Override
    public String toString() {
        // Covers all seventeen fields; String fields are wrapped in single quotes, so a null one
        // prints as 'null'.
        return "ModelApp{" +
                "appName='" + appName + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", appIconUrl='" + appIconUrl + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", executableJavaScript='" + executableJavaScript + '\'' +
                ", itemType=" + itemType +
                ", isBannerAdEnabled='" + isBannerAdEnabled + '\'' +
                ", id=" + id +
                ", landscape=" + landscape +
                ", browserType='" + browserType + '\'' +
                ", nonInstalledLauncherHandling=" + nonInstalledLauncherHandling +
                ", active=" + active +
                ", lastUsedTimeStamp=" + lastUsedTimeStamp +
                ", usageCount=" + usageCount +
                ", inFrequentlyUsedCategory=" + inFrequentlyUsedCategory +
                ", excludingCountries=" + excludingCountries +
                ", includingCountries=" + includingCountries +
                '}';
    }


}
