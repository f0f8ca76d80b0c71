package com.norroro.social.network.allinone.strangerscalling.model;

/** A past match, stored under profiles/<me>/connectedUser/<friend>: the friend's id and the time (ms) as text. */
public class ConnectedUser {
    private String userId;
    private String date;

    public ConnectedUser() {
    }

    public ConnectedUser(String userId, String date) {
        this.userId = userId;
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }
}
