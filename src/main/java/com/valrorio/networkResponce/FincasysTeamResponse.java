/*
 * Gson fills this model from the team-details reply. The flat contact fields come straight from
 * top-level keys, and the array under the team key becomes a list of FincasysTeam rows. Nothing
 * here validates or converts, so every field stays null when its key is absent, and the getters
 * only read. Because the nested row type is Serializable too, the whole object, member list
 * included, can be written with Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the app team's contact details (getTeamDetails) and the team members shown below
 * them.
 */
public class FincasysTeamResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("fincasys_mobile")
    @Expose
    private String fincasysMobile;

    @SerializedName("fincasys_alternate_no")
    @Expose
    private String fincasysAlternateNo;

    @SerializedName("fincasys_email")
    @Expose
    private String fincasysEmail;

    @SerializedName("fincasys_website")
    @Expose
    private String fincasysWebsite;

    /**
     * The annotation, not the field name, binds the key, so the field may be renamed freely but
     * the string availble_time must match the reply exactly.
     */
    @SerializedName("availble_time")
    @Expose
    private String availbleTime;

    /**
     * Gson builds an ArrayList of FincasysTeam for this array; with no key the field stays null
     * rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("fincasys_team")
    @Expose
    private List<FincasysTeam> fincasysTeam;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFincasysMobile() {
        return fincasysMobile;
    }

    public String getFincasysAlternateNo() {
        return fincasysAlternateNo;
    }

    public String getFincasysEmail() {
        return fincasysEmail;
    }

    public String getFincasysWebsite() {
        return fincasysWebsite;
    }

    public String getAvailbleTime() {
        return availbleTime;
    }

    public List<FincasysTeam> getFincasysTeam() {
        return fincasysTeam;
    }

    /**
     * One member row: its three strings map straight from the array element, and team_photo is
     * kept as the raw string sent.
     */
    public static class FincasysTeam implements Serializable {

        @SerializedName("team_name")
        @Expose
        private String teamName;

        @SerializedName("team_designation")
        @Expose
        private String teamDesignation;

        @SerializedName("team_photo")
        @Expose
        private String teamPhoto;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamDesignation() {
            return teamDesignation;
        }

        public String getTeamPhoto() {
            return teamPhoto;
        }
    }
}
