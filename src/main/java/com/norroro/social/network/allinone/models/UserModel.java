/*
 * Plain holder for a user's name, email, device id and image url. The no-argument constructor sets
 * all four to empty strings, so getters return null only after a setter or the four-argument
 * constructor passes null.
 */
package com.norroro.social.network.allinone.models;

public class UserModel {

    public UserModel(){
        name="";
        email="";
        image_url="";
        device_id="";
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEmail() {
        return email;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    private String name;
    private String email;
    private String device_id;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String image_url;

    /**
     * Stores the four arguments as given, nulls included; note that device_id comes before
     * image_url in the parameter order.
     */
    public UserModel(String name, String email, String device_id, String image_url) {
        this.name = name;
        this.email = email;
        this.device_id = device_id;
        this.image_url = image_url;
    }
}
