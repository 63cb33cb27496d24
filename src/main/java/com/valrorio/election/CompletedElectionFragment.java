/*
 * Loads the election list from the server and shows only its completed elections, using the list,
 * search bar and empty-state views inherited from UpcomingElectionFragment. initCode builds an
 * authenticated RestCall from stored preferences, runs the request on an IO thread, and sends each
 * reply or error to the UI thread, but only while the fragment is visible. showCompleted passes
 * the reply through GzipUtils.decrypt and Gson, then either binds a fresh ElectionAdapter or falls
 * back to the no-data view. A network error and a reply that fails to parse end in the same
 * no-data state, so the loader and refresh spinner always stop.
 */
package com.valrorio.election;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ElectionResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The completed elections tab: the screen of UpcomingElectionFragment (same layout, bindings and
 * search), filled from the reply's completed list.
 */
public class CompletedElectionFragment extends UpcomingElectionFragment {

    public CompletedElectionFragment() {
    }

    /**
     * Replaces the parent's loading step; of the reply only the completed-election list is used.
     */
    @Override
    void initCode() {
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Work runs on an IO thread and results arrive on a new background thread, so each
        // callback below must move to the UI thread before it touches any view.
        restCall.GetElectionDetails("getElectionListNew", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getKeyValueString("memberSub"), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only a visible fragment takes the error; otherwise it is dropped and
                // requireActivity is never reached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> showError(e));
                }
            }

            @Override
            public void onNext(String response) {
                // A reply that arrives after the fragment is hidden or gone is dropped in the same
                // way.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> showCompleted(response));
                }
            }
        });
    }

    private void showError(Throwable error) {
        // Every failure, whatever its cause, is shown with the no-connection text; the actual
        // error goes only to the log.
        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.e("error", "onError: " + error);
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        lin_ps_load.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        linLayNoData.setVisibility(View.VISIBLE);
    }

    private void showCompleted(String data) {
        try {
            // Any exception from the decrypt step or from Gson mapping lands in the catch below.
            ElectionResponse electionResponse = new Gson().fromJson(GzipUtils.decrypt(data), ElectionResponse.class);
            lin_ps_load.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // A null reply, a missing completed list and an empty one all take the no-data branch.
            if (electionResponse != null && electionResponse.getElectionCompleted() != null && !electionResponse.getElectionCompleted().isEmpty()) {
                // A new adapter is built for each reply, replacing any earlier list rather than
                // merging with it.
                ReVoting.setLayoutManager(new LinearLayoutManager(requireActivity()));
                electionAdapter = new ElectionAdapter(requireActivity(), electionResponse.getElectionCompleted(), getChildFragmentManager());
                ReVoting.setAdapter(electionAdapter);
                linLayNoData.setVisibility(View.GONE);
                ReVoting.setVisibility(View.VISIBLE);
                relativeSearchCart.setVisibility(View.VISIBLE);
                // Each fresh list clears the search text and its close icon.
                etSearch.getText().clear();
                imgClose.setVisibility(View.GONE);
                Tools.hideSoftKeyboard(requireActivity());
            } else {
                Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                linLayNoData.setVisibility(View.VISIBLE);
                ReVoting.setVisibility(View.GONE);
                relativeSearchCart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A reply that cannot be read ends in the same state as an empty list: loader stopped,
            // list and search hidden, no-data text shown.
            Log.e("error", "showCompleted: " + e);
            lin_ps_load.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            linLayNoData.setVisibility(View.VISIBLE);
            ReVoting.setVisibility(View.GONE);
            relativeSearchCart.setVisibility(View.GONE);
        }
    }
}
