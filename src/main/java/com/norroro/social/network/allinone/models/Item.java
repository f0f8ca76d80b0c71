/*
 * Room entity for one launcher item, keyed by id, with display, script, usage and layout data.
 * equals and hashCode use only id, so two items with the same id count as equal whatever their
 * other fields hold, and a HashSet keeps just one of them. compareTo sorts by id in descending
 * order. Every field is set through the single all-argument constructor and can be changed later
 * with its setter.
 */
package com.norroro.social.network.allinone.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norroro.social.network.allinone.utils.ItemType;

import java.util.Objects;

@Entity
public class Item implements Comparable<Item> {
    private String appName;
    private String appUrl;
    private String appIconUrl;
    private String executableJavaScript;
    private String backgroundColor;
    private ItemType itemType = ItemType.LAUNCHER;
    /**
     * A String, not a boolean, and read back exactly as it was stored.
     */
    private String isBannerAdEnabled;
    @PrimaryKey
    private int id;
    private boolean active;
    /**
     * Boxed Long, so it may be null when no time was recorded.
     */
    private Long lastUsedTimeStamp;
    private int usageCount;
    private int landscape;

    /**
     * Assigns every field from its argument with no checks, so null strings, a null itemType and a
     * null timestamp are all accepted.
     */
    public Item(int id,
                String appName,
                String appUrl,
                String appIconUrl,
                String executableJavaScript,
                String backgroundColor,
                ItemType itemType,
                String isBannerAdEnabled,
                boolean active,
                Long lastUsedTimeStamp,
                int usageCount,
                int landscape) {
        this.id = id;
        this.appName = appName;
        this.appUrl = appUrl;
        this.appIconUrl = appIconUrl;
        this.executableJavaScript = executableJavaScript;
        this.backgroundColor = backgroundColor;
        this.itemType = itemType;
        this.isBannerAdEnabled = isBannerAdEnabled;
        this.active = active;
        this.lastUsedTimeStamp = lastUsedTimeStamp;
        this.usageCount = usageCount;
        this.landscape = landscape;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public String getExecutableJavaScript() {
        return executableJavaScript;
    }

    public void setExecutableJavaScript(String executableJavaScript) {
        this.executableJavaScript = executableJavaScript;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public String getIsBannerAdEnabled() {
        return isBannerAdEnabled;
    }

    public void setIsBannerAdEnabled(String isBannerAdEnabled) {
        this.isBannerAdEnabled = isBannerAdEnabled;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an instance of a subclass is never equal
        // to a plain Item.
        if (o == null || getClass() != o.getClass()) return false;

        Item item = (Item) o;

        return id == item.id;
    }

    @Override
    public int hashCode() {
        // Hashes only id, to match equals.
        return Objects.hash(id);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Long getLastUsedTimeStamp() {
        return lastUsedTimeStamp;
    }

    public void setLastUsedTimeStamp(Long lastUsedTimeStamp) {
        this.lastUsedTimeStamp = lastUsedTimeStamp;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public int getLandscape() {
        return landscape;
    }

    public void setLandscape(int landscape) {
        this.landscape = landscape;
    }

    @Override
    public int compareTo(Item o) {
        // Sorts by descending id: for ids 3 and 7, comparing 3 to 7 gives 7 - 3 = 4, so 3 sorts
        // after 7. The subtraction must stay within int range, as it does when both ids are
        // non-negative.
        return o.id - this.id;
    }
}
