/*
 * Holds one news-feed item parsed by Gson from the JSON keys named in each @SerializedName. Its
 * lists reuse the FeedImg, Like and Comment types nested in NewsFeedResponse. The two-argument
 * constructor sets only the id and type, leaving every other field null until a setter or
 * deserialization fills it. Every accessor reads or replaces a field directly, with no checks or
 * copies.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes its three lists. Any elements in them must be
 * Serializable, or writing throws NotSerializableException.
 */
public class SingleNewFeedResponse implements Serializable{

    @SerializedName("feed_id")
    @Expose
    private String feedId;
    @SerializedName("feed_type")
    @Expose
    private String feedType;
    /**
     * Named with an underscore to match its key, and the accessors follow it as getModify_date and
     * setModify_date.
     */
    @SerializedName("modify_date")
    @Expose
    private String modify_date;


    @SerializedName("block_name")
    @Expose
    private String blockName;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("feed_msg")
    @Expose
    private String feedMsg;
    @SerializedName("feed_img")
    @Expose
    private List<NewsFeedResponse.FeedImg> feedImg = null;
    @SerializedName("like_status")
    @Expose
    private String likeStatus;
    @SerializedName("comment_status")
    @Expose
    private String commentStatus;
    /**
     * The JSON key "like" lands in newslike, and "comment" below lands in newscomment. When
     * tracing server data, search by key rather than by field name.
     */
    @SerializedName("like")
    @Expose
    private List<NewsFeedResponse.Like> newslike = null;
    @SerializedName("comment")
    @Expose
    private List<NewsFeedResponse.Comment> newscomment = null;

    /**
     * Gson does not call this constructor. With no no-argument constructor present, it allocates
     * instances directly, so feedId and feedType come from their JSON keys and absent keys read as
     * null.
     */
    public SingleNewFeedResponse(String feedId, String feedType) {
        this.feedId = feedId;
        this.feedType = feedType;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public String getFeedId() {
        return feedId;
    }

    public List<NewsFeedResponse.FeedImg> getFeedImg() {
        return feedImg;
    }

    public String getFeedMsg() {
        return feedMsg;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getModify_date() {
        return modify_date;
    }

    public List<NewsFeedResponse.Comment> getNewscomment() {
        return newscomment;
    }

    public List<NewsFeedResponse.Like> getNewslike() {
        return newslike;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedImg(List<NewsFeedResponse.FeedImg> feedImg) {
        this.feedImg = feedImg;
    }

    public void setFeedMsg(String feedMsg) {
        this.feedMsg = feedMsg;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public void setNewscomment(List<NewsFeedResponse.Comment> newscomment) {
        this.newscomment = newscomment;
    }

    public void setNewslike(List<NewsFeedResponse.Like> newslike) {
        this.newslike = newslike;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }
}
