/*
 * Gson model of a chat conversation reply: the chat list holds Chat messages in the order the
 * reply gives them, next to the conversation's block state and access status. Unlike most replies
 * here it has setters, so the list and each message can be changed after parsing. Each Chat also
 * carries two client-side flags, date and uploading, that no JSON key fills. A message can point
 * to another through chatIdReply and the reply_* fields, and can carry a location, a file or a
 * group id.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one chat conversation: its messages and the block state between the two sides.
 */
public class ChatResponse extends CommonResponse {

    /**
     * Null when the reply has no chat key.
     */
    @SerializedName("chat")
    @Expose
    private List<Chat> chat = null;
    @SerializedName("response")
    @Expose
    private String response;
    /**
     * blockStatus, block_user_name and access_status stay as the strings received; this class
     * never turns them into booleans, so callers compare the text.
     */
    @SerializedName("block_status")
    @Expose
    private String blockStatus;
    @SerializedName("block_user_name")
    @Expose
    private String block_user_name;
    @SerializedName("access_status")
    @Expose
    private String access_status;

    public List<Chat> getChat() {
        return chat;
    }

    /**
     * Stores the list reference as given, with no copy and no null check, so later changes to the
     * passed list show through getChat.
     */
    public void setChat(List<Chat> chat) {
        this.chat = chat;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public String getBlock_user_name() {
        return block_user_name;
    }

    public String getAccess_status() {
        return access_status;
    }

    /**
     * One message. Java serialization writes every field, including the unannotated date and
     * uploading flags, because none is transient.
     */
    public static class Chat implements Serializable {

        @SerializedName("chat_id")
        @Expose
        private String chatId;
        /**
         * Groups with replyMsg, replyMsgImg, replyMsgType and replyUserName below, which are read
         * from the same message entry and are never looked up through this id.
         */
        @SerializedName("chat_id_reply")
        @Expose
        private String chatIdReply;
        /**
         * msgBy and msgFor are kept as strings; deciding which side a message belongs to is left
         * to the caller.
         */
        @SerializedName("msg_by")
        @Expose
        private String msgBy;
        @SerializedName("msg_for")
        @Expose
        private String msgFor;
        @SerializedName("msg_type")
        @Expose
        private String msgType;
        @SerializedName("my_msg")
        @Expose
        private String myMsg;
        @SerializedName("msg_data")
        @Expose
        private String msgData;
        @SerializedName("msg_img")
        @Expose
        private String msgImg;
        @SerializedName("msg_status")
        @Expose
        private String msgStatus;
        /**
         * msgDate, msgDateView and stringDate are three strings taken as sent; none is parsed into
         * a date here, so any sorting or grouping must parse them first.
         */
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("msg_date_view")
        @Expose
        private String msgDateView;
        @SerializedName("string_date")
        @Expose
        private String stringDate;
        @SerializedName("reply_msg")
        @Expose
        private String replyMsg;
        @SerializedName("reply_msg_img")
        @Expose
        private String replyMsgImg;
        @SerializedName("reply_msg_type")
        @Expose
        private String replyMsgType;
        @SerializedName("reply_user_name")
        @Expose
        private String replyUserName;
        /**
         * Latitude and longitude come packed in one string; this class never splits or validates
         * it.
         */
        @SerializedName("location_lat_long")
        @Expose
        private String location_lat_long;
        @SerializedName("file_original_name")
        @Expose
        private String file_original_name;
        /**
         * file_size and file_duration are strings, not numbers, so any arithmetic needs parsing by
         * the caller.
         */
        @SerializedName("file_size")
        @Expose
        private String file_size;
        @SerializedName("file_duration")
        @Expose
        private String file_duration;
        private boolean date;
        /**
         * Works like date: it starts false and changes only through setUploading, never from the
         * reply.
         */
        private boolean uploading;

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getChatIdReply() {
            return chatIdReply;
        }

        public void setChatIdReply(String chatIdReply) {
            this.chatIdReply = chatIdReply;
        }

        public String getMsgBy() {
            return msgBy;
        }

        public void setMsgBy(String msgBy) {
            this.msgBy = msgBy;
        }

        public String getMsgFor() {
            return msgFor;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getMyMsg() {
            return myMsg;
        }

        public void setMyMsg(String myMsg) {
            this.myMsg = myMsg;
        }

        public String getMsgData() {
            return msgData;
        }

        public void setMsgData(String msgData) {
            this.msgData = msgData;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public void setMsgImg(String msgImg) {
            this.msgImg = msgImg;
        }

        public String getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(String msgStatus) {
            this.msgStatus = msgStatus;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public String getMsgDateView() {
            return msgDateView;
        }

        public void setMsgDateView(String msgDateView) {
            this.msgDateView = msgDateView;
        }

        public String getStringDate() {
            return stringDate;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public String getReplyMsgImg() {
            return replyMsgImg;
        }

        public void setReplyMsgImg(String replyMsgImg) {
            this.replyMsgImg = replyMsgImg;
        }

        public String getReplyMsgType() {
            return replyMsgType;
        }

        public void setReplyMsgType(String replyMsgType) {
            this.replyMsgType = replyMsgType;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getLocation_lat_long() {
            return location_lat_long;
        }

        public void setLocation_lat_long(String location_lat_long) {
            this.location_lat_long = location_lat_long;
        }

        public String getFile_original_name() {
            return file_original_name;
        }

        public void setFile_original_name(String file_original_name) {
            this.file_original_name = file_original_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getFile_duration() {
            return file_duration;
        }

        public boolean isDate() {
            return date;
        }

        public void setDate(boolean date) {
            this.date = date;
        }

        public boolean isUploading() {
            return uploading;
        }

        public void setUploading(boolean uploading) {
            this.uploading = uploading;
        }

        /** The group of a group chat message. */
        @SerializedName("group_id")
        @Expose
        private String groupId;

        public String getGroupId() {
            return groupId;
        }
    }
}
