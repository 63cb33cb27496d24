/*
 * Shows upcoming events in a fragment that has a loading panel, a no-data panel and
 * pull-to-refresh. initCode builds a REST client from stored credentials and requests the event
 * list on an IO thread. It then returns to the UI thread to decode the reply and either set a new
 * GuestEventAdapter or switch to the no-data panel. The request runs on every onResume and on each
 * pull. View fields are bound in onCreateView, and the initial panel states are set in
 * onViewCreated before the first reply is shown.
 */
package com.valrorio.guestEventBooking;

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
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GuestUpcomingEventsFragment extends Fragment {

    @BindView(R.id.UpcomingEventsFragment_Re_Event)
    public RecyclerView recy_up_event;

    @BindView(R.id.UpcomingEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.UpcomingEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;

    @BindView(R.id.UpcomingEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;

    @BindView(R.id.UpcomingEventsFragment_imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.UpcomingEventsFragment_tv_no_Event)
    public TextView UpcomingEventsFragment_tv_no_Event;

    /**
     * Replaced with a new adapter on each successful reply.
     */
    GuestEventAdapter eventAdapter;

    PreferenceManager preferenceManager;

    private void initCode() {
        // The client is rebuilt for each call from the current preferences, so a changed base URL
        // or user takes effect on the next load.
        RestCall restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Results are observed on a new thread rather than the main one, so each callback posts
        // its view changes through runOnUiThread.
        restCall.GuestgetEventDetail(
                "getEventListNew",
                preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // isVisible gates all UI work. When the fragment is hidden or detached, the error
                // is dropped and the panels keep their current state.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Tools.toast(getActivity(), e.getMessage(),
                                VariableBag.ERROR);
                        linLayNoData.setVisibility(View.VISIBLE);
                        lin_ps_load.setVisibility(View.GONE);
                        recy_up_event.setVisibility(View.GONE);
                        stopRefreshing();
                    });
                }
            }

            @Override
            public void onNext(Object o) {
                // Assumes the service emits the encoded reply as a String.
                String response = (String) o;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            // The reply passes through GzipUtils.decrypt before Gson parsing. A
                            // decode or parse failure, or a null error field, lands in the catch
                            // below and shows the no-data panel.
                            GuestEventResponse eventResponse = new Gson().fromJson(GzipUtils.decrypt(response), GuestEventResponse.class);
                            // Only the string "false", in any letter case, counts as success. For
                            // example, "true" or "1" shows the no-data panel.
                            if (eventResponse.getError().equalsIgnoreCase("false")) {
                                recy_up_event.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                eventAdapter = new GuestEventAdapter(getActivity(), eventResponse.getData(), false);
                                recy_up_event.setAdapter(eventAdapter);
                                stopRefreshing();
                            } else {
                                recy_up_event.setVisibility(View.GONE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                stopRefreshing();
                            }
                        } catch (Exception e) {
                            recy_up_event.setVisibility(View.GONE);
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            stopRefreshing();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called from every outcome, so the refresh spinner does not stay on after a pull.
     */
    private void stopRefreshing() {
        Swipe.setRefreshing(false);
    }

    /**
     * Triggered by a pull gesture. The delayed stop clears the spinner after 2500 ms even if no
     * reply has arrived, and it has no effect if a reply has already stopped it.
     */
    void startRefresh() {
        Swipe.setRefreshing(true);
        initCode();
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    /**
     * Reloads each time the fragment resumes, including the first time it is displayed, so
     * returning to the screen refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();

        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial state: only the loading panel shows until the reply from initCode switches
        // panels.
        recy_up_event.setLayoutManager(new LinearLayoutManager(requireActivity()));
        Swipe.setOnRefreshListener(this::startRefresh);
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
    }
}
