/*
 * Maps a JSON reply with a "classified_sub_category" array, plus the shared fields of
 * CommonResponse. Each element carries its own id, name and image. It also holds a parent category
 * id under the same "classified_category_id" key that ClassiFiedResponse.ClassifiedCategory uses,
 * so the two can be matched by comparing these strings.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassiFiedSubcategoryResponse extends CommonResponse {

    /**
     * Null if the reply omits the key, while an empty JSON array gives an empty list. Callers that
     * iterate must handle both cases.
     */
    @SerializedName("classified_sub_category")
    @Expose
    private List<ClassifiedSubCategory> classifiedSubCategory = null;

    public List<ClassifiedSubCategory> getClassifiedSubCategory() {
        return classifiedSubCategory;
    }

    public void setClassifiedSubCategory(List<ClassifiedSubCategory> classifiedSubCategory) {
        this.classifiedSubCategory = classifiedSubCategory;
    }

    public class ClassifiedSubCategory implements Serializable {
        /**
         * Read from the same JSON key as the category id in ClassiFiedResponse. Match a
         * subcategory to its parent by comparing the two strings with equals, not ==, since each
         * parse creates new String objects.
         */
        @SerializedName("classified_category_id")
        @Expose
        private String classifiedCategoryId;
        @SerializedName("classified_sub_category_id")
        @Expose
        private String classifiedSubCategoryId;
        @SerializedName("classified_sub_category_image")
        @Expose
        private String classifiedSubCategoryImage;
        @SerializedName("classified_sub_category_name")
        @Expose
        private String classifiedSubCategoryName;

        public String getClassifiedCategoryId() {
            return classifiedCategoryId;
        }

        public String getClassifiedSubCategoryId() {
            return classifiedSubCategoryId;
        }

        public String getClassifiedSubCategoryImage() {
            return classifiedSubCategoryImage;
        }

        public String getClassifiedSubCategoryName() {
            return classifiedSubCategoryName;
        }

        public void setClassifiedCategoryId(String classifiedCategoryId) {
            this.classifiedCategoryId = classifiedCategoryId;
        }

        public void setClassifiedSubCategoryId(String classifiedSubCategoryId) {
            this.classifiedSubCategoryId = classifiedSubCategoryId;
        }

        public void setClassifiedSubCategoryImage(String classifiedSubCategoryImage) {
            this.classifiedSubCategoryImage = classifiedSubCategoryImage;
        }

        public void setClassifiedSubCategoryName(String classifiedSubCategoryName) {
            this.classifiedSubCategoryName = classifiedSubCategoryName;
        }
    }
}
