/*
 * Receives the raw search reply for ServiceProviderSearchActivity and turns it into one of two
 * screen states: a three-column grid of providers, or the no-data panels. callSearchData
 * subscribes it with observeOn(Schedulers.newThread()), so each callback arrives off the main
 * thread and posts its view changes through runOnUiThread. It reads and writes the activity's
 * public view and list fields directly. On success it also stores the parsed providers and a new
 * adapter back into the activity.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderSearchResponse;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchDetailAdapter;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Raw rx Subscriber, so onNext receives Object and must cast it. MoreDetailClickListener reaches
 * the activity through this field.
 */
class SearchSubscriber extends Subscriber {
    final ServiceProviderSearchActivity activity;

    public SearchSubscriber(ServiceProviderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every failure first stops the pull-to-refresh spinner, so a failed refresh does not
        // leave it spinning.
        activity.runOnUiThread(() -> {
            activity.swipeSearchSP.setRefreshing(false);
            // An HTTP error status gets the full empty state: lists, progress bar and swipe layout
            // hidden, both no-data panels shown. Any other error only swaps the swipe layout for
            // the detail no-data panel and shows a toast.
            if (e instanceof HttpException) {
                activity.rvCategory.setVisibility(View.GONE);
                activity.rvSearchedList.setVisibility(View.GONE);
                activity.linLayNoData.setVisibility(View.VISIBLE);
                activity.ps_classified.setVisibility(View.GONE);
                activity.swipeSearchSP.setVisibility(View.GONE);
                activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                Tools.log("Error search", ((HttpException) e).response().errorBody().toString());
            } else {
                activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                activity.swipeSearchSP.setVisibility(View.GONE);
                Tools.showToast(activity, activity.getString(R.string.toast_exception));
            }
        });
    }

    @Override
    public void onNext(Object o) {
        // The cast runs before the UI post, so a non-String item throws here on the observer
        // thread rather than inside the runnable.
        String response = (String) o;
        activity.runOnUiThread(() -> {
            activity.swipeSearchSP.setRefreshing(false);

            Tools.log("search data sp", response);
            // The reply is decrypted into JSON before Gson parses it.
            String newEncodeToDecodeData = Tools.decryptAPI(response);
            // Any exception from parsing, including a null response field returned by
            // getResponse(), lands in the catch below and shows the same empty state as a
            // non-success reply.
            try {
                Gson gson = new Gson();
                ServiceProviderSearchResponse serviceProviderSearchResponse = gson.fromJson(newEncodeToDecodeData, ServiceProviderSearchResponse.class);
                String responseValue = serviceProviderSearchResponse.getResponse();
                // equalsIgnoreCase lets the success constant match in any letter case.
                if (responseValue.equalsIgnoreCase(VariableBag.SUCCESS_CONST)) {
                    activity.rvCategory.setVisibility(View.GONE);
                    activity.rvSearchedList.setVisibility(View.VISIBLE);
                    activity.linLayNoData.setVisibility(View.GONE);
                    activity.ps_classified.setVisibility(View.GONE);
                    activity.swipeSearchSP.setVisibility(View.VISIBLE);
                    activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
                    activity.localServiceProviders = serviceProviderSearchResponse.getLocalServiceProvider();
                    // A fresh adapter is built for each reply and wired with a click listener that
                    // carries this subscriber, so row taps can reach the activity.
                    activity.serviceProviderSearchDetailAdapter = new ServiceProviderSearchDetailAdapter(activity,
                            activity.localServiceProviders);
                    activity.serviceProviderSearchDetailAdapter.setUpListner(new MoreDetailClickListener(this));
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3,
                            GridLayoutManager.VERTICAL, false);
                    layoutManager.setSpanCount(3);
                    activity.rvSearchedList.setLayoutManager(layoutManager);
                    activity.rvSearchedList.setAdapter(activity.serviceProviderSearchDetailAdapter);
                } else {
                    activity.rvCategory.setVisibility(View.GONE);
                    activity.rvSearchedList.setVisibility(View.GONE);
                    activity.linLayNoData.setVisibility(View.VISIBLE);
                    activity.ps_classified.setVisibility(View.GONE);
                    activity.swipeSearchSP.setVisibility(View.GONE);
                    activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                activity.rvCategory.setVisibility(View.GONE);
                activity.rvSearchedList.setVisibility(View.GONE);
                activity.linLayNoData.setVisibility(View.VISIBLE);
                activity.ps_classified.setVisibility(View.GONE);
                activity.swipeSearchSP.setVisibility(View.GONE);
                activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);

            }
        });
    }
}
