package com.norroro.social.network.allinone.strangerscalling.model;

/**
 * One line of the AI coach chat, as a row of chat_db: fromMe is 1 for the user, 0 for the coach;
 * msgType is "text" or "image"; timestamp is in seconds and date in days since the epoch.
 */
public class AIcoach {
    private Integer id;
    private final int fromMe;
    private final String msg;
    private final String msgType;
    private final int timestamp;
    private final int date;

    public AIcoach(int fromMe, String msg, String msgType, int timestamp, int date) {
        this(null, fromMe, msg, msgType, timestamp, date);
    }

    public AIcoach(Integer id, int fromMe, String msg, String msgType, int timestamp, int date) {
        this.id = id;
        this.fromMe = fromMe;
        this.msg = msg;
        this.msgType = msgType;
        this.timestamp = timestamp;
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public int getFromMe() {
        return fromMe;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getDate() {
        return date;
    }
}
