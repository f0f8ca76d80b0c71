package com.norroro.social.network.allinone.models;

/** The user's profile as sent to a matched stranger (stored in the realtime database). */
public class UserInfoModel {
    private String gender;
    private String name;
    private String age;
    private String country;

    public UserInfoModel() {
    }

    public UserInfoModel(String gender, String name, String age, String country) {
        this.gender = gender;
        this.name = name;
        this.age = age;
        this.country = country;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }
}
