/*
 * Shows a list of expenses for a given bId, month and year, fetched from the server. onCreateView
 * binds the views, restores the query values from the arguments when needed, and builds the
 * RestCall with credentials from PreferenceManager. onViewCreated shows the progress bar and calls
 * initCode, which requests getExpenses on an io thread. Each result switches to the UI thread and
 * either fills the RecyclerView with an ExpensesBalancesheetAdapter or shows the no-data text.
 * Pull-to-refresh and refresh() rerun the same request, so call and preferenceManager must already
 * be set by onCreateView.
 */
package com.valrorio.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.adapter.ExpensesBalancesheetAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ExpensesBalancesheetFragment extends Fragment {
    @BindView(R.id.recy_expenses)
    public RecyclerView recy_expenses;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    /**
     * bId, month and year are the keys sent with each getExpenses request.
     */
    private String bId, currentAmount, month , year ;
    public PreferenceManager preferenceManager;
    /**
     * Created in onCreateView, so initCode and refresh depend on that having run first.
     */
    public RestCall call;

    /**
     * The system recreates the fragment through this constructor; bId, month and year then come
     * back from the arguments in onCreateView.
     */
    public ExpensesBalancesheetFragment() {
    }

    /**
     * These values are kept in the arguments too, so a fragment the system recreates through the
     * empty constructor keeps them.
     */
    public ExpensesBalancesheetFragment(String year,String month,String bId,String currentAmount) {
        this.bId = bId;
        this.currentAmount = currentAmount;
        this.month=month;
        this.year= year;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        args.putString("bId", bId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expenses_balancesheet, container, false);
        ButterKnife.bind(this, view);
        // Values given to the four-argument constructor win; the arguments are read only while bId
        // is still null.
        if (bId == null && getArguments() != null) {
            year = getArguments().getString("year");
            month = getArguments().getString("month");
            bId = getArguments().getString("bId");
        }
        preferenceManager = new PreferenceManager(requireActivity());
        // The password argument comes from Tools.getCurrentPassword, fed with the society id, the
        // user id and the stored mobile number, while the base URL, API key and user id come
        // straight from preferences.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until the first response arrives, only the progress bar is visible.
        ps_bar.setVisibility(View.VISIBLE);
        recy_expenses.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        initCode();
        swipe.setOnRefreshListener(() -> {
            startRefreshing();
        });
    }

    /**
     * Reruns the request without showing the progress bar or the swipe indicator.
     */
    public void refresh() {
        initCode();
    }

    private void initCode() {
        // Results are delivered on a new background thread, not the main one, so each callback
        // hops to the UI thread before it touches views.
        call.getExpenses("getExpenses", bId, month,year, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips UI work if the fragment is no longer visible; otherwise the spinner
                        // gives way to the no-data text.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ps_bar.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                    Log.e("error", "onError: " + e);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(String responseBody) {
                        // If the fragment is not visible when the response arrives, the response
                        // is dropped.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                if (ps_bar != null) {
                                    ps_bar.setVisibility(View.GONE);
                                }
                                JSONArray receiptsCollection;
                                try {
                                    Log.e("expenses", "expenses: " + responseBody);

                                    JSONObject jsonObject1 = new JSONObject(responseBody);
                                    // The key of the array is itself looked up through
                                    // preferenceManager rather than written as a fixed string.
                                    receiptsCollection = jsonObject1.optJSONArray(preferenceManager.getJSONKeyStringObject("expensesCollection"));
                                    // A missing array or an empty [] shows the no-data text; an
                                    // array with, say, three entries becomes a new adapter over
                                    // those three items.
                                    if ((receiptsCollection != null && receiptsCollection.length() > 0)) {
                                        tv_no_data.setVisibility(View.GONE);
                                        recy_expenses.setVisibility(View.VISIBLE);
                                        recy_expenses.setAdapter(null);
                                        ExpensesBalancesheetAdapter receiptsAdapter = new ExpensesBalancesheetAdapter(receiptsCollection);
                                        recy_expenses.setAdapter(receiptsAdapter);
                                    } else {
                                        tv_no_data.setVisibility(View.VISIBLE);
                                        recy_expenses.setVisibility(View.GONE);
                                    }
                                    // Ends the swipe indicator once data is shown, possibly before
                                    // the 2.5-second timer in startRefreshing fires.
                                    stopRefreshing();
                                } catch (Exception e) {
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    Log.e("error", "error: " + e);
                                }
                            });
                        }
                    }
                });
    }

    // Shows the refresh indicator, reloads, and hides the indicator again after 2.5 seconds
    void startRefreshing() {
        swipe.setRefreshing(true);
        initCode();
        // 2 s converted to 2000 ms plus 500 gives 2500 ms, and this timer hides the indicator even
        // when no successful response calls stopRefreshing, for example after onError.
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopRefreshing(), TimeUnit.SECONDS.toMillis(2) + 500);
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }
}
