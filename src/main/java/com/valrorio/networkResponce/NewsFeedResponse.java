/*
 * Models the JSON reply for a feed page: top-level status, message and counters, plus a list of
 * posts. Each post carries image entries, likes and comments, and each comment holds one further
 * level of replies. Gson fills every annotated field from the key in its @SerializedName and
 * leaves absent keys at their Java defaults, which is null for objects and lists and zero for
 * ints. All nested types are static and Serializable, so a whole post and its lists can be written
 * with Java serialization. Two fields, hightCus and isSecound, carry no annotations and are meant
 * to be set through their setters rather than from named keys.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or removing
 * fields changes that id, and previously serialized copies then fail to load with
 * InvalidClassException.
 */
public class NewsFeedResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * These three counters are ints, not strings: a missing key leaves 0, and a value Gson can't
     * read as a number makes the whole parse fail rather than just this field.
     */
    @SerializedName("unread_notification")
    @Expose
    private int unreadNotification;
    @SerializedName("video_duration")
    @Expose
    private int videoDuration;
    @SerializedName("pos1")
    @Expose
    private int pos1;
    /**
     * Kept as a string even though it reads like a count, so callers converting it must handle
     * null and non-numeric text.
     */
    @SerializedName("totalFeed")
    @Expose
    private String totalFeed;
    /**
     * The Java name drops the Limit suffix of the JSON key. Gson matches the key string, not the
     * field name, so only the annotation must track the server.
     */
    @SerializedName("totalSocietyFeedLimit")
    @Expose
    private String totalSocietyFeed;
    /**
     * Null when the reply has no feed key.
     */
    @SerializedName("feed")
    @Expose
    private List<Newsfeed> newsfeeds = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the live list, not a copy, so adding or removing posts through it changes this
     * response.
     */
    public List<Newsfeed> getNewsfeeds() {
        return newsfeeds;
    }

    public int getPos1() {
        return pos1;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalFeed() {
        return totalFeed;
    }

    public String getTotalSocietyFeed() {
        return totalSocietyFeed;
    }

    public int getUnreadNotification() {
        return unreadNotification;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewsfeeds(List<Newsfeed> newsfeeds) {
        this.newsfeeds = newsfeeds;
    }

    public void setPos1(int pos1) {
        this.pos1 = pos1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalFeed(String totalFeed) {
        this.totalFeed = totalFeed;
    }

    public void setTotalSocietyFeed(String totalSocietyFeed) {
        this.totalSocietyFeed = totalSocietyFeed;
    }

    public void setUnreadNotification(int unreadNotification) {
        this.unreadNotification = unreadNotification;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * One image attached to a post. Width and height arrive as strings, so any size arithmetic
     * needs parsing first, with null handled for entries built from an image string alone.
     */
    public static class FeedImg implements Serializable {

        @SerializedName("feed_img")
        @Expose
        private String feedImg;
        @SerializedName("feed_width")
        @Expose
        private String feedWidth;
        @SerializedName("feed_height")
        @Expose
        private String feedHeight;
        private int hightCus;

        /**
         * Gson uses this no-argument constructor when it creates instances from JSON.
         */
        public FeedImg() {
        }

        /**
         * Builds an entry with only the image string set, leaving width and height null and
         * hightCus at 0.
         */
        public FeedImg(String feedImg) {
            this.feedImg = feedImg;
        }

        public String getFeedHeight() {
            return feedHeight;
        }

        public String getFeedImg() {
            return feedImg;
        }

        public String getFeedWidth() {
            return feedWidth;
        }

        public int getHightCus() {
            return hightCus;
        }

        public void setFeedHeight(String feedHeight) {
            this.feedHeight = feedHeight;
        }

        public void setFeedImg(String feedImg) {
            this.feedImg = feedImg;
        }

        public void setFeedWidth(String feedWidth) {
            this.feedWidth = feedWidth;
        }

        public void setHightCus(int hightCus) {
            this.hightCus = hightCus;
        }
    }

    /**
     * A top-level comment on a post. Its sub_comment list holds SubComment objects, which repeat
     * these fields but have no further list, so replies nest exactly one level deep.
     */
    public static class Comment implements Serializable {

        /**
         * Ids such as comments_id and feed_id are strings, so comparisons need equals rather than
         * ==.
         */
        @SerializedName("comments_id")
        @Expose
        private String comments_id;
        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * comment_by_type is kept as a raw string; no set of allowed values is defined in these
         * classes.
         */
        @SerializedName("comment_by_type")
        @Expose
        private String commentByType;
        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;
        @SerializedName("modify_date")
        @Expose
        private String modify_date;
        /**
         * Null when the comment has no sub_comment key, while an empty JSON array gives an empty
         * list, so callers need both checks.
         */
        @SerializedName("sub_comment")
        @Expose
        private List<SubComment> subComment = null;

        public String getBlock_name() {
            return block_name;
        }

        public String getCommentByType() {
            return commentByType;
        }

        public String getComments_id() {
            return comments_id;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getMsg() {
            return msg;
        }

        public String getShort_name() {
            return short_name;
        }

        public List<SubComment> getSubComment() {
            return subComment;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setCommentByType(String commentByType) {
            this.commentByType = commentByType;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSubComment(List<SubComment> subComment) {
            this.subComment = subComment;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }
    }

    /**
     * One like on a post. The same user_profile_pic key maps to userProfilePic here but to
     * user_profile_pic in Comment, so the getter names differ between the two classes.
     */
    public static class Like implements Serializable {

        @SerializedName("like_id")
        @Expose
        private String like_id;
        /**
         * feedId is copied from the like's own feed_id key; nothing here checks that it matches
         * the Newsfeed holding this like.
         */
        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("like_by_type")
        @Expose
        private String likeByType;
        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("modify_date")
        @Expose
        private String modify_date;

        public String getBlock_name() {
            return block_name;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getLikeByType() {
            return likeByType;
        }

        public String getLike_id() {
            return like_id;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setLikeByType(String likeByType) {
            this.likeByType = likeByType;
        }

        public void setLike_id(String like_id) {
            this.like_id = like_id;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * One post, with its media, counters, flags and nested likes and comments. It has no
     * no-argument constructor, so Gson creates instances without running any constructor or field
     * initializer. Every field then starts at its JVM default, which matches the explicit null and
     * false initializers, before keys are copied in.
     */
    public static class Newsfeed implements Serializable {

        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        /**
         * user_mobile and public_mobile are separate keys held in separate fields, and nothing
         * here chooses between them.
         */
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * upload_by_type is a raw string with no fixed set of values defined in these classes.
         */
        @SerializedName("upload_by_type")
        @Expose
        private String upload_by_type;
        @SerializedName("shortLink")
        @Expose
        private String shortLink;
        @SerializedName("feed_type")
        @Expose
        private String feedType;
        @SerializedName("video_thumb")
        @Expose
        private String videoThumb;
        @SerializedName("feed_video")
        @Expose
        private String feedVideo;
        /**
         * A list rather than a single string, so a post with several images gives several FeedImg
         * objects; null when the key is absent.
         */
        @SerializedName("feed_img")
        @Expose
        private List<FeedImg> feedImg;
        @SerializedName("feed_msg")
        @Expose
        private String feedMsg;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * Both colours arrive as raw strings, and their format is not checked here, so any colour
         * parsing must cope with bad or missing values.
         */
        @SerializedName("card_colour")
        @Expose
        private String card_colour;
        @SerializedName("text_colour")
        @Expose
        private String text_colour;
        @SerializedName("block_status")
        @Expose
        private String block_status;
        /**
         * feed_status_view and feed_status are separate keys in separate fields, and neither is
         * derived from the other here.
         */
        @SerializedName("feed_status_view")
        @Expose
        private String feed_status_view;
        @SerializedName("feed_status")
        @Expose
        private String feed_status;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("modify_date")
        @Expose
        private String modify_date;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * A count held as a string; nothing in this class keeps it in step with the size of
         * newscomment.
         */
        @SerializedName("total_comments")
        @Expose
        private String totalComments;
        /**
         * The field name feedSave maps to the JSON key is_saved, and getFeedSave and setFeedSave
         * are its accessors.
         */
        @SerializedName("is_saved")
        @Expose
        private String feedSave;
        @SerializedName("comment_status")
        @Expose
        private String commentStatus;
        /**
         * comment_status and like_status are raw strings that callers compare as text.
         */
        @SerializedName("like_status")
        @Expose
        private String likeStatus;
        /**
         * The like list comes from key like and the comment list from key comment. Both stay null
         * when absent, so callers need null checks before counting or iterating.
         */
        @SerializedName("like")
        @Expose
        private List<Like> newslike = null;
        @SerializedName("comment")
        @Expose
        private List<Comment> newscomment = null;

        public String getBlockName() {
            return blockName;
        }

        public String getBlock_status() {
            return block_status;
        }

        public String getCard_colour() {
            return card_colour;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getFeedId() {
            return feedId;
        }

        public List<FeedImg> getFeedImg() {
            return feedImg;
        }

        public String getFeedMsg() {
            return feedMsg;
        }

        public String getFeedSave() {
            return feedSave;
        }

        public String getFeedType() {
            return feedType;
        }

        public String getFeedVideo() {
            return feedVideo;
        }

        public String getFeed_status() {
            return feed_status;
        }

        public String getFeed_status_view() {
            return feed_status_view;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public String getModify_date() {
            return modify_date;
        }

        public List<Comment> getNewscomment() {
            return newscomment;
        }

        public List<Like> getNewslike() {
            return newslike;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getShortLink() {
            return shortLink;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getText_colour() {
            return text_colour;
        }

        public String getTotalComments() {
            return totalComments;
        }

        public String getUpload_by_type() {
            return upload_by_type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        /**
         * A second getter for the same userMobile field as getUserMobile, so both names always
         * return the same value.
         */
        public String getUser_mobile() {
            return userMobile;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setBlock_status(String block_status) {
            this.block_status = block_status;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setCard_colour(String card_colour) {
            this.card_colour = card_colour;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setFeedImg(List<FeedImg> feedImg) {
            this.feedImg = feedImg;
        }

        public void setFeedMsg(String feedMsg) {
            this.feedMsg = feedMsg;
        }

        public void setFeedSave(String feedSave) {
            this.feedSave = feedSave;
        }

        public void setFeedType(String feedType) {
            this.feedType = feedType;
        }

        public void setFeedVideo(String feedVideo) {
            this.feedVideo = feedVideo;
        }

        public void setFeed_status(String feed_status) {
            this.feed_status = feed_status;
        }

        public void setFeed_status_view(String feed_status_view) {
            this.feed_status_view = feed_status_view;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setNewscomment(List<Comment> newscomment) {
            this.newscomment = newscomment;
        }

        public void setNewslike(List<Like> newslike) {
            this.newslike = newslike;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setShortLink(String shortLink) {
            this.shortLink = shortLink;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setText_colour(String text_colour) {
            this.text_colour = text_colour;
        }

        public void setTotalComments(String totalComments) {
            this.totalComments = totalComments;
        }

        public void setUpload_by_type(String upload_by_type) {
            this.upload_by_type = upload_by_type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        /**
         * Writes the same userMobile field as setUserMobile, so the last call through either name
         * wins.
         */
        public void setUser_mobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        /** "1" when the post comes from another association; read_more_status then names it. */
        @SerializedName("user_status")
        @Expose
        private String user_Status;
        @SerializedName("read_more_status")
        @Expose
        private String read_more_status;

        public String getUser_Status() {
            return user_Status;
        }

        public String getRead_more_status() {
            return read_more_status;
        }

        /**
         * Builds a post with only an id and type set. All other fields stay null, the lists
         * included, and isSecound is false, so code reading such an entry must not assume that
         * media, likes or comments exist.
         */
        public Newsfeed(String feedId, String feedType) {
            this.feedId = feedId;
            this.feedType = feedType;
        }

        private boolean isSecound = false;

        public boolean isSecound() {
            return isSecound;
        }

        public void setSecound(boolean secound) {
            isSecound = secound;
        }
    }

    /**
     * Same fields and JSON keys as Comment, but without the sub_comment list, which caps reply
     * nesting at one level.
     */
    public static class SubComment implements Serializable {

        @SerializedName("comments_id")
        @Expose
        private String comments_id;
        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("comment_by_type")
        @Expose
        private String commentByType;
        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;
        /**
         * modify_date is kept as the raw string sent; no date parsing or time zone handling
         * happens here.
         */
        @SerializedName("modify_date")
        @Expose
        private String modify_date;

        public String getBlock_name() {
            return block_name;
        }

        public String getCommentByType() {
            return commentByType;
        }

        public String getComments_id() {
            return comments_id;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getMsg() {
            return msg;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setCommentByType(String commentByType) {
            this.commentByType = commentByType;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }
    }

}
