/*
 * Maps a reply that carries status, message and a list of comments. The element type is the
 * Comment class nested in NewsFeedResponse, so the per-comment key mapping is defined there.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentResponse implements Serializable {


    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Only the annotation ties this field to the key "comment". Renaming the field leaves parsing
     * unchanged, but editing the annotation value breaks it.
     */
    @SerializedName("comment")
    @Expose
    private List<NewsFeedResponse.Comment> newsComment = null;

    public String getMessage() {
        return message;
    }

    public List<NewsFeedResponse.Comment> getNewsComment() {
        return newsComment;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewsComment(List<NewsFeedResponse.Comment> newsComment) {
        this.newsComment = newsComment;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
