/*
 * Maps a reply whose "complain_category" array lists categories by id and name, plus the shared
 * CommonResponse fields. It reads the same top-level key as ComplainCategoryResponce but expects
 * the element keys "complain_category_id" and "complain_category_name", and has no audio duration.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComplainCategoryResponse extends CommonResponse {


    /**
     * Null when the reply omits the key. Gson skips unknown element keys, so elements in the other
     * class's shape yield objects with both fields null.
     */
    @SerializedName("complain_category")
    @Expose
    private List<ComplainCategory> complainCategory = null;

    public List<ComplainCategory> getComplainCategory() {
        return complainCategory;
    }

    public void setComplainCategory(List<ComplainCategory> complainCategory) {
        this.complainCategory = complainCategory;
    }


    public class ComplainCategory implements Serializable {
        @SerializedName("complain_category_id")
        @Expose
        private String complainCategoryId;
        @SerializedName("complain_category_name")
        @Expose
        private String complainCategoryName;

        public String getComplainCategoryId() {
            return complainCategoryId;
        }

        public String getComplainCategoryName() {
            return complainCategoryName;
        }

        public void setComplainCategoryId(String complainCategoryId) {
            this.complainCategoryId = complainCategoryId;
        }

        public void setComplainCategoryName(String complainCategoryName) {
            this.complainCategoryName = complainCategoryName;
        }
    }


}
