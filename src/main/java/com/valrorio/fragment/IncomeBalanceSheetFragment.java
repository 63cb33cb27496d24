/*
 * Loads balance-sheet records for the year, month and bId it was given from a REST service, and
 * lists them in a RecyclerView with a progress bar, a no-data text and swipe-to-refresh.
 * onCreateView binds the views and restores the filters, and onViewCreated builds the RestCall
 * from stored preferences before calling initCode. initCode's callbacks arrive off the main
 * thread, so each UI change is posted back with runOnUiThread. onNext turns the JSON reply into a
 * list of row objects for checkData, which either installs a new TranscationAdapter or shows the
 * no-data text. refreshData repeats the request.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.valrorio.adapter.TranscationAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONArray;
import com.google.gson.Gson;
import com.valrorio.networkResponce.BalanceSheetRecodeResponse;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class IncomeBalanceSheetFragment extends Fragment {
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.recy_mb_bsheet)
    public RecyclerView recy_mb_bsheet;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    // Replaced with a new adapter on every non-empty load rather than updated in place.
    TranscationAdapter transcationAdapter;
    public PreferenceManager preferenceManager;
    // Set in onViewCreated; initCode and refreshData need it to be non-null.
    public RestCall call;
    // Passed unchanged as request parameters. bId doubles as the sign that the filters were set by
    // the three-argument constructor.
    private String year, month, bId;

    public IncomeBalanceSheetFragment() {
    }

    // Filters are kept in the arguments too, so a fragment recreated by the system through the
    // empty constructor reads them back in onCreateView.
    @SuppressLint({})
    public IncomeBalanceSheetFragment(String year, String month, String bId) {
        this.bId = bId;
        this.month = month;
        this.year = year;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        args.putString("bId", bId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_income_balance_sheet, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        // A null bId means the empty constructor ran, so the filters are read back from the
        // arguments bundle.
        if (bId == null && getArguments() != null) {
            year = getArguments().getString("year");
            month = getArguments().getString("month");
            bId = getArguments().getString("bId");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The service is built from the stored base URL, API key and user id, plus a password that
        // Tools derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Starts in the loading state: only the spinner shows until a reply or an error arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_mb_bsheet.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        swipe.setOnRefreshListener(() -> refreshData());
        initCode();
    }

    private void initCode() {
        // Sends action "balancesheet_recode" with the three filters plus the stored society and
        // language ids. subscribeOn(io) runs the request off the main thread, and
        // observeOn(newThread) delivers the callbacks on yet another thread, which is why every
        // callback hops to the UI thread.
        call.getBalanceSheetRecode("balancesheet_recode", bId, month, year,
                preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<Object>() {

                    // No work on completion, because onNext or onError already ends the loading
                    // state.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results that arrive after the fragment is hidden or detached are
                        // dropped, so requireActivity is only reached while the fragment is shown.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // Ends loading and stops the refresh indicator. The list stays as
                                // it was and the no-data text is not changed.
                                ps_bar.setVisibility(View.GONE);
                                recy_mb_bsheet.setVisibility(View.VISIBLE);
                                swipe.setRefreshing(false);
                            });
                        }
                    }

                    @Override
                    public void onNext(Object recepitListObjects) {
                        // The service is expected to emit the raw response body as a String. Any
                        // other type fails this cast.
                        String json = (String) recepitListObjects;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {

                                try {
                                    JSONObject jsonRootObject = new JSONObject(json);
                                    // getBoolean throws JSONException when "status" is missing or
                                    // not a boolean. That skips to the catch below, so checkData
                                    // never runs.
                                    Boolean status = jsonRootObject.getBoolean("status");
                                    // optJSONArray returns null when "data" is missing.
                                    JSONArray jsonArray = jsonRootObject.optJSONArray("data");
                                    List<Object> balancesheetList = new ArrayList<>();
                                    // A false status or a missing "data" leaves the list empty,
                                    // which checkData shows as the no-data state.
                                    if (status && jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // A row that is not a JSON object throws here and
                                            // aborts the whole parse.
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            balancesheetList.add(jsonObject);
                                        }
                                    }
                                    checkData(jsonObject(balancesheetList));
                                } catch (JSONException e) {
                                    // Parse failures are only logged, and the views keep whatever
                                    // state they were in.
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                });
    }

    // Passes the parsed records through unchanged.
    private List<Object> jsonObject(List<Object> recepitListObjects) {
        return recepitListObjects;
    }

    // Posting through runOnUiThread runs at once when called from onNext's UI-thread block, and
    // still works if the method is called from another thread.
    private void checkData(List<Object> recepitListObjects) {
        requireActivity().runOnUiThread(() -> {
            if (recepitListObjects.size() != 0) {
                // The reply's "data" rows are its balance sheets.
                transcationAdapter = new TranscationAdapter(requireActivity(), new Gson().fromJson(
                        "{\"balancesheet\":" + new JSONArray(recepitListObjects) + "}", BalanceSheetRecodeResponse.class));
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
                recy_mb_bsheet.setLayoutManager(layoutManager);
                recy_mb_bsheet.setNestedScrollingEnabled(false);
                recy_mb_bsheet.setAdapter(transcationAdapter);
                ps_bar.setVisibility(View.GONE);
                recy_mb_bsheet.setVisibility(View.VISIBLE);
                swipe.setRefreshing(false);
                tv_no_data.setVisibility(View.GONE);
            } else {
                // This branch leaves the refresh indicator alone. After a swipe, the delayed
                // stopRefreshing clears it.
                ps_bar.setVisibility(View.GONE);
                recy_mb_bsheet.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        });
    }


    // Shows the indicator and reissues the same request. The indicator is cleared after 2500 ms,
    // whether or not the reply has arrived by then.
    void refreshData() {
        swipe.setRefreshing(true);
        initCode();
        // Hide the refresh indicator after a fixed delay
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

    // Runs on the main looper, because refreshData posts it through a Handler.
    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }
}
