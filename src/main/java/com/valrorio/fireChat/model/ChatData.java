package com.valrorio.fireChat.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One message of a chat in the chat database.
 */
public class ChatData implements Serializable {

    private String chatId;
    private String senderName;
    private String msgData;
    private String msgImg;
    private String msgStatus;
    private String msgDelete;
    private String location_lat_long;
    private Date timeStamp;

    public String getChatId() {
        return chatId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMsgData() {
        return msgData;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getMsgDelete() {
        return msgDelete;
    }

    public String getLocation_lat_long() {
        return location_lat_long;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }
}
