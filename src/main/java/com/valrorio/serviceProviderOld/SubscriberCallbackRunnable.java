/*
 * Runnable that applies the result of a network call to the detail or search screen, with the
 * branch chosen by kind. target is a holder whose activity field gives the screen. second carries
 * the payload: an encoded response string for kinds 1, 2 and 5, a Throwable for kinds 3 and 6, and
 * a View for every other kind. The decoding branches run GzipUtils.decrypt and then Gson, and
 * rethrow any failure as RuntimeException. Every branch changes views, so it has to run on the
 * main thread.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.util.Log;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderSearchResponse;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderDetailAdapter;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchAdapter;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchDetailAdapter;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

public final class SubscriberCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object second;

    /**
     * Unlike DelayedRunnable, kind comes first here and the payload is passed as a third argument.
     */
    public SubscriberCallbackRunnable(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1: {
                // Kind 1 handles a provider-detail reply. It fills the list, the slider and the
                // callback section on status "200", and shows the no-data view otherwise.
                ServiceProviderDetailActivity.ProviderListHolder subscriber = (ServiceProviderDetailActivity.ProviderListHolder) this.target;
                String data = (String) this.second;
                try {
                    ServiceProviderDetailsResponse response = new Gson().fromJson(GzipUtils.decrypt(data), ServiceProviderDetailsResponse.class);
                    // The spinner stops before the status check, so it stops for both outcomes. A
                    // decode failure throws before reaching this line and leaves the spinner
                    // running.
                    subscriber.activity.pullToRefresh.setRefreshing(false);
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        ServiceProviderDetailActivity activity = subscriber.activity;
                        // A new LinearLayoutManager is set on every successful reply.
                        activity.recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(activity));
                        subscriber.activity.psBar.setVisibility(View.GONE);
                        subscriber.activity.linRoot.setVisibility(View.VISIBLE);
                        // The slider row and the plain toolbar swap: with at least one slider item
                        // the slider row shows and the toolbar hides, otherwise the reverse.
                        if (response.getSlider() != null && response.getSlider().size() > 0) {
                            subscriber.activity.relLayToolBar.setVisibility(View.GONE);
                            subscriber.activity.relLayViewpagerToolbar.setVisibility(View.VISIBLE);
                            subscriber.activity.setSlider(response);
                        } else {
                            subscriber.activity.relLayToolBar.setVisibility(View.VISIBLE);
                            subscriber.activity.relLayViewpagerToolbar.setVisibility(View.GONE);
                        }
                        subscriber.activity.relLayCallBack.setVisibility(View.VISIBLE);
                        subscriber.activity.recyclerServiceProvider.setVisibility(View.VISIBLE);
                        subscriber.activity.linLayNoData.setVisibility(View.GONE);
                        subscriber.activity.relativeSearchCart.setVisibility(View.VISIBLE);
                        // The activity keeps this list for its own later use.
                        subscriber.activity.localServiceProviders = response.getLocalServiceProvider();
                        // The adapter is created on the first success and updated in place
                        // afterwards. The click listener below is attached again each time.
                        ServiceProviderDetailAdapter detailAdapter = activity.serviceProviderDetailAdapter;
                        if (detailAdapter != null) {
                            detailAdapter.UpdateData(response);
                        } else {
                            activity.serviceProviderDetailAdapter = new ServiceProviderDetailAdapter(activity, response);
                            activity.recyclerServiceProvider.setAdapter(activity.serviceProviderDetailAdapter);
                        }
                        subscriber.activity.serviceProviderDetailAdapter.setUpListner(new ServiceProviderDetailActivity.ProviderListHolder.ProviderClickListener(subscriber));
                    } else {
                        // On a non-200 status the callback section and list are hidden and the
                        // no-data text is shown.
                        subscriber.activity.relLayToolBar.setVisibility(View.VISIBLE);
                        subscriber.activity.linRoot.setVisibility(View.VISIBLE);
                        subscriber.activity.relLayCallBack.setVisibility(View.GONE);
                        subscriber.activity.psBar.setVisibility(View.GONE);
                        subscriber.activity.recyclerServiceProvider.setVisibility(View.GONE);
                        subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                        ServiceProviderDetailActivity activity = subscriber.activity;
                        activity.ServiceProviderDetailActivitytvNodataAvailable.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                // Kind 2 handles the reply to a callback request. Loading stops, then a toast of
                // type 2 shows for status "200" and type 1 otherwise. Here the status is compared
                // case-sensitively with equals.
                ServiceProviderDetailActivity.CallbackRequestHolder subscriber = (ServiceProviderDetailActivity.CallbackRequestHolder) this.target;
                String data = (String) this.second;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(data), CommonResponse.class);
                    subscriber.activity.tools.stopLoading();
                    if (commonResponse.getStatus().equals("200")) {
                        Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
                        return;
                    } else {
                        Tools.toast(subscriber.activity, commonResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                // Kind 3 handles a callback-request error. Both loaders are cleared and the
                // error's own message is toasted.
                ServiceProviderDetailActivity.CallbackRequestHolder subscriber = (ServiceProviderDetailActivity.CallbackRequestHolder) this.target;
                Throwable error = (Throwable) this.second;
                subscriber.activity.tools.stopLoading();
                subscriber.activity.psBar.setVisibility(View.GONE);
                Toast.makeText(subscriber.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                // Kind 5 handles a search reply. The swipe container shows and its spinner stops
                // before the outcome is checked.
                ServiceProviderSearchActivity.SearchHolder subscriber = (ServiceProviderSearchActivity.SearchHolder) this.target;
                String data = (String) this.second;
                try {
                    ServiceProviderSearchResponse searchResponse = new Gson().fromJson(GzipUtils.decrypt(data), ServiceProviderSearchResponse.class);
                    subscriber.activity.swipeSearchSP.setVisibility(View.VISIBLE);
                    subscriber.activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
                    subscriber.activity.swipeSearchSP.setRefreshing(false);
                    // Results are shown only if the status is "200" and the search box still holds
                    // non-blank text when this runs. For example, if the user typed "plumb" and
                    // then cleared it before the reply arrived, the code falls through to the
                    // no-data view.
                    if (searchResponse.getStatus().equalsIgnoreCase("200") && !subscriber.activity.edtClassifiedSearch.getText().toString().trim().equalsIgnoreCase("")) {
                        // Categories get a fresh adapter in a two-column grid on each reply.
                        if (searchResponse.getLocalServiceProviderCategory() != null && !searchResponse.getLocalServiceProviderCategory().isEmpty()) {
                            subscriber.activity.rvCategory.setVisibility(View.VISIBLE);
                            subscriber.activity.linLayNoData.setVisibility(View.GONE);
                            subscriber.activity.ps_classified.setVisibility(View.GONE);
                            ServiceProviderSearchActivity activity = subscriber.activity;
                            activity.serviceProviderSearchAdapter = new ServiceProviderSearchAdapter(activity, searchResponse.getLocalServiceProviderCategory());
                            activity.rvCategory.setHasFixedSize(true);
                            activity.rvCategory.setLayoutManager(new GridLayoutManager(activity, 2));
                            activity.rvCategory.setAdapter(activity.serviceProviderSearchAdapter);
                            subscriber.activity.serviceProviderSearchAdapter.setUpListner(new ServiceProviderSearchActivity.SearchHolder.CategoryClickListener(subscriber));
                        }
                        // When providers exist, the list is rebuilt with a new adapter and the
                        // method returns, so both lists can be visible together.
                        if (searchResponse.getLocalServiceProvider() != null && searchResponse.getLocalServiceProvider().size() > 0) {
                            subscriber.activity.rvSearchedList.setVisibility(View.VISIBLE);
                            subscriber.activity.linLayNoData.setVisibility(View.GONE);
                            subscriber.activity.ps_classified.setVisibility(View.GONE);
                            subscriber.activity.localServiceProviders = searchResponse.getLocalServiceProvider();
                            ServiceProviderSearchActivity activity = subscriber.activity;
                            activity.serviceProviderSearchDetailAdapter = new ServiceProviderSearchDetailAdapter(activity, searchResponse.getLocalServiceProvider());
                            activity.rvSearchedList.setHasFixedSize(true);
                            activity.rvSearchedList.setLayoutManager(new LinearLayoutManager(activity));
                            activity.rvSearchedList.setAdapter(activity.serviceProviderSearchDetailAdapter);
                            subscriber.activity.serviceProviderSearchDetailAdapter.setUpListner(new ServiceProviderSearchActivity.SearchHolder.ProviderClickListener(subscriber));
                            return;
                        }
                        // Reached only when there are no providers. The category list stays
                        // visible if categories were found.
                        subscriber.activity.rvSearchedList.setVisibility(View.GONE);
                        if (searchResponse.getLocalServiceProviderCategory() == null || searchResponse.getLocalServiceProviderCategory().isEmpty()) {
                            subscriber.activity.rvCategory.setVisibility(View.GONE);
                            subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                        }
                        subscriber.activity.ps_classified.setVisibility(View.GONE);
                        return;
                    }
                    // Reached on a non-200 status or a blank search box: both lists are hidden and
                    // the no-data view is shown.
                    subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                    subscriber.activity.ps_classified.setVisibility(View.GONE);
                    subscriber.activity.rvCategory.setVisibility(View.GONE);
                    subscriber.activity.rvSearchedList.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 6: {
                // Kind 6 handles a search error. The same containers are reset as for an empty
                // result, and the message goes only to the log, not to a toast.
                ServiceProviderSearchActivity.SearchHolder subscriber = (ServiceProviderSearchActivity.SearchHolder) this.target;
                Throwable error = (Throwable) this.second;
                subscriber.activity.swipeSearchSP.setVisibility(View.VISIBLE);
                subscriber.activity.ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
                subscriber.activity.swipeSearchSP.setRefreshing(false);
                subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                subscriber.activity.ps_classified.setVisibility(View.GONE);
                subscriber.activity.rvCategory.setVisibility(View.GONE);
                subscriber.activity.rvSearchedList.setVisibility(View.GONE);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            default:
                // Any other kind treats target and second as two views and passes them to
                // ServiceProviderCategoryFragment.setupBottomSheet.
                ServiceProviderCategoryFragment.setupBottomSheet((View) this.target, (View) this.second);
                return;
        }
    }
}
