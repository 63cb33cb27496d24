/*
 * Models a JSON reply that Gson fills by reflection: a status and message string, a list of slider
 * entries reused from SliderResponse, and a list of local service provider categories. Each
 * category holds its own list of sub-providers, so callers walk a two-level tree from
 * getLocalServiceProvider() down through getLocalServiceSubProvider(). The objects are plain
 * holders with no validation, and any key missing from the JSON leaves the matching field null.
 * All three classes implement Serializable, so a parsed tree can be passed on through Java
 * serialization.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceProviderResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The element type is the nested Slider class of SliderResponse, so slider JSON here must
     * match the shape that class expects. The list stays null when the "slider" key is absent.
     */
    @SerializedName("slider")
    @Expose
    private List<SliderResponse.Slider> slider = null;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances. It
     * is null when the key is absent, so check it before iterating.
     */
    @SerializedName("local_service_provider")
    @Expose
    private ArrayList<LocalServiceProvider> localServiceProvider = null;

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

    public List<SliderResponse.Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<SliderResponse.Slider> slider) {
        this.slider = slider;
    }

    @SerializedName("message")
    public ArrayList<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public void setLocalServiceProvider(ArrayList<LocalServiceProvider> localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * ServiceProviderResponse. Code outside must create one with response.new
     * LocalServiceProvider(), and Java-serializing one element also writes out that enclosing
     * response.
     */
    public class LocalServiceProvider implements Serializable{

        @SerializedName("local_service_provider_id")
        @Expose
        private String localServiceProviderId;
        @SerializedName("service_provider_category_name")
        @Expose
        private String serviceProviderCategoryName;
        /**
         * Filled from its own "_search" key, independent of the display name in the field above.
         */
        @SerializedName("service_provider_category_name_search")
        @Expose
        private String serviceProviderCategoryNameSearch;
        @SerializedName("service_provider_category_image")
        @Expose
        private String serviceProviderCategoryImage;
        /**
         * This is the second level of the tree. It is null when the category JSON has no
         * sub-provider array.
         */
        @SerializedName("local_service_sub_provider")
        @Expose
        private ArrayList<LocalServiceSubProvider> localServiceSubProvider = null;

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public void setServiceProviderCategoryName(String serviceProviderCategoryName) {
            this.serviceProviderCategoryName = serviceProviderCategoryName;
        }

        public String getServiceProviderCategoryNameSearch() {
            return serviceProviderCategoryNameSearch;
        }

        public void setServiceProviderCategoryNameSearch(String serviceProviderCategoryNameSearch) {
            this.serviceProviderCategoryNameSearch = serviceProviderCategoryNameSearch;
        }

        public String getServiceProviderCategoryImage() {
            return serviceProviderCategoryImage;
        }

        public void setServiceProviderCategoryImage(String serviceProviderCategoryImage) {
            this.serviceProviderCategoryImage = serviceProviderCategoryImage;
        }

        public ArrayList<LocalServiceSubProvider> getLocalServiceSubProvider() {
            return localServiceSubProvider;
        }

        public void setLocalServiceSubProvider(ArrayList<LocalServiceSubProvider> localServiceSubProvider) {
            this.localServiceSubProvider = localServiceSubProvider;
        }

    }

    /**
     * Also a non-static inner class of the response, so each sub-provider is bound to an enclosing
     * response object rather than to the LocalServiceProvider that lists it.
     */
    public class LocalServiceSubProvider implements Serializable {
        @SerializedName("local_service_provider_sub_id")
        @Expose
        private String localServiceProviderSubId;
        /**
         * Read from the "service_provider_sub_category_name_search" key, so
         * getServiceProviderSubCategoryName returns whatever the server sends under that key.
         */
        @SerializedName("service_provider_sub_category_name_search")
        @Expose
        private String serviceProviderSubCategoryName;
        @SerializedName("service_provider_sub_category_image")
        @Expose
        private String serviceProviderSubCategoryImage;

        public String getLocalServiceProviderSubId() {
            return localServiceProviderSubId;
        }

        public void setLocalServiceProviderSubId(String localServiceProviderSubId) {
            this.localServiceProviderSubId = localServiceProviderSubId;
        }

        public String getServiceProviderSubCategoryName() {
            return serviceProviderSubCategoryName;
        }

        public void setServiceProviderSubCategoryName(String serviceProviderSubCategoryName) {
            this.serviceProviderSubCategoryName = serviceProviderSubCategoryName;
        }

        public String getServiceProviderSubCategoryImage() {
            return serviceProviderSubCategoryImage;
        }

        public void setServiceProviderSubCategoryImage(String serviceProviderSubCategoryImage) {
            this.serviceProviderSubCategoryImage = serviceProviderSubCategoryImage;
        }
    }
}
