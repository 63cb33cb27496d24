/*
 * Country, State and City all extend Place, so every entry gets name and name_search through
 * Gson's handling of superclass fields, plus its own id key. A reply fills only the list that
 * matches its call and leaves the other two null, so callers must read the getter for the call
 * they made. name_search is a second string beside name, and nothing here derives one from the
 * other.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the location lists (getCountries, getState, getCity): each reply fills one of
 * the three lists.
 */
public class LocationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("countries")
    @Expose
    private List<Country> countries;

    @SerializedName("states")
    @Expose
    private List<State> states;

    @SerializedName("cities")
    @Expose
    private List<City> cities;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<State> getStates() {
        return states;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * Base of the three place types. Gson walks up the class hierarchy, so these two fields are
     * filled for each subclass without being declared again.
     */
    public static class Place implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }

    public static class Country extends Place {

        @SerializedName("country_id")
        @Expose
        private String countryId;

        public String getCountryId() {
            return countryId;
        }
    }

    public static class State extends Place {

        @SerializedName("state_id")
        @Expose
        private String stateId;

        public String getStateId() {
            return stateId;
        }
    }

    public static class City extends Place {

        /**
         * Unlike countryId and stateId, this field and its getter keep the snake_case wire name,
         * so callers use getCity_id.
         */
        @SerializedName("city_id")
        @Expose
        private String city_id;

        public String getCity_id() {
            return city_id;
        }
    }
}
