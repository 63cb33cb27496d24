/*
 * Maps one review entry from JSON with Gson, keeping the rating and date as text and the photos as
 * a nested list of ReviewPhotos. None of these fields carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip every one of them.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewItem {

    @SerializedName("property_review_id")
    private String propertyReviewId;

    /**
     * The rating is text; a caller that needs a number must parse it and handle bad input.
     */
    @SerializedName("review_rating")
    private String reviewRating;

    @SerializedName("review_message")
    private String reviewMessage;

    @SerializedName("review_date")
    private String reviewDate;

    @SerializedName("user_name")
    private String userName;

    /**
     * Null when the key is missing or JSON null; an empty JSON array gives an empty list.
     */
    @SerializedName("review_photo")
    private List<ReviewPhotos> reviewPhoto;

    public String getPropertyReviewId() {
        return propertyReviewId;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewMessage() {
        return reviewMessage;
    }

    public List<ReviewPhotos> getReviewPhoto() {
        return reviewPhoto;
    }

    public String getReviewRating() {
        return reviewRating;
    }

    public String getUserName() {
        return userName;
    }

    public void setPropertyReviewId(String propertyReviewId) {
        this.propertyReviewId = propertyReviewId;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewMessage(String reviewMessage) {
        this.reviewMessage = reviewMessage;
    }

    public void setReviewPhoto(List<ReviewPhotos> reviewPhoto) {
        this.reviewPhoto = reviewPhoto;
    }

    public void setReviewRating(String reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Non-static inner class, so code that creates one by hand needs reviewItem.new
     * ReviewPhotos().
     */
    public class ReviewPhotos {
        /**
         * The field name starts with a capital letter, but only this annotation decides that the
         * JSON key is img_url.
         */
        @SerializedName("img_url")
        private String ImgUrl;

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }

}
