/*
 * Lists upcoming elections, reloading them from the server on every resume and on pull-to-refresh,
 * and filters them as the user types in the search box. onCreateView binds the views and creates
 * the PreferenceManager, which onViewCreated and initCode then read, so that order must hold. Each
 * load builds a client from stored credentials and fetches on an IO thread. It then moves to the
 * UI thread to decode the reply, build a new ElectionAdapter and switch between the list and the
 * no-data view. Replies and errors are dropped while the fragment is not visible.
 */
package com.valrorio.election;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.networkResponce.ElectionResponse;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
public class UpcomingElectionFragment extends Fragment {
    @BindView(R.id.Re_Election)
    public RecyclerView ReVoting;
    // Stays null until the first non-empty load and is replaced by each later one; the search
    // watcher checks it before filtering.
    ElectionAdapter electionAdapter;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    @BindView(R.id.nodata)
    public TextView Nodata;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    // Created in onCreateView, so it is null before that runs.
    PreferenceManager preferenceManager;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;

    // The framework re-creates fragments through a public no-argument constructor, so no arguments
    // can be passed here.
    public UpcomingElectionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_election, container, false);

        // Fills every @BindView field from the inflated layout; the lines below need those fields.
        ButterKnife.bind(this, view);

        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        preferenceManager = new PreferenceManager(requireActivity());
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The no-data image comes from a location stored in preferences and is loaded before any
        // reply arrives.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment sends a new request.
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh runs the same load; the reply handlers stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            initCode();
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_election"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until a load has built an adapter, typing does not filter and does not show the
                // close icon.
                if (electionAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    electionAdapter.search(s, linLayNoData, ReVoting);
                }
                // count is the number of characters just inserted, so any deletion hides the close
                // icon even if text remains; for example, backspacing "abc" to "ab" gives count 0.
                if (count < 1) imgClose.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any scroll state change, including the start of a drag, hides the keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);

            }
        });

        // Labels come from strings stored in preferences under keys, not from string resources.
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));


    }

    // Builds a new client on every call. The password argument is derived by Tools from the
    // society id, the user id and the stored mobile number.
    void initCode() {
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.log("##", preferenceManager.getKeyValueString("userType"));

        // The request runs on an IO thread and results arrive on a new thread, so every view
        // change below is posted with runOnUiThread.
        restCall.GetElectionDetails("getElectionListNew", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getKeyValueString("memberSub"), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // isVisible() also means the fragment is attached, so requireActivity() does not
                // throw here.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                        lin_ps_load.setVisibility(View.GONE);
                    });
                }

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onNext(Object response) {
                // The service must emit the body as a String; any other type fails this cast.
                String responseStr = (String) response;

                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            // The reply is decoded by GzipUtils before Gson reads it, as the
                            // completed list reads the same reply; upcoming elections are its
                            // "election" list.
                            ElectionResponse electionResponse = new Gson().fromJson(GzipUtils.decrypt(responseStr), ElectionResponse.class);
                            // A null response or a null list also leads to the no-data view.
                            if (electionResponse != null && electionResponse.getElection() != null && !electionResponse.getElection().isEmpty()) {
                                ReVoting.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);
                                // A new adapter replaces the old one on each load, and the search
                                // watcher uses the new one.
                                electionAdapter = new ElectionAdapter(getActivity(), electionResponse.getElection(), getChildFragmentManager());
                                ReVoting.setAdapter(electionAdapter);
                            } else {
                                // An empty list hides the RecyclerView and shows the no-data view.
                                ReVoting.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e) {
                            // Decode and parse failures are only logged; the list keeps what it
                            // showed before, and the spinner and loading panel are still stopped
                            // below.
                            Tools.log("##1", e.getMessage());

                        }

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The loading panel is hidden after every reply handled while visible,
                        // whether or not parsing succeeded.
                        lin_ps_load.setVisibility(View.GONE);
                    });
                }

            }
        });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged, which runs the search again with an empty query
        // when an adapter exists.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }
}
