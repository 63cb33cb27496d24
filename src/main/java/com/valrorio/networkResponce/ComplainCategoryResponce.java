/*
 * Maps a reply holding a "complain_category" array and an integer "audio_duration", plus
 * CommonResponse's shared fields. Each element has a name under "category_name" and an id under
 * "complaint_category_id".
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplainCategoryResponce extends CommonResponse {

    /**
     * As an int it reads 0 when the key is absent. A JSON value that is not a whole number, such
     * as 12.5, makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    @SerializedName("complain_category")
    @Expose
    private List<Category> complainCategory = null;

    public int getAudioDuration() {
        return audioDuration;
    }

    public List<Category> getComplainCategory() {
        return complainCategory;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setComplainCategory(List<Category> complainCategory) {
        this.complainCategory = complainCategory;
    }

    public class Category implements Serializable {
        /**
         * These element keys differ from those in ComplainCategoryResponse.ComplainCategory, even
         * though both lists come from "complain_category". Parsing an element with the other class
         * leaves its fields null.
         */
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("complaint_category_id")
        @Expose
        private String complaintCategoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public String getComplaintCategoryId() {
            return complaintCategoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setComplaintCategoryId(String complaintCategoryId) {
            this.complaintCategoryId = complaintCategoryId;
        }

    }


}
