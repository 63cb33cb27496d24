/*
 * Holds the decoded reply for a profile picture: Gson fills status, message and the picture value
 * from the matching JSON keys, leaving each null when its key is absent. Unlike the two other
 * reply classes, it is not Serializable.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePicResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }
}
