/*
 * Plain, non-Serializable holder for one promoted app entry: id, image url, link url, name,
 * package name and a visibility flag, exposed only through getters and setters.
 */
package com.norroro.social.network.allinone.models;

public class MoreApp {

    /**
     * Until set, id is 0, the String fields are null and visible is false.
     */
    private int id;

    private String imageurl;
    private String url;
    private String appname;
    /**
     * The underscore name is kept in the getter and setter, getApp_package and setApp_package.
     */
    private String app_package;
    private boolean visible;


    public String getApp_package() {
        return app_package;
    }


    public String getAppname() {
        return appname;
    }

    public int getId() {
        return id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }


    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
