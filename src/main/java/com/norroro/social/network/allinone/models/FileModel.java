/*
 * Plain holder of one downloaded file's display values, every one kept as a String, including size
 * and duration, so any formatting happens before a setter is called. No getter or setter parses or
 * checks its value.
 */
package com.norroro.social.network.allinone.models;

/** One downloaded file as the downloads list shows it. */
public class FileModel {
    private String name;
    private String date;
    /**
     * Location of the file on disk, kept as text rather than as a File.
     */
    private String path;
    private String size;
    private String type;
    private String duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
