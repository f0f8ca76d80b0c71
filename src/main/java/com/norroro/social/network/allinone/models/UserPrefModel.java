/*
 * Plain holder for a user's gender, age group and country. The no-argument constructor sets all
 * three to empty strings, while the three-argument constructor and the setters store values as
 * given.
 */
package com.norroro.social.network.allinone.models;

public class UserPrefModel {

    public UserPrefModel(){
    gender = "";
    age_group = "";
    country = "";
    }

    public String getAge_group() {
        return age_group;
    }

    public String getCountry() {
        return country;
    }

    public String getGender() {
        return gender;
    }

    private String gender;
    private String age_group;
    private String country;

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Arguments are taken in the order gender, age_group, country, and null values are stored as
     * they are.
     */
    public UserPrefModel(String gender, String age_group, String country) {
        this.gender = gender;
        this.age_group = age_group;
        this.country = country;
    }
}
