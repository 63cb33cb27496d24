package com.valrorio.serviceProvider;

import android.view.View;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

/**
 * Posted result of a request. The kind decides both the subscriber type and whether value holds a
 * Throwable (4, 6, 9 and the default) or an encrypted response string (5, 7, 8).
 */
public final class ServiceProviderResultRunnable implements Runnable {
    public final int kind;
    public final Subscriber subscriber;
    public final Serializable value;

    public ServiceProviderResultRunnable(Subscriber subscriber, Serializable value, int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Serializable serializable = this.value;
        Subscriber subscriber = this.subscriber;
        switch (this.kind) {
            case 4: {
                ServiceProviderDetailActivity.CallbackRequestSubscriber callbackCall = (ServiceProviderDetailActivity.CallbackRequestSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                callbackCall.activity.tools.stopLoading();
                callbackCall.activity.psBar.setVisibility(View.GONE);
                Toast.makeText(callbackCall.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                ServiceProviderDetailActivity.CallbackRequestSubscriber callbackCall = (ServiceProviderDetailActivity.CallbackRequestSubscriber) subscriber;
                String encData = (String) serializable;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                    callbackCall.activity.tools.stopLoading();
                    // The status is compared with exact equals, while case 8 uses
                    // equalsIgnoreCase.
                    if (commonResponse.getStatus().equals("200")) {
                        Tools.toast(callbackCall.activity, commonResponse.getMessage(), 2);
                    } else {
                        Tools.toast(callbackCall.activity, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    callbackCall.activity.tools.stopLoading();
                    callbackCall.activity.psBar.setVisibility(View.GONE);
                    Toast.makeText(callbackCall.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 6: {
                ServiceProviderMoreDetailActivity.RatingSubscriber ratingCall = (ServiceProviderMoreDetailActivity.RatingSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                ratingCall.activity.tools.stopLoading();
                Toast.makeText(ratingCall.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                ServiceProviderMoreDetailActivity.RatingSubscriber ratingCall = (ServiceProviderMoreDetailActivity.RatingSubscriber) subscriber;
                String encData = (String) serializable;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                    ratingCall.activity.tools.stopLoading();
                    // On a non-200 rating result, nothing shows and the dialog stays open.
                    if (commonResponse.getStatus().equals("200")) {
                        Dialog dialog = ratingCall.activity.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Tools.toast(ratingCall.activity, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                ServiceProviderMoreDetailActivity.DetailsSubscriber detailsCall = (ServiceProviderMoreDetailActivity.DetailsSubscriber) subscriber;
                String encData = (String) serializable;
                try {
                    ServiceProviderDetailsResponse serviceProviderDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(encData), ServiceProviderDetailsResponse.class);
                    // A non-200 status or an empty list shows the message and closes the details
                    // screen. On success only the first record is used.
                    if (serviceProviderDetailsResponse.getStatus().equalsIgnoreCase("200") && serviceProviderDetailsResponse.getLocalServiceProvider() != null && !serviceProviderDetailsResponse.getLocalServiceProvider().isEmpty()) {
                        detailsCall.activity.localServiceProvider = serviceProviderDetailsResponse.getLocalServiceProvider().get(0);
                        detailsCall.activity.ps_bar.setVisibility(View.GONE);
                        detailsCall.activity.rel_data.setVisibility(View.VISIBLE);
                        detailsCall.activity.setServiceProviderData(serviceProviderDetailsResponse.getLocalServiceProvider().get(0));
                        // nextStep runs after the data is bound and the content is made visible.
                        detailsCall.activity.nextStep();
                    } else {
                        Toast.makeText(detailsCall.activity, serviceProviderDetailsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        detailsCall.activity.finish();
                    }
                    return;
                } catch (Exception e) {
                    Toast.makeText(detailsCall.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    detailsCall.activity.finish();
                    return;
                }
            }
            case 9: {
                ServiceProviderMoreDetailActivity.CallRequestSubscriber requestCall = (ServiceProviderMoreDetailActivity.CallRequestSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                requestCall.activity.tools.stopLoading();
                ServiceProviderMoreDetailActivity activity = requestCall.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            default: {
                ServiceProviderMoreDetailActivity.ReportClick.ReportSubscriber nestedCall = (ServiceProviderMoreDetailActivity.ReportClick.ReportSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                nestedCall.click.activity.tools.stopLoading();
                ServiceProviderMoreDetailActivity activity = nestedCall.click.activity;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
        }
    }
}
