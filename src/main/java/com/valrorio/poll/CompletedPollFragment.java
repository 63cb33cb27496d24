/*
 * Shows the user's finished polls. The voting list is fetched when the view is created, on every
 * resume, on swipe-to-refresh and through refreshFromFragment. Only entries whose end date is
 * before today are kept, and they are shown through a PollingAdapter; otherwise the no-data layout
 * is shown. Network callbacks arrive on a background thread and touch views only through
 * runOnUiThread while the fragment is visible. The search box filters through the adapter once one
 * exists, and attachment taps go through PollClickListener, which calls back into openFile and
 * reads preferenceManager.
 */
package com.valrorio.poll;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.VotingListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CompletedPollFragment extends Fragment {
    @BindView(R.id.Re_Voting)
    public RecyclerView ReVoting;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.noData)
    public TextView textView;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    /**
     * Package-visible because PollClickListener reads it for a localized toast text; it is created
     * in onCreateView and created again on each initCode run.
     */
    PreferenceManager preferenceManager;
    /**
     * Null until a load yields at least one completed poll; the search watcher tests for null. A
     * later load that finds no completed polls leaves the previous adapter in place.
     */
    PollingAdapter votingAdapter;

    /**
     * Builds a fresh RestCall on every run from the stored base URL, API key, user id and a
     * password from Tools.getCurrentPassword, then requests the voting list for the stored
     * society, user, unit, block, floor and language.
     */
    private void initCode() {
        preferenceManager = new PreferenceManager(requireActivity());
        RestCall myCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // observeOn(Schedulers.newThread()) delivers onNext and onError off the main thread, so
        // each callback must post its view changes through runOnUiThread.
        myCall.getVotingList("getVotingListNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // requireActivity throws when the fragment is not attached, so results for
                        // a fragment that is no longer visible are dropped.
                        if (CompletedPollFragment.this.isVisible()) {
                            // On failure the loader and refresh spinner stop and the no-data
                            // layout appears. The list stays visible with whatever adapter it had
                            // before.
                            requireActivity().runOnUiThread(() -> {
                                lin_ps_load.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                ReVoting.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            });
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (CompletedPollFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                lin_ps_load.setVisibility(View.GONE);
                                ReVoting.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setRefreshing(false);
                                VotingListResponse votingListResponse = new Gson().fromJson(s, VotingListResponse.class);
                                // A null body, a null list and an empty list all take the else
                                // branch, which hides both the list and the search bar.
                                if (votingListResponse != null && votingListResponse.getVoting() != null && !votingListResponse.getVoting().isEmpty()) {
                                    linLayNoData.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    List<VotingListResponse.Voting> votingList = new ArrayList<>();
                                    for (int i = 0; i < votingListResponse.getVoting().size(); i++) {
                                        // Each entry's end date and today's date string both go
                                        // through Tools.convertStringDateToDate, and before() is
                                        // strict, so a poll ending today is not listed. If one
                                        // entry's date fails to parse, only that entry is skipped.
                                        try {
                                            // only polls whose end date has passed are listed
                                            if (Tools.convertStringDateToDate(votingListResponse.getVoting().get(i).getVotingEndDate()).before(Tools.convertStringDateToDate(Tools.getDateDDMMYYYY())))
                                                votingList.add(votingListResponse.getVoting().get(i));
                                        } catch (Exception x) {
                                            x.printStackTrace();
                                        }
                                    }
                                    // If every poll is still running, the no-data layout shows,
                                    // but the search bar stays visible and the old adapter is not
                                    // replaced.
                                    if (!votingList.isEmpty()) {
                                        votingAdapter = new PollingAdapter(getContext(), votingList, true, 1);
                                        ReVoting.setAdapter(votingAdapter);
                                        // The listener is attached after setAdapter; it routes
                                        // attachment taps to this fragment.
                                        votingAdapter.setPollListener(new PollClickListener(CompletedPollFragment.this));
                                    } else {
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ReVoting.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with count 0. The watcher re-runs the adapter
        // search with empty text and hides the close icon again.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    /**
     * Static entry point so code holding an instance can trigger the same reload as
     * swipe-to-refresh.
     */
    public static void refreshFromFragment(CompletedPollFragment completedPollFragment) {
        completedPollFragment.refreshPoll();
    }

    private void refreshPoll() {
        // Shows the spinner before the search box is cleared, so the reload is visibly in
        // progress. Clearing the text resets any filter through the watcher before initCode
        // replaces the data.
        swipeRefreshLayout.setRefreshing(true);
        etSearch.getText().clear();
        Tools.hideSoftKeyboard(requireActivity());
        imgClose.setVisibility(View.GONE);
        initCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_poll, container, false);
        // Must run before any bound field is used; onViewCreated and onResume rely on these fields
        // being set.
        ButterKnife.bind(this, view);
        // Set here, before onViewCreated reads the hint text and before initCode first runs.
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the search and reloads, so returning from an attachment viewer shows
        // fresh data.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_poll"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon appears only once an adapter exists. count is the number of
                // characters just inserted, so typing one letter (count 1) shows it, and any
                // deletion (count 0) hides it, even if text remains.
                if (votingAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    votingAdapter.search(s, linLayNoData, ReVoting);
                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The layout manager is set before the first load in initCode, so the RecyclerView can lay
        // out the adapter when it arrives.
        ReVoting.setLayoutManager(new LinearLayoutManager(requireActivity()));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshPoll();
        });

        // Initial state: only the loader shows until the first response picks which views appear.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        initCode();

        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll of the list hides the soft keyboard opened by the search box.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    /**
     * The extras keys WEBURL, ISWEBSITE, DOCNAME and DOWNLOADURL must match what WebViewActivity
     * reads. PollClickListener passes the document flag as type.
     */
    public void openFile(String downloadURL, String docName, String weburl, Boolean type) {
        Intent k = new Intent(getContext(), WebViewActivity.class);
        k.putExtra("WEBURL", weburl);
        k.putExtra("ISWEBSITE", type);
        k.putExtra("DOCNAME", docName);
        k.putExtra("DOWNLOADURL", downloadURL);
        startActivity(k);
    }
}
