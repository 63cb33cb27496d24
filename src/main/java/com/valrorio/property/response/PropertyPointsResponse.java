/*
 * Maps one JSON reply onto plain Java fields with Gson, with no logic beyond getters and setters.
 * The top level holds status, message, a point balance, a date and a CSV link as strings, plus
 * three lists whose items are the nested Inquiry, Property and Transaction classes. Gson matches
 * each JSON key through @SerializedName, so a Java field can be renamed freely, but the annotation
 * string must keep the exact key or that value stays null. Values are stored exactly as received,
 * with no checks or conversion, and the setters let code build or patch an instance by hand.
 */
package com.valrorio.property.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through its implicit no-argument constructor and then fills the fields by
 * reflection, so the setters are not used during parsing.
 */
public class PropertyPointsResponse {
    /**
     * Numeric values such as this balance are kept as String, so a caller must parse them and
     * handle a missing or non-numeric value itself.
     */
    @SerializedName("available_credit_points")
    @Expose
    private String availableCreditPoints;
    @SerializedName("csv_link")
    @Expose
    private String csvLink;
    /**
     * The null initializer only makes the default explicit: when the key is absent or JSON null,
     * the list stays null rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("inquiry")
    @Expose
    private List<Inquiry> inquiry = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Like inquiry, this is null rather than an empty list when the key is missing.
     */
    @SerializedName("property")
    @Expose
    private List<Property> property = null;
    /**
     * Kept as plain text; this class gives no meaning to its values and compares nothing.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The date stays as the server's text, and nothing here parses it or applies a time zone.
     */
    @SerializedName("today_date")
    @Expose
    private String todayDate;
    /**
     * Null when the key is absent, the same as the other two lists.
     */
    @SerializedName("transactions")
    @Expose
    private List<Transaction> transactions = null;

    public String getAvailableCreditPoints() {
        return availableCreditPoints;
    }

    public void setAvailableCreditPoints(String availableCreditPoints) {
        this.availableCreditPoints = availableCreditPoints;
    }

    public String getCsvLink() {
        return csvLink;
    }

    public void setCsvLink(String csvLink) {
        this.csvLink = csvLink;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it show up in this
     * response.
     */
    public List<Inquiry> getInquiry() {
        return inquiry;
    }

    public void setInquiry(List<Inquiry> inquiry) {
        this.inquiry = inquiry;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Property> getProperty() {
        return property;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Non-static inner class: each instance belongs to an outer PropertyPointsResponse, so code
     * that creates one by hand needs outerInstance.new Inquiry().
     */
    public class Inquiry {

        @SerializedName("country_code")
        @Expose
        private String countryCode;
        /**
         * Gson looks for the key inquirey_type exactly as spelled here, so changing this string
         * would leave the field null.
         */
        @SerializedName("inquirey_type")
        @Expose
        private String inquireyType;
        @SerializedName("inquiry_date")
        @Expose
        private String inquiryDate;
        @SerializedName("inquiry_id")
        @Expose
        private String inquiryId;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_name")
        @Expose
        private String userName;
        /**
         * Only the annotation decides the JSON key, so this snake_case field could be renamed
         * without affecting parsing.
         */
        @SerializedName("user_preference")
        @Expose
        private String user_preference;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getInquireyType() {
            return inquireyType;
        }

        public void setInquireyType(String inquireyType) {
            this.inquireyType = inquireyType;
        }

        public String getInquiryDate() {
            return inquiryDate;
        }

        public void setInquiryDate(String inquiryDate) {
            this.inquiryDate = inquiryDate;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUser_preference() {
            return user_preference;
        }

        public void setUser_preference(String user_preference) {
            this.user_preference = user_preference;
        }
    }

    /**
     * Same inner-class rule as Inquiry; here the field and accessor names copy the snake_case JSON
     * keys.
     */
    public class Property {

        @SerializedName("created_date")
        @Expose
        private String created_date;

        @SerializedName("property_address")
        @Expose
        private String property_address;

        @SerializedName("property_id")
        @Expose
        private String property_id;


        @SerializedName("property_main_image")
        @Expose
        private String property_main_image;


        @SerializedName("property_name")
        @Expose
        private String property_name;


        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getProperty_address() {
            return property_address;
        }

        public void setProperty_address(String property_address) {
            this.property_address = property_address;
        }

        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }

        public String getProperty_main_image() {
            return property_main_image;
        }

        public void setProperty_main_image(String property_main_image) {
            this.property_main_image = property_main_image;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }
    }

    /**
     * One row of the transactions list, with every balance and amount held as the server's text.
     */
    public class Transaction {

        /**
         * Gson fills an Object field with whatever JSON type arrives: a String, a Double for any
         * number, a map for an object, a list for an array, or null. Callers must check the type
         * before casting.
         */
        @SerializedName("balancesheet_id")
        @Expose
        private Object balancesheetId;
        /**
         * Opening and closing balances and the point count are strings, so any arithmetic between
         * them needs parsing first.
         */
        @SerializedName("closing_balance")
        @Expose
        private String closingBalance;
        @SerializedName("credit_point_plan_amount")
        @Expose
        private String creditPointPlanAmount;
        @SerializedName("credit_point_plan_name")
        @Expose
        private Object creditPointPlanName;
        @SerializedName("credit_point_transaction_id")
        @Expose
        private String creditPointTransactionId;
        /**
         * The key descripton must match the JSON spelling exactly for this field to be filled.
         */
        @SerializedName("descripton")
        @Expose
        private String descripton;
        @SerializedName("inquiry_by")
        @Expose
        private Object inquiryBy;
        /**
         * Read from the same key name, inquiry_id, that Inquiry uses.
         */
        @SerializedName("inquiry_id")
        @Expose
        private String inquiryId;
        @SerializedName("inquiry_on_property")
        @Expose
        private Object inquiryOnProperty;
        @SerializedName("no_of_credit_point")
        @Expose
        private String noOfCreditPoint;
        @SerializedName("opening_balance")
        @Expose
        private String openingBalance;
        @SerializedName("transaction_date")
        @Expose
        private String transactionDate;
        @SerializedName("transaction_type")
        @Expose
        private String transactionType;

        /**
         * Returns the type Gson chose; a JSON number 5 arrives as Double, so it turns into the
         * text "5.0", not "5".
         */
        public Object getBalancesheetId() {
            return balancesheetId;
        }

        public void setBalancesheetId(Object balancesheetId) {
            this.balancesheetId = balancesheetId;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public void setClosingBalance(String closingBalance) {
            this.closingBalance = closingBalance;
        }

        public String getCreditPointPlanAmount() {
            return creditPointPlanAmount;
        }

        public void setCreditPointPlanAmount(String creditPointPlanAmount) {
            this.creditPointPlanAmount = creditPointPlanAmount;
        }

        public Object getCreditPointPlanName() {
            return creditPointPlanName;
        }

        public void setCreditPointPlanName(Object creditPointPlanName) {
            this.creditPointPlanName = creditPointPlanName;
        }

        public String getCreditPointTransactionId() {
            return creditPointTransactionId;
        }

        public void setCreditPointTransactionId(String creditPointTransactionId) {
            this.creditPointTransactionId = creditPointTransactionId;
        }

        public String getDescripton() {
            return descripton;
        }

        public void setDescripton(String descripton) {
            this.descripton = descripton;
        }

        public Object getInquiryBy() {
            return inquiryBy;
        }

        public void setInquiryBy(Object inquiryBy) {
            this.inquiryBy = inquiryBy;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public Object getInquiryOnProperty() {
            return inquiryOnProperty;
        }

        public void setInquiryOnProperty(Object inquiryOnProperty) {
            this.inquiryOnProperty = inquiryOnProperty;
        }

        public String getNoOfCreditPoint() {
            return noOfCreditPoint;
        }

        public void setNoOfCreditPoint(String noOfCreditPoint) {
            this.noOfCreditPoint = noOfCreditPoint;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public void setOpeningBalance(String openingBalance) {
            this.openingBalance = openingBalance;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

    }
}
