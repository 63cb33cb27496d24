/*
 * Loads the upcoming events list from the server and shows the list, a no-data panel or a loading
 * panel. onCreateView binds the views and creates the PreferenceManager, and onViewCreated shows
 * the loader. onResume, which the fragment lifecycle runs after both, sends the request through
 * initCode. The reply arrives off the main thread and is passed to onEventsResponse or
 * onEventsError on the UI thread, but only while the fragment is visible. Pull to refresh sends
 * the same request again.
 */
package com.valrorio.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.networkResponce.EventResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"SimpleDateFormat"})
public class UpcomingEventsFragment extends Fragment {
    EventAdapter eventAdapter;
    PreferenceManager preferenceManager;
    @BindView(R.id.UpcomingEventsFragment_tv_no_Event)
    public TextView UpcomingEventsFragment_tv_no_Event;
    @BindView(R.id.UpcomingEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.UpcomingEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.UpcomingEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.UpcomingEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.UpcomingEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;

    // Called on a delay by startRefreshing, not by the response handlers.
    private void stopRefreshing() {
        this.Swipe.setRefreshing(false);
    }

    private void startRefreshing() {
        Swipe.setRefreshing(true);
        initCode();
        // The spinner is hidden after 2.5 seconds whether or not the new response has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500L);
    }

    // Every request failure is reported as a lost connection; the panel text set here stays
    // "no_data" until onCreateView sets it again.
    private void onEventsError(Throwable error) {
        recy_up_event.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Tools.log("retrofitCall", "onError: " + error.getMessage());
    }

    private void onEventsResponse(String json) {
        try {
            // GzipUtils.decrypt turns the body into JSON before Gson maps it to EventResponse; a
            // failure in either step lands in the catch below.
            EventResponse eventResponse = new Gson().fromJson(GzipUtils.decrypt(json), EventResponse.class);
            lin_ps_load.setVisibility(View.GONE);
            // The list is shown only when the status matches SUCCESS_CODE ignoring case and the
            // upcoming list is non-null and non-empty; a null status throws and is handled by the
            // catch.
            if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                    && eventResponse.getEventUpcoming() != null && !eventResponse.getEventUpcoming().isEmpty()) {
                // A new adapter is created on each response, so a refresh replaces the whole list
                // rather than merging into it.
                eventAdapter = new EventAdapter(requireActivity(), eventResponse.getEventUpcoming(), false, true);
                recy_up_event.setAdapter(eventAdapter);
                linLayNoData.setVisibility(View.GONE);
                recy_up_event.setVisibility(View.VISIBLE);
            } else {
                recy_up_event.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            lin_ps_load.setVisibility(View.GONE);
            recy_up_event.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            Tools.log("retrofitCall", "onNext: " + e.getMessage());
        }
    }

    private void initCode() {
            // The client is rebuilt on every call from the stored base URL, API key, user id and a
            // password computed by Tools.getCurrentPassword from the society id, user id and
            // mobile number.
            RestCall checkedService = RestClient.createService(RestCall.class,preferenceManager.getBaseUrl(),preferenceManager.getApiKey(),preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Work runs on the io scheduler and results arrive on a new thread, so the callbacks below
        // must post to the UI thread before touching views.
        checkedService.getEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public final void onError(Throwable e) {
                // isVisible is false once the fragment is hidden or its view is gone, so late
                // results are dropped and requireActivity is not reached without an activity.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> onEventsError(e));
                }
            }
            @Override
            public final void onNext(Object professionalResponse) {
                // The service emits the raw response as a String, which is cast directly.
                String response = (String) professionalResponse;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> onEventsResponse(response));
                }
            }

            @Override
            public final void onCompleted() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        ButterKnife.bind(this, root);
        preferenceManager = new PreferenceManager(requireActivity());
        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return root;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment fetches the events again.
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_up_event.setLayoutManager(new LinearLayoutManager(requireActivity()));
        Swipe.setOnRefreshListener(this::startRefreshing);
        // Starting state until the first response arrives: the loader is visible, and the list and
        // no-data panel are hidden.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
    }
}
