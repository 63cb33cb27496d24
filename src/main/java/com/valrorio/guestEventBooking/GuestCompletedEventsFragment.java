/*
 * Loads the guest's completed events from the server and shows them in a list, switching between a
 * loading panel, the list and a no-data panel. onViewCreated shows only the loading panel and
 * calls initCode, which builds a RestCall from stored preferences, requests the event list off the
 * main thread and hands the result to onEventsResponse or onEventsError on the UI thread. Each of
 * those handlers leaves exactly one of the three panels visible. A swipe gesture calls
 * startRefreshing, which repeats the same request while the refresh spinner shows.
 */
package com.valrorio.guestEventBooking;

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
import com.valrorio.networkResponce.EventResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class GuestCompletedEventsFragment extends Fragment {

    @BindView(R.id.CompletedEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    // No-data panel; its text and icon are set in onCreateView and the text is replaced with the
    // "no_data" string on failure.
    @BindView(R.id.CompletedEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    GuestEventAdapter eventAdapter;
    // Created in onCreateView, which the fragment lifecycle runs before onViewCreated, so it is
    // ready when initCode and both handlers read it.
    PreferenceManager preferenceManager;
    @BindView(R.id.CompletedEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.CompletedEventsFragment_tv_no_Event)
    public TextView CompletedEventsFragment_tv_no_Event;
    // Loading panel, visible only from onViewCreated until the first result arrives.
    @BindView(R.id.CompletedEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.CompletedEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;

    // Handles a failed request: hides the list and loader, shows the no-data panel and a
    // no-connection toast, and logs the error message.
    private void onEventsError(Throwable error) {
        recy_up_event.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(getActivity(), getString(R.string.no_internet_connection), 1);
        Tools.log("retrofitCall", "onError: " + error.getMessage());
    }

    private void onEventsResponse(String json) {
        try {
            // The list is shown first and then hidden again if the status is success but the
            // list is empty; in that path the no-data text is not updated.
            EventResponse eventResponse = new Gson().fromJson(GzipUtils.decrypt(json), EventResponse.class);
            recy_up_event.setVisibility(View.VISIBLE);
            lin_ps_load.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.GONE);
            // The status is compared case-insensitively with VariableBag.SUCCESS_CODE; any other
            // status falls through to the no-data panel below.
            if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // A null list and an empty list are treated the same way.
                if (eventResponse.getEventCompleted() == null || eventResponse.getEventCompleted().size() <= 0) {
                    recy_up_event.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                } else {
                    // A fresh adapter replaces the previous one on every successful non-empty
                    // response, so a refresh rebuilds the whole list.
                    eventAdapter = new GuestEventAdapter(getActivity(), eventResponse.getEventCompleted(), false);
                    recy_up_event.setAdapter(eventAdapter);
                    linLayNoData.setVisibility(View.GONE);
                    recy_up_event.setVisibility(View.VISIBLE);
                }
                // Returning here keeps the failure handling below from running on success.
                return;
            }
            CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            lin_ps_load.setVisibility(View.GONE);
            recy_up_event.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            lin_ps_load.setVisibility(View.GONE);
            recy_up_event.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            Tools.log("retrofitCall", "onNext: " + e.getMessage());
        }
    }

    @SuppressLint("LongLogTag")
    private void initCode() {

        // The service is built from the stored base URL, API key and user id, plus a value that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restCall.GuestgetEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results that arrive while the fragment is not visible are dropped.
                        // Because isVisible() implies the fragment is added, requireActivity()
                        // does not throw at this point.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> onEventsError(e));
                        }
                    }

                    @SuppressLint({"SetTextI18n"})
                    @Override
                    public void onNext(Object response) {
                        // The raw Subscriber receives Object, and the stream is expected to emit
                        // the response body as a String.
                        String data = (String) response;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> onEventsResponse(data));
                        }
                    }
                });

    }

    private void stopRefreshing() {
        Swipe.setRefreshing(false);
    }

    // Called by the swipe listener. The old list stays on screen until the new response replaces
    // it, because the loading panel is not shown again here. The spinner clears 2500 ms (2.5 s)
    // after the swipe, whether or not the response has arrived.
    void startRefreshing() {
        Swipe.setRefreshing(true);
        initCode();
        // Stop the refresh indicator after a fixed delay
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.valrorio.R.layout.fragment_completed_events, container, false);
        // Fills the @BindView fields, which must happen before the view setup below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Initial text for the no-data panel; failure paths overwrite it with "no_data".
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before an adapter is attached, or the RecyclerView lays
        // out no rows.
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        Swipe.setOnRefreshListener(this::startRefreshing);
        // Starting state: only the loader is visible until initCode's result arrives.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        initCode();

    }

}
