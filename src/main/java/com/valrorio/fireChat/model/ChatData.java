package com.valrorio.fireChat.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One message of a chat in the chat database.
 */
public class ChatData implements Serializable {

    private String chatId;
    private String msgBy;
    private String msgType;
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
    public String getMsgBy() {
        return msgBy;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMsgBy(String msgBy) {
        this.msgBy = msgBy;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public void setMsgImg(String msgImg) {
        this.msgImg = msgImg;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgDelete(String msgDelete) {
        this.msgDelete = msgDelete;
    }

    public void setLocation_lat_long(String location_lat_long) {
        this.location_lat_long = location_lat_long;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
