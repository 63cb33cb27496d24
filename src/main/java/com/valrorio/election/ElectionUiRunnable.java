/*
 * Dispatches one callback of the completed or upcoming election list request by a numeric id: 6 is
 * the completed-list error, 7 the completed-list data, 8 the upcoming-list data, and any other id
 * the upcoming-list error. The subscriber is cast to the matching fragment's anonymous subscriber,
 * and its outer field gives access to that fragment's views, preferences and adapter. The caller
 * must pair each id with the right subscriber type and value type, because a mismatch fails the
 * cast.
 */
package com.valrorio.election;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.networkResponce.ElectionResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

import rx.Subscriber;

// Applies a completed/upcoming election list result or error on the UI thread; classId selects the handler.
public final class ElectionUiRunnable implements Runnable {
    /**
     * Reached only through its outer fragment reference after the cast in run.
     */
    public final Subscriber subscriber;
    /**
     * Holds a Throwable for the two error ids and the encrypted reply string for ids 7 and 8.
     */
    public final Serializable value;
    public final int classId;

    /**
     * Stores the three values without checks; nothing is validated until run casts them.
     */
    public ElectionUiRunnable(Subscriber subscriber,Serializable value,int classId){
        this.classId =classId;
        this.subscriber = subscriber;
        this.value=value;
    }

    @Override
    public final void run() {
        switch (classId) {
            // Error path: logs the message, toasts no_internet_connection and sets the no-data
            // text without changing which views are visible.
            case 6:
                CompletedElectionFragment.AnonymousClass3 completedErrorSubscriber = (CompletedElectionFragment.AnonymousClass3)subscriber;
                Throwable completedError = (Throwable)value;
                // An error with a null message is logged as an empty string.
                Tools.log("##", Objects.toString(completedError.getMessage(), ""));
                // The empty-string prefix leaves the toast equal to the localized text.
                Tools.toast(completedErrorSubscriber.outer.requireActivity(), new StringBuilder().append("").append(completedErrorSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                String TAG = "error";
                Log.e(TAG, "onError: " + completedError);
                completedErrorSubscriber.outer.Nodata.setText(completedErrorSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));


                return;

            case 7:
                CompletedElectionFragment.AnonymousClass3 completedSubscriber = (CompletedElectionFragment.AnonymousClass3)subscriber;
                String completedData = (String)value;

                try {
                    // A decryption or parse failure hides the loader and the refresh spinner and
                    // shows the no-data state.
                    ElectionResponse electionResponse = new Gson().fromJson(GzipUtils.decrypt(completedData), ElectionResponse.class);
                    // The loader and the pull-to-refresh spinner are cleared before the list
                    // check, so both stop for empty and non-empty results.
                    completedSubscriber.outer.lin_ps_load.setVisibility(View.GONE);
                    completedSubscriber.outer.swipeRefreshLayout.setRefreshing(false);
                    // A null response or an empty completed list shows the no-data state. A null
                    // list throws inside the try and reaches the catch, which shows the same
                    // state.
                    if (electionResponse != null && !electionResponse.getElectionCompleted().isEmpty()) {
                        completedSubscriber.outer.ReVoting.setLayoutManager(new LinearLayoutManager(completedSubscriber.outer.requireActivity()));
                        completedSubscriber.outer.electionAdapter = new ElectionAdapter(completedSubscriber.outer.requireActivity(), electionResponse.getElectionCompleted(),completedSubscriber.outer.getChildFragmentManager());
                        completedSubscriber.outer.ReVoting.setAdapter(completedSubscriber.outer.electionAdapter);
                        completedSubscriber.outer.linLayNoData.setVisibility(View.GONE);
                        completedSubscriber.outer.ReVoting.setVisibility(View.VISIBLE);
                        completedSubscriber.outer.relativeSearchCart.setVisibility(View.VISIBLE);

                        // Each fresh list resets the search box and its clear icon and hides the
                        // keyboard.
                        completedSubscriber.outer.etSearch.getText().clear();
                        completedSubscriber.outer.imgClose.setVisibility(View.GONE);
                        Tools.hideSoftKeyboard(completedSubscriber.outer.requireActivity());
                    } else {
                        completedSubscriber.outer.Nodata.setText(completedSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
                        completedSubscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
                        completedSubscriber.outer.ReVoting.setVisibility(View.GONE);
                        completedSubscriber.outer.relativeSearchCart.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("error", "onNext: " + e);
                    completedSubscriber.outer.lin_ps_load.setVisibility(View.GONE);
                    completedSubscriber.outer.swipeRefreshLayout.setRefreshing(false);
                    completedSubscriber.outer.Nodata.setText(completedSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
                    completedSubscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
                    completedSubscriber.outer.ReVoting.setVisibility(View.GONE);
                    completedSubscriber.outer.relativeSearchCart.setVisibility(View.GONE);
                }

                return;

            // Mirrors case 7 but reads getElection and uses getActivity as the context for the
            // layout manager and adapter.
            case 8:
                UpcomingElectionFragment.AnonymousClass3 upcomingSubscriber = (UpcomingElectionFragment.AnonymousClass3)subscriber;
                String upcomingData = (String)value;

                try {
                    ElectionResponse upcomingElectionResponse = new Gson().fromJson(GzipUtils.decrypt(upcomingData), ElectionResponse.class);
                    upcomingSubscriber.outer.lin_ps_load.setVisibility(View.GONE);
                    upcomingSubscriber.outer.swipeRefreshLayout.setRefreshing(false);
                    if (upcomingElectionResponse != null && !upcomingElectionResponse.getElection().isEmpty()) {
                        upcomingSubscriber.outer.ReVoting.setLayoutManager(new LinearLayoutManager(upcomingSubscriber.outer.getActivity()));
                        upcomingSubscriber.outer.electionAdapter = new ElectionAdapter(upcomingSubscriber.outer.getActivity(), upcomingElectionResponse.getElection(),upcomingSubscriber.outer.getChildFragmentManager());
                        upcomingSubscriber.outer.ReVoting.setAdapter(upcomingSubscriber.outer.electionAdapter);
                        upcomingSubscriber.outer.linLayNoData.setVisibility(View.GONE);
                        upcomingSubscriber.outer.ReVoting.setVisibility(View.VISIBLE);
                        upcomingSubscriber.outer.relativeSearchCart.setVisibility(View.VISIBLE);

                        upcomingSubscriber.outer.etSearch.getText().clear();
                        upcomingSubscriber.outer.imgClose.setVisibility(View.GONE);
                        Tools.hideSoftKeyboard(upcomingSubscriber.outer.requireActivity());
                    } else {
                        upcomingSubscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
                        upcomingSubscriber.outer.ReVoting.setVisibility(View.GONE);
                        upcomingSubscriber.outer.relativeSearchCart.setVisibility(View.GONE);
                        upcomingSubscriber.outer.Nodata.setText(upcomingSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                } catch (Exception e) {
                    Log.e("error", "onNext: " + e);
                    upcomingSubscriber.outer.lin_ps_load.setVisibility(View.GONE);
                    upcomingSubscriber.outer.swipeRefreshLayout.setRefreshing(false);
                    upcomingSubscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
                    upcomingSubscriber.outer.ReVoting.setVisibility(View.GONE);
                    upcomingSubscriber.outer.relativeSearchCart.setVisibility(View.GONE);
                    upcomingSubscriber.outer.Nodata.setText(upcomingSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
                }

                return;

            // Every id other than 6, 7 and 8 lands here and is treated as an upcoming-list error
            // with a Throwable value.
            default:
                UpcomingElectionFragment.AnonymousClass3 upcomingErrorSubscriber = (UpcomingElectionFragment.AnonymousClass3)subscriber;
                Throwable upcomingError = (Throwable)value;

                Tools.log("##", Objects.toString(upcomingError.getMessage(), ""));
                Tools.toast(upcomingErrorSubscriber.outer.getActivity(), new StringBuilder().append("").append(upcomingErrorSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                String string = "onError: "+upcomingError;
                Log.e("error", string);
                upcomingErrorSubscriber.outer.Nodata.setText(upcomingErrorSubscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));



                return;

        }
    }
}
