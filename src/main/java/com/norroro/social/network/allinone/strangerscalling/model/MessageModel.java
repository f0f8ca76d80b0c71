package com.norroro.social.network.allinone.strangerscalling.model;

/** One chat message as stored under the room's chat_history: the text and the sender's id. */
public class MessageModel {
    private String message;
    private String messanger_name;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessanger_name() {
        return messanger_name;
    }

    public void setMessanger_name(String messanger_name) {
        this.messanger_name = messanger_name;
    }
}
