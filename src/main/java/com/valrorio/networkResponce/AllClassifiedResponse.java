/*
 * Outer holder for Banners, a Gson model of one banner entry. The outer class declares no fields
 * of its own, so parsing a reply into it reads nothing.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the banner entry type of the classified listing; a banner opens a page or a link.
 */
public class AllClassifiedResponse implements Serializable {


    /**
     * A static nested type, so instances exist without any outer AllClassifiedResponse.
     */
    public static class Banners implements Serializable {

        /**
         * Kept as the raw string from the reply, and nothing here limits which values it may take.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("link")
        @Expose
        private String link;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }
    }
}
