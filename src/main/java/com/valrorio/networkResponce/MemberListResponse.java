/*
 * Holds one parsed JSON reply: a list of members plus status, message and a group chat status
 * string, all filled by Gson through @SerializedName keys. Each array element becomes a static
 * nested Member carrying name, unit, floor, block, contact and chat fields. Apart from three
 * booleans, every value is a String. One Member field, isSelected, has no annotation; it is a
 * local flag that changes only through setSelected, unless default Gson finds a JSON key with that
 * exact name. Both classes are Serializable, so a whole reply or a single Member can pass through
 * Java serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MemberListResponse implements Serializable {

    /**
     * Null when the "member" key is absent or null, while an empty JSON array gives an empty list.
     * Callers that loop over it must handle both cases.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A reply-level string, separate from each Member's own fields. Nothing in this class reads or
     * interprets it.
     */
    @SerializedName("group_chat_status")
    @Expose
    private String groupChatStatus;

    /**
     * Getters return the stored references as is. The list from getMember is the same object Gson
     * built, so sorting or filtering it changes this response.
     */
    public String getGroupChatStatus() {
        return groupChatStatus;
    }

    public void setGroupChatStatus(String groupChatStatus) {
        this.groupChatStatus = groupChatStatus;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    /**
     * Unlike MaintenanceResponse.Maintenance, this class is static. It can be created with new
     * MemberListResponse.Member(), and Gson can use its implicit no-arg constructor, so the field
     * initializers below run before parsing.
     */
    public static class Member implements Serializable {

        /**
         * Name parts come in three separate keys: full, first and last. This class never joins or
         * splits them, so each one must be read on its own.
         */
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        /**
         * token, flag and chat_id are passed through unchanged, with no format or presence checks.
         */
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("flag")
        @Expose
        private String flag;
        @SerializedName("chat_id")
        @Expose
        private String chatId;
        /**
         * These four fields keep their key spelling as Java names. search_keyword is only stored
         * text; any matching against it happens in the code that reads it.
         */
        @SerializedName("sub_title")
        @Expose
        private String sub_title;
        @SerializedName("search_keyword")
        @Expose
        private String search_keyword;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * owner_mobile, public_mobile, alt_mobile and owner_email are separate strings. None of
         * them is validated, formatted or chosen between here.
         */
        @SerializedName("owner_name")
        @Expose
        private String ownerName;
        @SerializedName("owner_mobile")
        @Expose
        private String ownerMobile;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("alt_mobile")
        @Expose
        private String altMobile;
        @SerializedName("owner_email")
        @Expose
        private String ownerEmail;
        @SerializedName("company_name")
        @Expose
        private String company_name;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * The explicit false equals the primitive default, so a missing key and a JSON false leave
         * the same value.
         */
        @SerializedName("block_status")
        @Expose
        private boolean blockStatus = false;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_type")
        @Expose
        private String userType;
        /**
         * Floor and block values each come as their own strings, with no link kept to unitId
         * beyond sitting in the same object.
         */
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("sub_title_icon")
        @Expose
        private String sub_title_icon;
        /**
         * This field name starts with a capital letter, so its setter assigns UserDesignation
         * without this. The accessors are still named getUserDesignation and setUserDesignation.
         */
        @SerializedName("user_designation")
        @Expose
        private String UserDesignation;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        @SerializedName("user_mobile")
        @Expose
        private String user_mobile;
        /**
         * member_size and chatCount are counts held as strings. Code that adds or compares them
         * must parse them first, and Integer.parseInt throws NumberFormatException on text that is
         * not a number.
         */
        @SerializedName("member_size")
        @Expose
        private String member_size;
        @SerializedName("chatCount")
        @Expose
        private String chatCount;
        /**
         * Message text and message date are unparsed strings. Ordering members by msg_date needs
         * parsing first.
         */
        @SerializedName("msg_data")
        @Expose
        private String msgData;
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * Primitive boolean, so it stays false when the key is missing.
         */
        @SerializedName("join_status")
        @Expose
        private boolean joinStatus;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        private boolean isSelected = false;


        /**
         * Each accessor below reads or writes one field directly with no checks. A null from the
         * JSON stays null through its getter.
         */
        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getSearch_keyword() {
            return search_keyword;
        }

        public void setSearch_keyword(String search_keyword) {
            this.search_keyword = search_keyword;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public String getAltMobile() {
            return altMobile;
        }

        public void setAltMobile(String altMobile) {
            this.altMobile = altMobile;
        }

        public String getOwnerEmail() {
            return ownerEmail;
        }

        public void setOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public boolean isBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(boolean blockStatus) {
            this.blockStatus = blockStatus;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getSub_title_icon() {
            return sub_title_icon;
        }

        public void setSub_title_icon(String sub_title_icon) {
            this.sub_title_icon = sub_title_icon;
        }

        public String getUserDesignation() {
            return UserDesignation;
        }

        public void setUserDesignation(String userDesignation) {
            UserDesignation = userDesignation;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getMember_size() {
            return member_size;
        }

        public void setMember_size(String member_size) {
            this.member_size = member_size;
        }

        public String getChatCount() {
            return chatCount;
        }

        public void setChatCount(String chatCount) {
            this.chatCount = chatCount;
        }

        public String getMsgData() {
            return msgData;
        }

        public void setMsgData(String msgData) {
            this.msgData = msgData;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        /**
         * The field is named isSelected, so the accessors are isSelected() and
         * setSelected(boolean), and the setter needs no this because its parameter is named
         * selected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public boolean isJoinStatus() {
            return joinStatus;
        }

        public void setJoinStatus(boolean joinStatus) {
            this.joinStatus = joinStatus;
        }

        /**
         * The date of birth is kept as an unparsed string. Age or date comparisons need parsing
         * first.
         */
        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }


    }


}
