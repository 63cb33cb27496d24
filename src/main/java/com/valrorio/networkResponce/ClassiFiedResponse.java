/*
 * Maps a JSON reply whose "classified_category" array lists categories, each with an id, a name
 * and an image string. It also carries the status, message and other fields inherited from
 * CommonResponse, and Gson fills both this class's field and the inherited ones from the same JSON
 * object.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassiFiedResponse extends CommonResponse {


    /**
     * Null when the key is absent from the reply, so check it before use. Within each element,
     * Gson ignores extra keys and leaves unmatched fields null.
     */
    @SerializedName("classified_category")
    @Expose

    private List<ClassifiedCategory> classifiedCategory = null;

    public List<ClassifiedCategory> getClassifiedCategory() {
        return classifiedCategory;
    }

    public void setClassifiedCategory(List<ClassifiedCategory> classifiedCategory) {
        this.classifiedCategory = classifiedCategory;
    }



   /**
    * Inner, not static, class, so serializing an element also writes its enclosing response.
    */
   public class ClassifiedCategory implements Serializable {
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_category_name")
        @Expose
        private String classifiedCategoryName;
        @SerializedName("classified_category_image")
        @Expose
        private String classifiedCategoryImage;

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public String getClassifiedCategoryImage() {
            return classifiedCategoryImage;
        }

        public String getClassifiedCategoryName() {
            return classifiedCategoryName;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public void setClassifiedCategoryImage(String classifiedCategoryImage) {
            this.classifiedCategoryImage = classifiedCategoryImage;
        }

        public void setClassifiedCategoryName(String classifiedCategoryName) {
            this.classifiedCategoryName = classifiedCategoryName;
        }
    }
}
