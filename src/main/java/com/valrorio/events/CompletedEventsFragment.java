/*
 * Lists completed events fetched from the server, and reloads them on swipe-to-refresh. Each load
 * builds an API client from stored credentials and requests the event list on an IO thread.
 * Results arrive on a new background thread and are moved onto the UI thread, but only while the
 * fragment is visible. The response is decoded with GzipUtils, its "EventList" array is parsed
 * with Gson, and only events whose status is "Completed" are kept. These are shown in a vertical
 * list, or the no-data panel is shown if none remain. onCreateView must bind the views and create
 * the preference manager before onViewCreated starts the first load.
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
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class CompletedEventsFragment extends Fragment {

    @BindView(R.id.CompletedEventsFragment_Re_Event)
    public RecyclerView recy_up_event;

    @BindView(R.id.CompletedEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;


    @BindView(R.id.CompletedEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.CompletedEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.CompletedEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.CompletedEventsFragment_tv_no_Event)
    public TextView CompletedEventsFragment_tv_no_Event;
    // Created in onCreateView; initCode reads every request parameter through it.
    PreferenceManager preferenceManager;
    // Replaced by a new adapter on every successful load with at least one completed event.
    EventAdapter eventAdapter;

    public CompletedEventsFragment() {
    }

    // Called once from onViewCreated and again on each swipe refresh. Every call builds a new
    // client and subscription.
    private void initCode() {
        // The client is configured with base URL, API key, user id and a password value that Tools
        // derives from the society id, user id and stored mobile number.
        RestCall apiInterface = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The action name and the society, block, unit, user and language ids are sent as request
        // parameters.
        apiInterface.getEventDetail("getEventListNew",
                        preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and only when the fragment is visible at that
                        // moment.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> Tools.log("onError", e.toString()));
                    }

                    @Override
                    public void onNext(String s) {
                        // A response that arrives while the fragment is not visible is dropped
                        // without any view change.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The loading panel is hidden before parsing, so it disappears
                                    // even if parsing then throws.
                                    lin_ps_load.setVisibility(View.GONE);
                                    JSONObject jsonObject = new JSONObject(GzipUtils.decrypt(s));
                                    // A missing "EventList" key, or one holding something other
                                    // than an array, falls through to the no-data panel.
                                    if (jsonObject.has("EventList") && jsonObject.get("EventList") instanceof JSONArray) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("EventList");
                                        if (jsonArray.length() > 0) {
                                            linLayNoData.setVisibility(View.GONE);
                                            // The list is made visible before filtering and hidden
                                            // again if no event turns out to be completed.
                                            recy_up_event.setVisibility(View.VISIBLE);
                                            ArrayList<EventList> eventLists = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<EventList>>() {
                                            }.getType());
                                            // The status match ignores case; for statuses
                                            // "Upcoming" and "completed", only the second event is
                                            // kept.
                                            ArrayList<EventList> filteredList = eventLists.stream().filter(eventList -> eventList.getEventUpcommingStatus().equalsIgnoreCase("Completed")).collect(Collectors.toCollection(ArrayList::new));
                                            if (!filteredList.isEmpty()) {
                                                linLayNoData.setVisibility(View.GONE);
                                                // The adapter receives its own copy of the filtered
                                                // list.
                                                eventAdapter = new EventAdapter(getActivity(), new ArrayList<>(filteredList), false, true);
                                                recy_up_event.setAdapter(eventAdapter);
                                            } else {
                                                recy_up_event.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            recy_up_event.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        recy_up_event.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                    }
                });
    }


    // Binds the views and creates the preference manager; onViewCreated and initCode both rely on
    // these.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_completed_events, container, false);
        ButterKnife.bind(this, root);
        preferenceManager = new PreferenceManager(requireActivity());
        // The empty-state text and icon are filled once here, before any load decides whether to
        // show them.
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set once here; each load then sets only a new adapter.
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The refresh indicator is cleared after a fixed 2500 ms, whether or not the response has
        // arrived by then.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        // Starting state before the first response: the loading panel is shown and both the list
        // and the no-data panel are hidden.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
                initCode();
    }
}
