/*
 * Gson builds a two-level tree: each Category holds an id, an industry name and its SubCategory
 * list, and each SubCategory holds only a name. Status and message come from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the profession categories and their sub categories.
 */
public class ProfessionCategoryResponse extends CommonResponse {

    @SerializedName("category")
    @Expose
    private List<Category> category = null;

    public List<Category> getCategory() {
        return category;
    }

    public static class Category implements Serializable {

        @SerializedName("category_id")
        @Expose
        private String categoryId;
        @SerializedName("category_industry")
        @Expose
        private String categoryIndustry;
        /**
         * Null when a category has no sub_category key, so a picker listing children must
         * null-check each category separately.
         */
        @SerializedName("sub_category")
        @Expose
        private List<SubCategory> subCategory = null;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryIndustry() {
            return categoryIndustry;
        }

        public List<SubCategory> getSubCategory() {
            return subCategory;
        }

        /**
         * Sub categories carry no id of their own, so one can only be identified by its
         * category_name together with the parent category.
         */
        public static class SubCategory implements Serializable {

            @SerializedName("category_name")
            @Expose
            private String categoryName;

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
