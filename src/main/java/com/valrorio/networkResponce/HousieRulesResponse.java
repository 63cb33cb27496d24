/*
 * Holds a parsed reply with a status, a message and a list of rules, each rule able to carry its
 * own list of winners with name and picture. Gson fills the fields from the keys named in
 * @SerializedName, and the getters and setters only pass values through, with no parsing or
 * checks. Counts and points in a rule arrive as Strings, and any array key missing from the reply
 * leaves its list null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HousieRulesResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rules")
    @Expose
    private List<Rule> rules = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * One entry of the rules array; Gson creates one Rule per JSON object, keeping the array
     * order.
     */
    public class Rule {

        /**
         * Player counts are Strings, so compare them only after parsing: as text
         * "10".compareTo("3") is negative, which puts 10 before 3.
         */
        @SerializedName("claim_player")
        @Expose
        private String claimPlayer;
        @SerializedName("master_rule_id")
        @Expose
        private String masterRuleId;
        /**
         * The Java name keeps the spelling of the JSON key, and the annotation string must match
         * the server's key exactly for the field to fill.
         */
        @SerializedName("rele_discription")
        @Expose
        private String releDiscription;
        @SerializedName("rule_name")
        @Expose
        private String ruleName;
        @SerializedName("rule_points")
        @Expose
        private String rulePoints;
        @SerializedName("total_player")
        @Expose
        private String totalPlayer;
        /**
         * winner_list and winnerList are two distinct JSON keys bound separately, the first to
         * this String and the second to the list below; either may arrive without the other, and
         * neither is derived from the other here.
         */
        @SerializedName("winner_list")
        @Expose
        private String winnerList;
        /**
         * Has no explicit initializer, but Java's default leaves it null just like the lists set
         * to null above.
         */
        @SerializedName("winnerList")
        @Expose
        private List<RulewinnerList> rulewinnerLists;

        public String getClaimPlayer() {
            return claimPlayer;
        }

        public void setClaimPlayer(String claimPlayer) {
            this.claimPlayer = claimPlayer;
        }

        public String getMasterRuleId() {
            return masterRuleId;
        }

        public void setMasterRuleId(String masterRuleId) {
            this.masterRuleId = masterRuleId;
        }

        public String getReleDiscription() {
            return releDiscription;
        }

        public void setReleDiscription(String releDiscription) {
            this.releDiscription = releDiscription;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRulePoints() {
            return rulePoints;
        }

        public void setRulePoints(String rulePoints) {
            this.rulePoints = rulePoints;
        }

        public String getTotalPlayer() {
            return totalPlayer;
        }

        public void setTotalPlayer(String totalPlayer) {
            this.totalPlayer = totalPlayer;
        }

        public String getWinnerList() {
            return winnerList;
        }

        public void setWinnerList(String winnerList) {
            this.winnerList = winnerList;
        }

        public List<RulewinnerList> getRulewinnerLists() {
            return rulewinnerLists;
        }

        public void setRulewinnerLists(List<RulewinnerList> rulewinnerLists) {
            this.rulewinnerLists = rulewinnerLists;
        }
    }
    /**
     * Element type of a rule's winnerList array, holding only a user name and a profile picture
     * value as text. It is declared on the response class rather than inside Rule, so an instance
     * is bound to an enclosing response, not to a particular Rule.
     */
    public class RulewinnerList {

        @SerializedName("user_name")
        @Expose
        private String user_name;
        @SerializedName("user_profile_pic")
        @Expose
        private String user_profile_pic;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }
    }
}
