/*
 * Shows the user's survey list fetched from the server, with a loading panel, a no-data panel, a
 * search box and pull-to-refresh. onCreateView inflates the layout, binds the views and fills the
 * localized texts. onViewCreated wires the search, refresh and scroll listeners. onResume and each
 * refresh call initCode, which runs the request on a background thread and then posts back to the
 * UI thread to choose which of the loading, list, search and no-data panels is visible. Search
 * filters only through the adapter that initCode last created, so typing before a successful load
 * changes nothing but the clear icon.
 */
package com.valrorio.survey;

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
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.SurveyListResponse;
import com.valrorio.networkResponce.Waste_CollectionResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SurveyFragment extends Fragment {
    @BindView(R.id.fragmentSurvey_noData)
    public TextView fragmentSurvey_noData;
    @BindView(R.id.Re_Voting)
    public RecyclerView ReVoting;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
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
    /**
     * Stays null until a response with at least one survey arrives, which is why the search
     * watcher checks it first; each such load replaces it with a new instance.
     */
    SurveyAdapterList votingAdapter;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    /**
     * Created in onCreateView and again on each initCode; onViewCreated reads it for the search
     * hint, which works because onCreateView always runs first.
     */
    PreferenceManager preferenceManager;

    public SurveyFragment() {
        // empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        // Must run before any bound field is read; it fills every @BindView field and hooks
        // imgClose to its click method.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        fragmentSurvey_noData.setText(preferenceManager.getJSONKeyStringObject("no_survey_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment resets to the loading state, with the list, search bar and
        // no-data panel hidden until initCode's result decides which to show.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        initCode();
        // Clearing the text fires the watcher with an empty query and count 0, hiding the clear
        // icon. initCode's result is posted to the UI thread, so it cannot run before onResume
        // returns.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_survey"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown whenever an adapter exists, then hidden below if count
                // is under 1. count is the number of characters just inserted, so deleting also
                // hides it: typing "ab" and deleting "b" gives count 0 while "a" remains.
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

        // Set once here; initCode only swaps adapters, so each new adapter reuses this manager.
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // The spinner is turned off again only in initCode's onNext or onError, and
                    // only while the fragment is visible, so a result that arrives while it is
                    // hidden leaves the spinner running.
                    swipeRefreshLayout.setRefreshing(true);
                    etSearch.getText().clear();
                    Tools.hideSoftKeyboard(requireActivity());
                    imgClose.setVisibility(View.GONE);
                    initCode();
                });
        // Same hidden state as onResume. onResume runs after this, so the loading panel shows
        // until a result arrives.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                         @Override
                                         public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                                             super.onScrollStateChanged(recyclerView, newState);
                                            // Any scroll state change, including the list coming
                                            // to rest, hides the keyboard.
                                            Tools.hideSoftKeyboard(requireActivity(), rel_root);

                                         }
                                     }
        );
    }

    /**
     * Called through a debounced listener from the binding class; clearing the text also runs the
     * watcher, which passes an empty query to an existing adapter.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    /**
     * Builds an authenticated service from the stored base URL, API key, user id and a pass key,
     * then requests "getSurvey" for the stored society, user type, user, unit, block, floor and
     * language. subscribeOn(io) keeps the request off the main thread, and observeOn(newThread)
     * delivers results on a fresh thread, which is why each callback posts its view work through
     * runOnUiThread.
     */
    private void initCode() {

        preferenceManager = new PreferenceManager(requireActivity());
        // The pass key comes from Tools.getCurrentPassword, computed from the society id, the user
        // id and the stored mobile number.
        String passKey = Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));

        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), passKey).getSurveyList("getSurvey", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // isVisible is false once the fragment is hidden or detached, so late results are
                // dropped and requireActivity, which throws when detached, is never reached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        throwable.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        if (linLayNoData != null && relativeSearchCart != null) {
                            linLayNoData.setVisibility(View.VISIBLE);
                            relativeSearchCart.setVisibility(View.GONE);
                            ReVoting.setVisibility(View.GONE);
                            lin_ps_load.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onNext(Object s1) {
                // The subscriber is raw, so the payload arrives as Object; anything but a String
                // throws ClassCastException here, before the visibility check.
                String s = (String) s1;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // Hidden before parsing, so it is gone in every branch. With a null body
                        // nothing else changes, and the list, search and no-data panels all stay
                        // hidden.
                        lin_ps_load.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (s != null) {
                            // The body is parsed once as Waste_CollectionResponse to read the
                            // error flag and the survey count, and again as SurveyListResponse for
                            // the adapter.
                            Waste_CollectionResponse surveyListResponse = new GsonBuilder().create().fromJson(s, Waste_CollectionResponse.class);
                            // A null flag counts as no error and falls through to the survey-count
                            // check.
                            if (surveyListResponse.getIsError() != null && surveyListResponse.getIsError()) {
                                if (linLayNoData != null && relativeSearchCart != null) {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                    ReVoting.setVisibility(View.GONE);
                                    lin_ps_load.setVisibility(View.GONE);
                                }

                            } else {
                                // Example: a body whose survey array is empty takes the else
                                // branch, showing the no-data panel with the search bar hidden.
                                if (surveyListResponse.getSurvey().size() > 0) {
                                    votingAdapter = new SurveyAdapterList(getContext(), new GsonBuilder().create().fromJson(s, SurveyListResponse.class));
                                    // Removes the default item animations for the newly set list.
                                    ReVoting.setItemAnimator(null);
                                    ReVoting.setAdapter(votingAdapter);
                                    ReVoting.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    ReVoting.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);

                                }

                            }
                        }

                    });
                }
            }
        });
    }

}
