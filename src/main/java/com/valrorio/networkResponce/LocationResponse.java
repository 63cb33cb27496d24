package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with countries, states or cities, whichever list was asked for.
 */
public class LocationResponse extends CommonResponse {

    @SerializedName("countries")
    @Expose
    private List<Country> countries = null;
    @SerializedName("states")
    @Expose
    private List<State> states = null;
    @SerializedName("cities")
    @Expose
    private List<City> cities = null;

    public List<Country> getCountries() {
        return countries;
    }

    public List<State> getStates() {
        return states;
    }

    public List<City> getCities() {
        return cities;
    }

    public static class Country implements Serializable {

        @SerializedName("country_id")
        @Expose
        private String countryId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getCountryId() {
            return countryId;
        }

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }

    public static class State implements Serializable {

        @SerializedName("state_id")
        @Expose
        private String stateId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getStateId() {
            return stateId;
        }

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }

    public static class City implements Serializable {

        @SerializedName("city_id")
        @Expose
        private String city_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("name_search")
        @Expose
        private String nameSearch;

        public String getCity_id() {
            return city_id;
        }

        public String getName() {
            return name;
        }

        public String getNameSearch() {
            return nameSearch;
        }
    }
}
