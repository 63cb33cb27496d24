/*
 * Holds the parsed reply of a property listing request: a status and message string plus a list of
 * Property records, each of which carries a list of PropertyPhoto entries, so the data nests three
 * levels deep. Gson fills every field by matching the JSON key named in its @SerializedName
 * annotation, not the Java field name. The getters and setters only read or replace those fields.
 * Nearly every value, including counts, prices and coordinates, is kept as a String, so any
 * arithmetic or comparison is left to the caller after parsing.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyResponse implements Serializable {

    /**
     * Kept as raw text, and nothing here checks or interprets its value, so deciding what a given
     * status means belongs to the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "property" key or maps it to JSON null, so callers must
     * check for null as well as for an empty list before iterating.
     */
    @SerializedName("property")
    @Expose
    private List<Property> property = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this response object.
     */
    public List<Property> getProperty() {
        return property;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getProperty.
     */
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One listing record. Being a non-static inner class, code that builds one by hand needs an
     * enclosing instance, as in response.new Property(). From the parser's side every field is
     * optional and simply stays null when its key is missing.
     */
    public class Property implements Serializable {

        /**
         * The location ids and the society id are carried as text exactly as the reply sends them,
         * with no lookup or validation here.
         */
        @SerializedName("country_id")
        @Expose
        private String country_id;
        @SerializedName("state_id")
        @Expose
        private String state_id;
        @SerializedName("city_id")
        @Expose
        private String city_id;
        @SerializedName("society_id")
        @Expose
        private String society_id;
        @SerializedName("society_name")
        @Expose
        private String society_name;
        /**
         * The Java name differs from the JSON key "user_id". Renaming the field is harmless
         * because the annotation, not the field name, decides which key fills it.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("unit_id")
        @Expose
        private String unit_id;
        @SerializedName("rent_sale_id")
        @Expose
        private String rent_sale_id;
        @SerializedName("property_status")
        @Expose
        private String property_status;
        @SerializedName("property_holder_name")
        @Expose
        private String property_holder_name;
        /**
         * Contact number kept as text, which also preserves any leading zero that a numeric type
         * would drop.
         */
        @SerializedName("contact_no")
        @Expose
        private String contact_no;
        @SerializedName("property_for")
        @Expose
        private String property_for;
        @SerializedName("property_category")
        @Expose
        private String property_category;
        @SerializedName("property_type")
        @Expose
        private String property_type;
        @SerializedName("property_address")
        @Expose
        private String property_address;
        /**
         * Both coordinate values arrive as text. A caller building a map position must parse each
         * one and handle a null or non-numeric value, since nothing here guarantees either is set.
         */
        @SerializedName("property_address_lat")
        @Expose
        private String property_address_lat;
        @SerializedName("property_address_log")
        @Expose
        private String property_address_log;
        @SerializedName("avail_from")
        @Expose
        private String avail_from;
        /**
         * Counts such as seats, bedrooms, bathrooms and floors are Strings, and a JSON number in
         * the reply is read in as its text: 3 becomes "3". Integer.parseInt or similar is needed
         * before any arithmetic.
         */
        @SerializedName("seats")
        @Expose
        private String seats;
        @SerializedName("bedroom")
        @Expose
        private String bedroom;
        @SerializedName("bathroom")
        @Expose
        private String bathroom;
        @SerializedName("kitchen")
        @Expose
        private String kitchen;
        @SerializedName("car_parking")
        @Expose
        private String car_parking;
        @SerializedName("puja_ghar")
        @Expose
        private String puja_ghar;
        @SerializedName("no_of_floors")
        @Expose
        private String no_of_floors;
        @SerializedName("balcony")
        @Expose
        private String balcony;
        @SerializedName("furnishing")
        @Expose
        private String furnishing;
        /**
         * Both area values are plain text, and this class attaches no unit to them, so any unit
         * handling lives with the caller.
         */
        @SerializedName("property_area_super")
        @Expose
        private String property_area_super;
        @SerializedName("property_area_carpet")
        @Expose
        private String property_area_carpet;
        /**
         * The price-related values (expected price, deposit, the charge fields and the edit
         * variants) are all plain text and are never summed or formatted here.
         */
        @SerializedName("expected_price")
        @Expose
        private String expected_price;
        @SerializedName("deposit")
        @Expose
        private String deposit;
        /**
         * The key is matched character for character, so this annotation string must stay exactly
         * as written for the field to be filled. The getter and setter names follow the same
         * spelling.
         */
        @SerializedName("maintence")
        @Expose
        private String maintence;
        @SerializedName("other_charges")
        @Expose
        private String other_charges;
        @SerializedName("expected_price_edit")
        @Expose
        private String expected_price_edit;
        @SerializedName("other_charges_edit")
        @Expose
        private String other_charges_edit;
        /**
         * Null when the record has no "property_photo" key. Here this key names a list, while
         * inside PropertyPhoto the same key names a single string; Gson keeps them apart because
         * each applies at its own nesting level.
         */
        @SerializedName("property_photo")
        @Expose
        private List<PropertyPhoto> property_photo;
        /**
         * Date kept as unparsed text in whatever format the reply sends, so compare or sort it
         * only after parsing.
         */
        @SerializedName("modify_date")
        @Expose
        private String modify_date;
        @SerializedName("cabins")
        @Expose
        private String cabins;

        /**
         * The key spelling is matched exactly, as with maintence. The Java field name stampDuaty
         * only affects code, not parsing.
         */
        @SerializedName("stamp_duaty")
        @Expose
        private String stampDuaty;

        /**
         * Each getter in this block returns its field unchanged, null included. None of them
         * converts, trims or defaults a value.
         */
        public String getAvail_from() {
            return avail_from;
        }

        public String getBalcony() {
            return balcony;
        }

        public String getBathroom() {
            return bathroom;
        }

        public String getBedroom() {
            return bedroom;
        }

        public String getCabins() {
            return cabins;
        }

        public String getCar_parking() {
            return car_parking;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getContact_no() {
            return contact_no;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getExpected_price() {
            return expected_price;
        }

        public String getExpected_price_edit() {
            return expected_price_edit;
        }

        public String getFurnishing() {
            return furnishing;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getMaintence() {
            return maintence;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getNo_of_floors() {
            return no_of_floors;
        }

        public String getOther_charges() {
            return other_charges;
        }

        public String getOther_charges_edit() {
            return other_charges_edit;
        }

        public String getProperty_address() {
            return property_address;
        }

        public String getProperty_address_lat() {
            return property_address_lat;
        }

        public String getProperty_address_log() {
            return property_address_log;
        }

        public String getProperty_area_carpet() {
            return property_area_carpet;
        }

        public String getProperty_area_super() {
            return property_area_super;
        }

        public String getProperty_category() {
            return property_category;
        }

        public String getProperty_for() {
            return property_for;
        }

        public String getProperty_holder_name() {
            return property_holder_name;
        }

        /**
         * Returns the stored photo list, not a copy, and may return null as noted on the field.
         */
        public List<PropertyPhoto> getProperty_photo() {
            return property_photo;
        }

        public String getProperty_status() {
            return property_status;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getPuja_ghar() {
            return puja_ghar;
        }

        public String getRent_sale_id() {
            return rent_sale_id;
        }

        public String getSeats() {
            return seats;
        }

        public String getSociety_id() {
            return society_id;
        }

        public String getSociety_name() {
            return society_name;
        }

        public String getStampDuaty() {
            return stampDuaty;
        }

        public String getState_id() {
            return state_id;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvail_from(String avail_from) {
            this.avail_from = avail_from;
        }

        public void setBalcony(String balcony) {
            this.balcony = balcony;
        }

        public void setBathroom(String bathroom) {
            this.bathroom = bathroom;
        }

        public void setBedroom(String bedroom) {
            this.bedroom = bedroom;
        }

        public void setCabins(String cabins) {
            this.cabins = cabins;
        }

        public void setCar_parking(String car_parking) {
            this.car_parking = car_parking;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setContact_no(String contact_no) {
            this.contact_no = contact_no;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setExpected_price(String expected_price) {
            this.expected_price = expected_price;
        }

        public void setExpected_price_edit(String expected_price_edit) {
            this.expected_price_edit = expected_price_edit;
        }

        public void setFurnishing(String furnishing) {
            this.furnishing = furnishing;
        }

        public void setKitchen(String kitchen) {
            this.kitchen = kitchen;
        }

        public void setMaintence(String maintence) {
            this.maintence = maintence;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setNo_of_floors(String no_of_floors) {
            this.no_of_floors = no_of_floors;
        }

        public void setOther_charges(String other_charges) {
            this.other_charges = other_charges;
        }

        public void setOther_charges_edit(String other_charges_edit) {
            this.other_charges_edit = other_charges_edit;
        }

        public void setProperty_address(String property_address) {
            this.property_address = property_address;
        }

        public void setProperty_address_lat(String property_address_lat) {
            this.property_address_lat = property_address_lat;
        }

        public void setProperty_address_log(String property_address_log) {
            this.property_address_log = property_address_log;
        }

        public void setProperty_area_carpet(String property_area_carpet) {
            this.property_area_carpet = property_area_carpet;
        }

        public void setProperty_area_super(String property_area_super) {
            this.property_area_super = property_area_super;
        }

        public void setProperty_category(String property_category) {
            this.property_category = property_category;
        }

        public void setProperty_for(String property_for) {
            this.property_for = property_for;
        }

        public void setProperty_holder_name(String property_holder_name) {
            this.property_holder_name = property_holder_name;
        }

        /**
         * Stores the given list reference directly, so passing null makes getProperty_photo return
         * null again.
         */
        public void setProperty_photo(List<PropertyPhoto> property_photo) {
            this.property_photo = property_photo;
        }

        public void setProperty_status(String property_status) {
            this.property_status = property_status;
        }

        public void setProperty_type(String property_type) {
            this.property_type = property_type;
        }

        public void setPuja_ghar(String puja_ghar) {
            this.puja_ghar = puja_ghar;
        }

        public void setRent_sale_id(String rent_sale_id) {
            this.rent_sale_id = rent_sale_id;
        }

        public void setSeats(String seats) {
            this.seats = seats;
        }

        public void setSociety_id(String society_id) {
            this.society_id = society_id;
        }

        public void setSociety_name(String society_name) {
            this.society_name = society_name;
        }

        public void setStampDuaty(String stampDuaty) {
            this.stampDuaty = stampDuaty;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * A second-level inner class: each instance sits within a Property, which itself sits
         * within a PropertyResponse. Code that creates one by hand therefore needs an enclosing
         * Property instance, as in property.new PropertyPhoto().
         */
        public class PropertyPhoto implements Serializable {

            /**
             * Unlike the Property field with the same key, this is a single String per photo, not
             * a list.
             */
            @SerializedName("property_photo")
            @Expose
            private String property_photo;
            @SerializedName("property_photo_name")
            @Expose
            private String property_photo_name;

            public String getProperty_photo() {
                return property_photo;
            }

            public String getProperty_photo_name() {
                return property_photo_name;
            }

            public void setProperty_photo(String property_photo) {
                this.property_photo = property_photo;
            }

            public void setProperty_photo_name(String property_photo_name) {
                this.property_photo_name = property_photo_name;
            }
        }
    }
}
