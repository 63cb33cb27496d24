package com.valrorio.serviceProvider;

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
        int kind = this.kind;
        Serializable serializable = this.value;
        Subscriber subscriber = this.subscriber;
        switch (kind) {
            case 4: {
                ServiceProviderDetailActivity.CallbackRequestSubscriber callbackCall = (ServiceProviderDetailActivity.CallbackRequestSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                callbackCall.this$0.tools.stopLoading();
                callbackCall.this$0.psBar.setVisibility(8);
                Toast.makeText(callbackCall.this$0, error.getMessage(), 0).show();
                return;
            }
            case 5: {
                ServiceProviderDetailActivity.CallbackRequestSubscriber callbackCall = (ServiceProviderDetailActivity.CallbackRequestSubscriber) subscriber;
                String str = (String) serializable;
                callbackCall.getClass();
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    callbackCall.this$0.tools.stopLoading();
                    // The status is compared with exact equals, while case 8 uses
                    // equalsIgnoreCase.
                    if (commonResponse.getStatus().equals("200")) {
                        Tools.toast(callbackCall.this$0, commonResponse.getMessage(), 2);
                    } else {
                        Tools.toast(callbackCall.this$0, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    callbackCall.this$0.tools.stopLoading();
                    callbackCall.this$0.psBar.setVisibility(8);
                    Toast.makeText(callbackCall.this$0, e.getMessage(), 0).show();
                    return;
                }
            }
            case 6: {
                ServiceProviderMoreDetailActivity.RatingSubscriber ratingCall = (ServiceProviderMoreDetailActivity.RatingSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                ratingCall.this$0.tools.stopLoading();
                Toast.makeText(ratingCall.this$0, error.getMessage(), 0).show();
                return;
            }
            case 7: {
                ServiceProviderMoreDetailActivity.RatingSubscriber ratingCall = (ServiceProviderMoreDetailActivity.RatingSubscriber) subscriber;
                String str = (String) serializable;
                ratingCall.getClass();
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    ratingCall.this$0.tools.stopLoading();
                    // On a non-200 rating result, nothing shows and the dialog stays open.
                    if (commonResponse.getStatus().equals("200")) {
                        Dialog dialog = ratingCall.this$0.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Tools.toast(ratingCall.this$0, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                ServiceProviderMoreDetailActivity.DetailsSubscriber detailsCall = (ServiceProviderMoreDetailActivity.DetailsSubscriber) subscriber;
                String str = (String) serializable;
                detailsCall.getClass();
                try {
                    ServiceProviderDetailsResponse serviceProviderDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(str), ServiceProviderDetailsResponse.class);
                    // A non-200 status or an empty list shows the message and closes the details
                    // screen. On success only the first record is used.
                    if (serviceProviderDetailsResponse.getStatus().equalsIgnoreCase("200") && serviceProviderDetailsResponse.getLocalServiceProvider() != null && !serviceProviderDetailsResponse.getLocalServiceProvider().isEmpty()) {
                        detailsCall.this$0.localServiceProvider = serviceProviderDetailsResponse.getLocalServiceProvider().get(0);
                        detailsCall.this$0.ps_bar.setVisibility(8);
                        detailsCall.this$0.rel_data.setVisibility(0);
                        detailsCall.this$0.setServiceProviderData(serviceProviderDetailsResponse.getLocalServiceProvider().get(0));
                        // nextStep runs after the data is bound and the content is made visible.
                        detailsCall.this$0.nextStep();
                    } else {
                        Toast.makeText(detailsCall.this$0, serviceProviderDetailsResponse.getMessage(), 0).show();
                        detailsCall.this$0.finish();
                    }
                    return;
                } catch (Exception e) {
                    Toast.makeText(detailsCall.this$0, e.getMessage(), 0).show();
                    detailsCall.this$0.finish();
                    return;
                }
            }
            case 9: {
                ServiceProviderMoreDetailActivity.CallRequestSubscriber requestCall = (ServiceProviderMoreDetailActivity.CallRequestSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                requestCall.this$0.tools.stopLoading();
                ServiceProviderMoreDetailActivity activity = requestCall.this$0;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            default: {
                ServiceProviderMoreDetailActivity.ReportClick.ReportSubscriber nestedCall = (ServiceProviderMoreDetailActivity.ReportClick.ReportSubscriber) subscriber;
                Throwable error = (Throwable) serializable;
                nestedCall.this$1.this$0.tools.stopLoading();
                ServiceProviderMoreDetailActivity activity = nestedCall.this$1.this$0;
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
        }
    }
}
