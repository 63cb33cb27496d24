/*
 * Holds the parsed reply of a discussion listing as a three-level tree that Gson fills from JSON.
 * The top object carries status, message and a mute value, plus a list of Discussion entries. Each
 * Discussion holds a list of Comment, and each Comment holds a list of SubComment. Every field is
 * bound to its JSON key by @SerializedName, so the key strings, not the Java names, decide what is
 * read. The classes have no logic beyond getters and setters, and all four implement Serializable
 * so a whole tree can be passed as one serialized object.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming a field can make earlier serialized copies of this tree fail to deserialize.
 */
public class DiscussionResponse implements Serializable {

  /**
   * Status and message arrive as plain text, and nothing here interprets them, so callers decide
   * what counts as success.
   */
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * The top-level mute value is kept as a String, unlike the per-discussion boolean read from
   * mute_status, so callers compare text here rather than test a flag.
   */
  @SerializedName("discussion_mute")
  @Expose
  private String discussionMute;
  /**
   * Starts as null and stays null when the reply has no discussion key, so callers must null-check
   * before iterating rather than expect an empty list.
   */
  @SerializedName("discussion")
  @Expose
  private List<Discussion> discussion = null;

  public List<Discussion> getDiscussion() {
    return discussion;
  }

  public String getDiscussionMute() {
    return discussionMute;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Stores the list reference as given with no copy, so later changes to the caller's list show
   * through this object.
   */
  public void setDiscussion(List<Discussion> discussion) {
    this.discussion = discussion;
  }

  public void setDiscussionMute(String discussionMute) {
    this.discussionMute = discussionMute;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Static nested, so Gson and callers can create it without an outer DiscussionResponse instance.
   * It implements Serializable because the parent's list of it must be serializable for the parent
   * to be.
   */
  public static class Discussion implements Serializable {

    @SerializedName("discussion_forum_id")
    @Expose
    private String discussionForumId;
    @SerializedName("discussion_forum_title")
    @Expose
    private String discussionForumTitle;
    @SerializedName("discussion_forum_description")
    @Expose
    private String discussionForumDescription;
    @SerializedName("discussion_photo")
    @Expose
    private String discussion_photo;
    @SerializedName("discussion_file")
    @Expose
    private String discussion_file;
    /**
     * The key total_coments must keep exactly this spelling to match the reply. The value is held
     * as text, so parse it before any arithmetic.
     */
    @SerializedName("total_coments")
    @Expose
    private String totalComents;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_unit")
    @Expose
    private String createdUnit;
    @SerializedName("discussion_forum_for")
    @Expose
    private String discussionForumFor;
    /**
     * Two block-related values are read: this one from block_status, and blockName from
     * block_name. Both are plain text taken as received.
     */
    @SerializedName("block_status")
    @Expose
    private String block_status;

    /**
     * Mapped to a primitive boolean, so a missing mute_status key leaves it false rather than
     * null. The getter is isMute and the setter is setMute, which bean-style tools read as a
     * property named mute.
     */
    @SerializedName("mute_status")
    @Expose
    private boolean isMute;

    @SerializedName("block_name")
    @Expose
    private String blockName;

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_profile")
    @Expose
    private String userProfile;
    /**
     * The nested comment list is null when its key is absent, like the outer list. Each element
     * may in turn carry its own SubComment list.
     */
    @SerializedName("comment")
    @Expose
    private List<Comment> comment = null;

    public String getBlockName() {
      return blockName;
    }

    public String getBlock_status() {
      return block_status;
    }

    public List<Comment> getComment() {
      return comment;
    }

    public String getCreatedBy() {
      return createdBy;
    }

    public String getCreatedDate() {
      return createdDate;
    }

    public String getCreatedUnit() {
      return createdUnit;
    }

    public String getDiscussionForumDescription() {
      return discussionForumDescription;
    }

    public String getDiscussionForumFor() {
      return discussionForumFor;
    }

    public String getDiscussionForumId() {
      return discussionForumId;
    }

    public String getDiscussionForumTitle() {
      return discussionForumTitle;
    }

    public String getDiscussion_file() {
      return discussion_file;
    }

    public String getDiscussion_photo() {
      return discussion_photo;
    }

    public String getTotalComents() {
      return totalComents;
    }

    public String getUserId() {
      return userId;
    }

    public String getUserProfile() {
      return userProfile;
    }

    public boolean isMute() {
      return isMute;
    }

    public void setBlockName(String blockName) {
      this.blockName = blockName;
    }

    public void setBlock_status(String block_status) {
      this.block_status = block_status;
    }

    public void setComment(List<Comment> comment) {
      this.comment = comment;
    }

    public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
      this.createdDate = createdDate;
    }

    public void setCreatedUnit(String createdUnit) {
      this.createdUnit = createdUnit;
    }

    public void setDiscussionForumDescription(String discussionForumDescription) {
      this.discussionForumDescription = discussionForumDescription;
    }

    public void setDiscussionForumFor(String discussionForumFor) {
      this.discussionForumFor = discussionForumFor;
    }

    public void setDiscussionForumId(String discussionForumId) {
      this.discussionForumId = discussionForumId;
    }

    public void setDiscussionForumTitle(String discussionForumTitle) {
      this.discussionForumTitle = discussionForumTitle;
    }

    public void setDiscussion_file(String discussion_file) {
      this.discussion_file = discussion_file;
    }

    public void setDiscussion_photo(String discussion_photo) {
      this.discussion_photo = discussion_photo;
    }

    public void setMute(boolean mute) {
      isMute = mute;
    }

    public void setTotalComents(String totalComents) {
      this.totalComents = totalComents;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setUserProfile(String userProfile) {
      this.userProfile = userProfile;
    }
  }

  /**
   * Second level of the tree: one comment on a Discussion, holding its own sub_comment list. It is
   * static nested and Serializable for the same reasons as Discussion.
   */
  public static class Comment implements Serializable{

    @SerializedName("short_name")
    @Expose
    private String short_name;
    @SerializedName("comment_id")
    @Expose
    private String commentId;
    /**
     * The key comment_messaage must match the reply's spelling exactly. Renaming the Java field is
     * harmless, but editing the string stops the message from being read.
     */
    @SerializedName("comment_messaage")
    @Expose
    private String commentMessaage;
    @SerializedName("comment_attachment")
    @Expose
    private String comment_attachment;
    @SerializedName("comment_created_date")
    @Expose
    private String commentCreatedDate;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_profile")
    @Expose
    private String userProfile;
    @SerializedName("block_name")
    @Expose
    private String block_name;
    /**
     * Unlike the other lists, this field has no initializer, but it still ends up null when the
     * sub_comment key is missing.
     */
    @SerializedName("sub_comment")
    @Expose
    private List<SubComment> subComments;

    public String getBlock_name() {
      return block_name;
    }

    public String getCommentCreatedDate() {
      return commentCreatedDate;
    }

    public String getCommentId() {
      return commentId;
    }

    public String getCommentMessaage() {
      return commentMessaage;
    }

    public String getComment_attachment() {
      return comment_attachment;
    }

    public String getCreatedBy() {
      return createdBy;
    }

    public String getShort_name() {
      return short_name;
    }

    /**
     * Returns the list reference itself, so modifying the returned list alters this Comment.
     */
    public List<SubComment> getSubComments() {
      return subComments;
    }

    public String getUserId() {
      return userId;
    }

    public String getUserProfile() {
      return userProfile;
    }

    public void setBlock_name(String block_name) {
      this.block_name = block_name;
    }

    public void setCommentCreatedDate(String commentCreatedDate) {
      this.commentCreatedDate = commentCreatedDate;
    }

    public void setCommentId(String commentId) {
      this.commentId = commentId;
    }

    public void setCommentMessaage(String commentMessaage) {
      this.commentMessaage = commentMessaage;
    }

    public void setComment_attachment(String comment_attachment) {
      this.comment_attachment = comment_attachment;
    }

    public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
    }

    public void setShort_name(String short_name) {
      this.short_name = short_name;
    }

    public void setSubComments(List<SubComment> subComments) {
      this.subComments = subComments;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setUserProfile(String userProfile) {
      this.userProfile = userProfile;
    }
  }

  /**
   * Third and deepest level: the entries of a Comment's sub_comment list. It repeats Comment's
   * fields except the nested list, so an entry here cannot hold further replies, and it adds
   * prent_comment_id.
   */
  public static class SubComment implements Serializable{

    /**
     * Read from key prent_comment_id. Nothing here checks that it matches the commentId of the
     * Comment whose list contains this entry.
     */
    @SerializedName("prent_comment_id")
    @Expose
    private String prent_comment_id;

    @SerializedName("short_name")
    @Expose
    private String short_name;
    @SerializedName("comment_id")
    @Expose
    private String commentId;
    @SerializedName("comment_messaage")
    @Expose
    private String commentMessaage;
    @SerializedName("comment_created_date")
    @Expose
    private String commentCreatedDate;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("comment_attachment")
    @Expose
    private String comment_attachment;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_profile")
    @Expose
    private String userProfile;
    /**
     * block_name here and in Comment is the same key that Discussion maps to blockName; only the
     * Java naming differs.
     */
    @SerializedName("block_name")
    @Expose
    private String block_name;

    public String getBlock_name() {
      return block_name;
    }

    public String getCommentCreatedDate() {
      return commentCreatedDate;
    }

    public String getCommentId() {
      return commentId;
    }

    public String getCommentMessaage() {
      return commentMessaage;
    }

    public String getComment_attachment() {
      return comment_attachment;
    }

    public String getCreatedBy() {
      return createdBy;
    }

    public String getPrent_comment_id() {
      return prent_comment_id;
    }

    public String getShort_name() {
      return short_name;
    }

    public String getUserId() {
      return userId;
    }

    public String getUserProfile() {
      return userProfile;
    }

    public void setBlock_name(String block_name) {
      this.block_name = block_name;
    }

    public void setCommentCreatedDate(String commentCreatedDate) {
      this.commentCreatedDate = commentCreatedDate;
    }

    public void setCommentId(String commentId) {
      this.commentId = commentId;
    }

    public void setCommentMessaage(String commentMessaage) {
      this.commentMessaage = commentMessaage;
    }

    public void setComment_attachment(String comment_attachment) {
      this.comment_attachment = comment_attachment;
    }

    public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
    }

    public void setPrent_comment_id(String prent_comment_id) {
      this.prent_comment_id = prent_comment_id;
    }

    public void setShort_name(String short_name) {
      this.short_name = short_name;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setUserProfile(String userProfile) {
      this.userProfile = userProfile;
    }
  }
}
