/*
 * Forwards two kinds of callback to the ServiceProviderDetailActivity held in f$0. A confirm press
 * on a FincasysDialog goes to addSelectedServiceProviders. A tap on a slider page goes to
 * showAdvertisement with the same index and slider.
 */
package com.valrorio.serviceProviderOld;

import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.FincasysDialog;

public final class ServiceProviderDetailActivity$$ExternalSyntheticLambda0
        implements FincasysDialog.FincasysDialogListener,
        ImageSliderInfiniteAdapter.PagerClickInterface {
    public final ServiceProviderDetailActivity f$0;

    public ServiceProviderDetailActivity$$ExternalSyntheticLambda0(ServiceProviderDetailActivity this$0) {
        this.f$0 = this$0;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        this.f$0.addSelectedServiceProviders(fincasysDialog);
    }

    @Override
    public final void click(int i, SliderResponse.Slider slider) {
        this.f$0.showAdvertisement(i, slider);
    }
}
