/*
 * Shows one month's bills for the user's unit and society, fetched over REST and shown as a list
 * with paid and due totals. onCreateView must run first: it binds the views, restores year and
 * month from the arguments, and builds the preference store and the REST service that init needs.
 * onViewCreated wires swipe-to-refresh and the activity-result launcher. onResume then calls init,
 * which sends the request, decodes and parses the reply, and switches among loading, list and
 * empty states. Tapping a bill opens CalculateBillUnitActivity, and an OK result from it reloads
 * the list; tapping a pending bill opens a dialog instead.
 */
package com.valrorio.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.PendingBillDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.BillResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailFragment extends Fragment {
    /**
     * Created in onCreateView; it supplies the request ids, the localized labels, the currency and
     * the service credentials.
     */
    PreferenceManager preferenceManager;

    /**
     * Stays null until onCreateView builds it, so init must not run before the view exists.
     */
    private RestCall call;
    /**
     * year and month stay null when the system uses the no-argument constructor, until
     * onCreateView copies them from the arguments.
     */
    private String year;
    private String month;
    /**
     * Loading indicator; init shows it and every response path hides it except a response dropped
     * by the isVisible check.
     */
    @BindView(R.id.BillDetailFragmentlin_ps_load) public LinearLayout lin_ps_load;
    @BindView(R.id.BillDetailFragmentreferesh) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.BillDetailFragmentListOfBill) public RecyclerView ListOfBill;
    @BindView(R.id.BillDetailFragmentDue) public TextView Tvdue;
    @BindView(R.id.BillDetailFragmentBillPaid) public TextView Tvpaid;
    @BindView(R.id.BillDetailFragmenttxt_NoData) public TextView Nodata;
    @BindView(R.id.BillDetailFragmentllBottom) public LinearLayout llBottom;
    @BindView(R.id.BillDetailFragmentlinLayNoData) public LinearLayout linLayNoData;
    @BindView(R.id.BillDetailFragmentimgIcon) public ImageView imgIcon;
    /**
     * year and month are passed unchanged to the getBillNew request; they are kept in the
     * arguments too, so a fragment recreated by the system through the no-argument constructor
     * reads them back in onCreateView.
     */
    public BillDetailFragment(String year, String month) {
        this.year=year;
        this.month=month;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        setArguments(args);
    }

    /**
     * Leaves year and month null; onCreateView fills them from the arguments that the two-argument
     * constructor saved.
     */
    public BillDetailFragment() {
    }

    /**
     * Resets the screen to the loading state and fires one request; onResume, the swipe listener
     * and reFresh all call it, so every resume reloads the list.
     */
    public void init() {
        ListOfBill.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        // Arguments in order: action "getBillNew", unit id, society id, month, year, language id;
        // the request runs on the io scheduler and callbacks arrive on the main thread.
        call.getBillList("getBillNew",
                        preferenceManager.getUnitId(),preferenceManager.getSocietyId(),month,year,preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        // A failure that arrives while the fragment is not visible
                                        // changes nothing on screen; the next onResume retries.
                                        if (isVisible()) {
                                            requireActivity().runOnUiThread(() -> {
                                        Tools.log("retrofitCall", "onError: " + e);
                                        swipeRefreshLayout.setRefreshing(false);
                                        ListOfBill.setVisibility(View.GONE);
                                        llBottom.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        // Any error, whatever its cause, ends in the empty state
                                        // plus the no_internet_connection toast.
                                        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        lin_ps_load.setVisibility(View.GONE);
                                        Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                        Tools.log("error", "onError: " + e);
                                    });}
                                    }
                                    @Override
                                    public void onNext(Object o) {
                                        // The subscriber is raw, so the body comes in as Object
                                        // and is cast to the String that GzipUtils expects.
                                        String data=(String) o;
                                        if (isVisible()) {
                                            requireActivity().runOnUiThread(() -> {
                                        try {
                                            // The body is decoded by GzipUtils before Gson parses
                                            // it; a decode or parse failure shows the empty state.
                                            String real = GzipUtils.decrypt(data);
                                            BillResponse billResponse = new Gson().fromJson(real, BillResponse.class);
                                            // The spinner is cleared before the status check so
                                            // both the success and the non-200 branch stop it.
                                            swipeRefreshLayout.setRefreshing(false);
                                            // Status is compared as text, so "200" shows the list
                                            // and any other value shows the empty state; a null
                                            // status throws and lands in the catch below.
                                            if (billResponse.getStatus().equalsIgnoreCase("200")) {
                                                lin_ps_load.setVisibility(View.GONE);
                                                ListOfBill.setVisibility(View.VISIBLE);
                                                llBottom.setVisibility(View.VISIBLE);
                                                // Each successful load sets a new layout manager and
                                                // a new adapter, replacing the previous list instead
                                                // of merging into it.
                                                ListOfBill.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                linLayNoData.setVisibility(View.GONE);
                                                BillsAdapter billsAdapter = new BillsAdapter(BillDetailFragment.this.getActivity(), billResponse);
                                                ListOfBill.setAdapter(billsAdapter);
                                                // The click callback is attached after the adapter
                                                // is set, and each reload attaches it to that
                                                // reload's new adapter.
                                                billsAdapter.ClickIt(new BillsAdapter.RecyclerOnclick() {
                                                    @Override
                                                    public void ClickNext(String society_due_amount, String sinking_fund_amount,
                                                                          String reserve_fund_amount, String m_name,
                                                                          String selectedItem, BillResponse.Bill bill) {
                                                        // Of the callback's arguments only the bill object
                                                        // is passed on, serialized under "bill"; launching
                                                        // through waitResultForBill makes an OK result
                                                        // trigger reFresh.
                                                        Intent i = new Intent(getActivity(), CalculateBillUnitActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("bill", bill);
                                                        i.putExtras(bundle);
                                                        waitResultForBill.launch(i);
                                                    }

                                                    @Override
                                                    public void clickPending(int id, BillResponse.Bill bill) {
                                                        // The id argument is unused; the dialog cannot be
                                                        // dismissed by back or an outside tap, and its tag
                                                        // is the localized "bills" string.
                                                        DialogFragment fragment = new PendingBillDialogFragment(bill);
                                                        fragment.setCancelable(false);
                                                        fragment.show(getChildFragmentManager(), preferenceManager.getJSONKeyStringObject("bills"));
                                                    }
                                                });

                                                // Built as label, " :  ", currency, one space,
                                                // amount; for example, paid 1200 gives "<paid label>
                                                // :  <currency> 1200", and the due line puts two
                                                // spaces before the amount.
                                                Tvpaid.setText(preferenceManager.getJSONKeyStringObject("paid") + " :  "
                                                        + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + billResponse.getPaid_bill());
                                                Tvdue.setText(preferenceManager.getJSONKeyStringObject("due")+" :  "
                                                        + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "  " + billResponse.getRemaining_bill());

                                            } else {
                                                Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                                lin_ps_load.setVisibility(View.GONE);
                                                ListOfBill.setVisibility(View.GONE);
                                                llBottom.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            Tools.log("retrofitCall", "onNext: " + e);
                                            swipeRefreshLayout.setRefreshing(false);
                                            Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                            lin_ps_load.setVisibility(View.GONE);
                                            ListOfBill.setVisibility(View.GONE);
                                            llBottom.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    });}

                                        }
                                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_detail, container, false);
        ButterKnife.bind(this, view);
        // Arguments are read only when year is null, that is, after the no-argument constructor;
        // the two-argument constructor has already set both fields.
        if (year == null && getArguments() != null) {
            year = getArguments().getString("year");
            month = getArguments().getString("month");
        }
        // Must be created before the service below and before init, because both read all their
        // ids and keys from it.
        preferenceManager = new PreferenceManager(requireActivity());
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The service is built from the stored base URL, API key and user id, with a password that
        // Tools.getCurrentPassword derives from the society id, user id and mobile number.
        call = RestClient.
                createService(RestCall.class,
                        preferenceManager.getBaseUrl(),
                        preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }
    /**
     * Null until onViewCreated assigns it; the bill click handler uses it to launch the
     * calculation screen.
     */
    public ActivityResultLauncher<Intent> waitResultForBill;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display and on every later resume, so the list is refetched each time
        // the fragment comes back into view.
        init();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Set explicitly because init also runs without a swipe; every response path inside
            // init clears it except a response dropped by the isVisible check.
            swipeRefreshLayout.setRefreshing(true);
            init();
        });
        Tools.log("##",preferenceManager.getUnitId());
         // Registered here, before onResume can build a list whose clicks use the launcher; only
         // RESULT_OK reloads, and a cancel leaves the list unchanged.
         waitResultForBill = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        reFresh();
                    }
                });


    }
    /**
     * Public entry so callers outside the fragment can force the same reload as a swipe.
     */
    public void reFresh(){
        init();
    }
}
