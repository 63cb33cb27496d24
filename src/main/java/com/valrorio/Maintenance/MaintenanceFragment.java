/*
 * Shows a unit's maintenance bills for one year and month: it requests the list from the REST
 * service, decodes the reply and fills a RecyclerView plus due and paid totals, or shows a no-data
 * panel. onCreateView binds the views, restores year and month from the arguments when needed, and
 * builds the PreferenceManager and RestCall that init depends on, so init only works after
 * onCreateView. onResume and swipe-to-refresh both call init. Its results arrive on the main
 * thread and touch the views only while the fragment is visible.
 */
package com.valrorio.Maintenance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import com.valrorio.adapter.MaintenanceAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MaintenanceResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("")
public class MaintenanceFragment extends Fragment {

    @BindView(R.id.Paid)
    public TextView Tvpaid;

    @BindView(R.id.BillDue)
    public TextView Tvdue;

    @BindView(R.id.ListOfMaintanence)
    public RecyclerView ListOfMaintanence;

    @BindView(R.id.referesh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.MaintenanceFragmenttxt_NoData)
    public TextView MaintenanceFragmenttxt_NoData;

    @BindView(R.id.llBottom)
    public LinearLayout llBottom;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    /**
     * Created in onCreateView; it is null before then, so init cannot run earlier.
     */
    private RestCall call;
    /**
     * Set by the three-argument constructor or read back from the arguments, and passed to the
     * request unchanged.
     */
    private String year;
    private String month;
    PreferenceManager preferenceManager;
    public Context context;

    public MaintenanceFragment() {
    }

    /**
     * Turns the spinner on before requesting; onError and the parse path in onNext turn it off
     * again.
     */
    private void refreshAndInit() {
        swipeRefreshLayout.setRefreshing(true);
        init();
    }

    /**
     * year and month are set through this constructor and kept in the arguments too, so a
     * fragment recreated by the system through the no-arg constructor reads them back in
     * onCreateView; the context argument is ignored.
     */
    public MaintenanceFragment(String year, String month, Context context) {
        this.year = year;
        this.month = month;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        setArguments(args);
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread. Unit, society and
     * language ids come from preferences at call time, so each reload reflects their current
     * values.
     */
    public void init() {
        call.getMaintenanceList("getMaintenanceNew", preferenceManager.getUnitId(), month, preferenceManager.getSocietyId(), year, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A result may arrive after the fragment has been hidden or its view torn
                        // down, so views are only touched while it is visible. Any failure is
                        // reported to the user as a lost connection.
                        if (isVisible()) {
                            swipeRefreshLayout.setRefreshing(false);
                            ListOfMaintanence.setVisibility(View.GONE);
                            lin_ps_load.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                            MaintenanceFragmenttxt_NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            linLayNoData.setVisibility(View.VISIBLE);
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @SuppressLint("")
                    @Override
                    public void onNext(String encryptedData) {
                        if (isVisible()) {
                            // observeOn already delivers onNext on the main thread, so
                            // runOnUiThread runs the block straight away rather than posting it.
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The body is passed through GzipUtils.decrypt, then parsed by
                                    // Gson. Because the spinner is only stopped after parsing, a
                                    // decode or parse failure leaves it spinning and is rethrown
                                    // wrapped in a RuntimeException.
                                    MaintenanceResponse response = new Gson().fromJson(GzipUtils.decrypt(encryptedData), MaintenanceResponse.class);
                                    swipeRefreshLayout.setRefreshing(false);
                                    // Status is compared as a string, ignoring case; any value
                                    // other than "200" takes the no-data branch below.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.GONE);
                                        llBottom.setVisibility(View.VISIBLE);
                                        ListOfMaintanence.setVisibility(View.VISIBLE);
                                        ListOfMaintanence.setVisibility(View.VISIBLE);
                                        // A new layout manager and adapter are set on every
                                        // successful load, replacing the previous list.
                                        ListOfMaintanence.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        MaintenanceAdapter adapter = new MaintenanceAdapter(getActivity(), response);

                                        ListOfMaintanence.setAdapter(adapter);

                                        // Totals are only rewritten when the value is non-empty,
                                        // otherwise the earlier text stays. For example, a
                                        // remaining value of "1500" gives the due label, " :  ",
                                        // the currency, two spaces, then 1500; the paid line puts
                                        // one space before the amount.
                                        if (response.getRemaining_maintenance() != null && response.getRemaining_maintenance().length() > 0) {
                                            Tvdue.setText(preferenceManager.getJSONKeyStringObject("due") + " :  " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "  " + response.getRemaining_maintenance());
                                        }
                                        if (response.getPaid_maintenance() != null && response.getPaid_maintenance().length() > 0) {
                                            Tvpaid.setText(preferenceManager.getJSONKeyStringObject("paid") + " :  " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + response.getPaid_maintenance());
                                        }
                                    } else {
                                        // A non-200 status hides the list and the totals bar and
                                        // shows the no-data panel.
                                        MaintenanceFragmenttxt_NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        lin_ps_load.setVisibility(View.GONE);
                                        llBottom.setVisibility(View.GONE);
                                        ListOfMaintanence.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);

                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_maintenance, container, false);

        ButterKnife.bind(this, rootView);
        // A fragment recreated by the system through the no-arg constructor has null fields, so
        // year and month are read from the arguments saved by the other constructor.
        if (year == null && getArguments() != null) {
            year = getArguments().getString("year");
            month = getArguments().getString("month");
        }
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built with the base URL, API key and user id, plus a password from
        // Tools.getCurrentPassword using the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,preferenceManager.getBaseUrl(),preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getSocietyId()
                        ,preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        MaintenanceFragmenttxt_NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // A pull-to-refresh goes through refreshAndInit so the spinner shows during the reload.
        swipeRefreshLayout.setOnRefreshListener(this::refreshAndInit);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return rootView;
    }

    /**
     * This is the first load and repeats on every resume, so returning to the screen refetches the
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the month and year in month=year form for debugging.
        Tools.log("##", month + "=" + year);
    }

}
