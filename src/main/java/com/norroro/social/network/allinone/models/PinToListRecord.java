/*
 * Room entity for one saved link record, keyed by a String id and holding a title, icon url,
 * script, background colour, item type, banner-ad setting and a Long date. The only constructor
 * sets every field. equals and hashCode treat two records as the same when their links match
 * regardless of case, while compareTo orders records by title.
 */
package com.norroro.social.network.allinone.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norroro.social.network.allinone.utils.ItemType;

import java.util.Locale;
import java.util.Objects;

@Entity
public class PinToListRecord implements Comparable<PinToListRecord> {

    /**
     * Room uses id as the primary key and marks its column non-null; equals ignores id, so two
     * rows with different ids but the same link compare equal.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String link;
    private Long date;
    private String title;
    private String appIconUrl;
    /**
     * The LAUNCHER default never survives construction, because the only constructor always
     * assigns itemType, even when the argument is null.
     */
    private ItemType itemType = ItemType.LAUNCHER;

    private String executableJavaScript;
    private String backgroundColor;

    private String isBannerAdEnabled;

    /**
     * The parameter names match the field names, which lets Room build rows through this
     * constructor.
     */
    public PinToListRecord(String id, String link, Long date, String title, String appIconUrl, String executableJavaScript, String backgroundColor, ItemType itemType, String isBannerAdEnabled) {
        this.id = id;
        this.link = link;
        this.date = date;
        this.title = title;
        this.appIconUrl = appIconUrl;
        this.executableJavaScript = executableJavaScript;
        this.backgroundColor = backgroundColor;
        this.itemType = itemType;
        this.isBannerAdEnabled = isBannerAdEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinToListRecord that = (PinToListRecord) o;
        // Compares links only, ignoring case. If this record's link is null the call throws
        // NullPointerException; a null link on the other record just yields false.
        return link.equalsIgnoreCase(that.link);
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Long getDate() {
        return date;
    }

    public String getExecutableJavaScript() {
        return executableJavaScript;
    }

    public String getId() {
        return id;
    }

    public String getIsBannerAdEnabled() {
        return isBannerAdEnabled;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Locale.ROOT makes the lower-casing independent of the device locale, so the same link hashes
     * identically on every device.
     */
    @Override
    public int hashCode() {
        // Hashes the lower-cased link, as equals ignores case: links differing only in case hash the same.
        return Objects.hash(link == null ? null : link.toLowerCase(Locale.ROOT));
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setExecutableJavaScript(String executableJavaScript) {
        this.executableJavaScript = executableJavaScript;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBannerAdEnabled(String isBannerAdEnabled) {
        this.isBannerAdEnabled = isBannerAdEnabled;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int compareTo(PinToListRecord pinToListRecord) {
        // Orders by title using String.compareTo, which is case-sensitive by UTF-16 code unit, so
        // "Zed" sorts before "apple"; a null title throws NullPointerException. Since equals uses
        // link instead, a sorted set treats two records with equal titles as duplicates even when
        // their links differ.
        return this.title.compareTo(pinToListRecord.getTitle());
    }
}
