/*
 * Though one provider is described, the reply carries a list under local_service_provider_list, so
 * a caller wanting a single provider must pick an element itself after checking for null and
 * empty. Each element reuses ServiceProviderDetailsResponse.LocalServiceProvider.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with one local service provider's details.
 */
public class GetSPDetailResponse extends CommonResponse {

    @SerializedName("local_service_provider_list")
    @Expose
    private List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProviderList = null;

    public List<ServiceProviderDetailsResponse.LocalServiceProvider> getLocalServiceProviderList() {
        return localServiceProviderList;
    }
}
