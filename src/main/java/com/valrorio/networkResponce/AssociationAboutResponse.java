/*
 * Gson model of the association's about reply: the association_about list is read into
 * AssociationAbout entries, each with a type, its data and a hyperlink, all kept as plain strings.
 * Status and message come from CommonResponse.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the association's "about" entries: text, HTML, a link or an image.
 */
public class AssociationAboutResponse extends CommonResponse {

    /**
     * Stays null when the reply has no association_about key, so callers check for null before
     * iterating.
     */
    @SerializedName("association_about")
    @Expose
    private List<AssociationAbout> associationAbout = null;

    public List<AssociationAbout> getAssociationAbout() {
        return associationAbout;
    }

    public static class AssociationAbout implements Serializable {

        /**
         * The type string is kept as received; this model never reads it to change how
         * association_about_data is parsed.
         */
        @SerializedName("association_about_type")
        @Expose
        private String associationAboutType;
        @SerializedName("association_about_data")
        @Expose
        private String associationAboutData;
        @SerializedName("about_hyper_link")
        @Expose
        private String aboutHyperLink;

        public String getAssociationAboutType() {
            return associationAboutType;
        }

        public String getAssociationAboutData() {
            return associationAboutData;
        }

        public String getAboutHyperLink() {
            return aboutHyperLink;
        }
    }
}
