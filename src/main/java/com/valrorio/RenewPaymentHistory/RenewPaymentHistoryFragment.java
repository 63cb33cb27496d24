/*
 * Shows a member's renewal and payment status. On each resume or pull-to-refresh it requests plan
 * details from the server, passes the reply text through GzipUtils.decrypt and parses it with Gson
 * into RenewPlanDetailsResponse. A success status fills the membership dates and a RenewAdapter
 * list of packages, and a pay tap on a package opens PaymentFetchDataActivity with a
 * PaymentPayload. Any other status shows the no-data view alongside the last transaction's details
 * and an invoice button. Network callbacks arrive off the main thread, so every view change is
 * posted back with runOnUiThread and guarded by isVisible.
 */
package com.valrorio.RenewPaymentHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.RenewPlanDetailsResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RenewPaymentHistoryFragment extends Fragment {


    /**
     * Package list, filled only on a success status and hidden on every other outcome handled
     * while the fragment is visible.
     */
    @BindView(R.id.Re_Payment)
    public RecyclerView Re_Payment;
    /**
     * Loading indicator, shown when CallApi starts and hidden again by each outcome handled while
     * the fragment is visible.
     */
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * No-data view, shown on a request error, on a non-success status and when parsing or display
     * throws; it and Re_Payment are always switched in opposite directions.
     */
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    /**
     * Created in onCreateView, and CallApi reads the base URL, key, ids and language from it, so
     * CallApi can only run after onCreateView.
     */
    public PreferenceManager preferenceManager;
    /**
     * Most recent parsed reply, null until the first reply parses; the invoice click reads this
     * field at tap time, so it uses the latest reply's link.
     */
    public RenewPlanDetailsResponse renewPlanDetailsResponse = null;
    /**
     * Replaced by a new adapter on every successful load.
     */
    public RenewAdapter renewAdapter;

    @BindView(R.id.lyt_membership)
    public LinearLayout lyt_membership;

    /**
     * Each *_data view holds a value from the reply, while its partner without the suffix holds
     * label text read from preferences in onCreateView.
     */
    @BindView(R.id.txt_expire_date)
    public FincasysTextView txt_expire_date;
    @BindView(R.id.txt_expire_date_data)
    public FincasysTextView txt_expire_date_data;

    @BindView(R.id.txt_register_date)
    public FincasysTextView txt_register_date;

    @BindView(R.id.txt_rigester_date_data)
    public FincasysTextView txt_rigester_date_data;

    /**
     * Only ever made visible by this class, when a reply carries a non-empty date; otherwise it
     * keeps the visibility it already had.
     */
    @BindView(R.id.lyt_sanad_date)
    public LinearLayout lyt_sanad_date;

    @BindView(R.id.txt_sanad_date)
    public FincasysTextView txt_sanad_date;
    @BindView(R.id.txt_sanad_date_data)
    public FincasysTextView txt_sanad_date_data;


    /**
     * Holds the server message, set only on a non-success status.
     */
    @BindView(R.id.payment_info_status)
    public FincasysTextView payment_info_status;


    @BindView(R.id.txt_trasaction_date)
    public FincasysTextView txt_trasaction_date;
    @BindView(R.id.txt_trasaction_date_data)
    public FincasysTextView txt_trasaction_date_data;


    @BindView(R.id.txt_pacakage_name)
    public FincasysTextView txt_pacakage_name;
    @BindView(R.id.txt_pacakage_name_data)
    public FincasysTextView txt_pacakage_name_data;


    @BindView(R.id.txt_pacakage_amount)
    public FincasysTextView txt_pacakage_amount;
    @BindView(R.id.txt_pacakage_amount_data)
    public FincasysTextView txt_pacakage_amount_data;


    /**
     * Label comes from preferences; its click listener is set only on a non-success status.
     */
    @BindView(R.id.btnInvoice)
    public Button btnInvoice;

    /**
     * Toggled only on a non-success status, by whether the reply's transaction date is empty.
     */
    @BindView(R.id.ly_transaction)
    public LinearLayout ly_transaction;







    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_renew_payment_history, container, false);
        // Must run before any field use below; Butter Knife fills the @BindView fields through
        // RenewPaymentHistoryFragment_ViewBinding.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(getContext());

        // Labels are looked up by key in preferences rather than from fixed resources, so each
        // shows whatever getJSONKeyStringObject returns for its key.
        txt_expire_date.setText(preferenceManager.getJSONKeyStringObject("membership_expire_date"));
        txt_register_date.setText(preferenceManager.getJSONKeyStringObject("membership_joining_date"));
        txt_sanad_date.setText(preferenceManager.getJSONKeyStringObject("sanad_date"));
        txt_trasaction_date.setText(preferenceManager.getJSONKeyStringObject("trasaction_date"));
        txt_pacakage_name.setText(preferenceManager.getJSONKeyStringObject("package_name"));
        txt_pacakage_amount.setText(preferenceManager.getJSONKeyStringObject("package_amount"));
        btnInvoice.setText(preferenceManager.getJSONKeyStringObject("invoice"));

        // Pull-to-refresh reruns the same request; each reply path handled while visible stops the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                CallApi();
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after the user comes back, for example
        // from the payment screen that a pay tap opens.
        CallApi();
    }

    private void CallApi() {
        // Client is built on each call from the stored base URL, API key, user id and a password
        // from Tools.getCurrentPassword using the society id, user id and stored mobile number.
        RestCall restService = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        String userType = preferenceManager.getKeyValueString("userType");
        Tools.log("##", userType);

        lin_ps_load.setVisibility(View.VISIBLE);

        // The action name plus user, unit, society and language ids form the request;
        // subscribeOn(io) runs it on the IO scheduler and observeOn(newThread) delivers callbacks
        // on a fresh background thread, which is why each handler posts its view work to the UI
        // thread.
        restService.getRenewPlanDetails("getRenewPlanDetails", preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // isVisible keeps getActivity() from being used once the fragment is no
                        // longer shown; in that case the error is dropped.
                        if (isVisible()) {


                            getActivity().runOnUiThread(new Runnable() {
                                public final void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    Re_Payment.setVisibility(View.GONE);
                                }
                            });

                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers Object, so the reply is cast to the String
                        // that GzipUtils.decrypt takes.
                        String s = (String) o;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                public final void run() {
                                    // Checked again because the fragment can stop being visible
                                    // between posting this runnable and its run.
                                    if (isVisible()) {
                                        try {
                                            // Decoding and parsing sit inside the try, so
                                            // malformed text ends in the catch below; the result
                                            // is stored in the field before the status check.
                                            renewPlanDetailsResponse = new Gson().fromJson(GzipUtils.decrypt(s), RenewPlanDetailsResponse.class);

                                            // Stopped before the status check so both branches end
                                            // the refresh; the catch repeats it because parsing
                                            // can throw before this line.
                                            swipeRefreshLayout.setRefreshing(false);
                                            // Compared case-insensitively with
                                            // VariableBag.SUCCESS_CODE; a null status throws a
                                            // NullPointerException, which the catch turns into the
                                            // no-data view.
                                            if (renewPlanDetailsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {


                                                lyt_membership.setVisibility(View.VISIBLE);
                                                // Prefixing "" turns a null date into the text
                                                // "null" instead of throwing.
                                                txt_expire_date_data.setText("" + renewPlanDetailsResponse.getMembershipExpireDate());
                                                txt_rigester_date_data.setText("" + renewPlanDetailsResponse.getMembershipJoiningDate());

                                                // The null test comes first so equalsIgnoreCase is
                                                // never called on null; only a non-empty date shows
                                                // the row.
                                                if (renewPlanDetailsResponse.getSanadDate() != null && !renewPlanDetailsResponse.getSanadDate().equalsIgnoreCase("")) {
                                                    lyt_sanad_date.setVisibility(View.VISIBLE);
                                                    txt_sanad_date_data.setText("" + renewPlanDetailsResponse.getSanadDate());
                                                }

                                                // A new layout manager and adapter on every load
                                                // replace the previous list, so a refresh never
                                                // appends to old rows.
                                                Re_Payment.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                // The adapter receives the package list and the
                                                // reply's package-expiry value.
                                                renewAdapter = new RenewAdapter(getContext(), renewPlanDetailsResponse.getPackage(),  renewPlanDetailsResponse.getIsPackageExpire());

                                                Re_Payment.setAdapter(renewAdapter);
                                                lin_ps_load.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.GONE);
                                                Re_Payment.setVisibility(View.VISIBLE);



                                                // Each pay tap hands back the chosen package, and
                                                // the payload is built from that package alone.
                                                renewAdapter.SetUpInterface(new RenewAdapter.PaynowClick() {
                                                    @Override
                                                    public void PayPacakge(RenewPlanDetailsResponse.Package payRepaashan) {
                                                        Intent intent = new Intent(getActivity(), PaymentFetchDataActivity.class);
                                                        PaymentPayload paymentPayload = new PaymentPayload();
                                                        // The package name fills the payment-for name,
                                                        // facility name and capitalized description, and the
                                                        // same getPackageAmount value goes into all three
                                                        // amount fields.
                                                        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN);
                                                        paymentPayload.setPaymentForName(""+payRepaashan.getPackageName());
                                                        paymentPayload.setFacilityName(""+payRepaashan.getPackageName());
                                                        paymentPayload.setPaymentDesc(Tools.capitalize(payRepaashan.getPackageName()));
                                                        paymentPayload.setPaymentAmount(payRepaashan.getPackageAmount());
                                                        paymentPayload.setPaymentTransactionsAmount(payRepaashan.getPackageAmount());
                                                        paymentPayload.setPaymentFor("Package");
                                                        paymentPayload.setPacakgeId(payRepaashan.getPackageId());
                                                        paymentPayload.setPacakgeAmount(payRepaashan.getPackageAmount());
                                                        paymentPayload.setPaymentBalanceSheetId(payRepaashan.getBalancesheetId());

                                                        Bundle bundle = new Bundle();
                                                        // The payload travels to PaymentFetchDataActivity as
                                                        // a Serializable under the key "paymentPayload".
                                                        bundle.putSerializable("paymentPayload", paymentPayload);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }
                                                });

                                            } else {

                                                // A non-success status still shows the membership
                                                // dates and the last transaction, only the package
                                                // list is hidden.
                                                lin_ps_load.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);
                                                Re_Payment.setVisibility(View.GONE);


                                                // A missing or empty transaction date only hides
                                                // the transaction block.
                                                if (renewPlanDetailsResponse.getTransaction_date() == null || renewPlanDetailsResponse.getTransaction_date().equalsIgnoreCase("")) {
                                                    ly_transaction.setVisibility(View.GONE);
                                                } else {
                                                    ly_transaction.setVisibility(View.VISIBLE);
                                                }

                                                // Same membership fill as the success branch, so the
                                                // dates show whatever the status.
                                                lyt_membership.setVisibility(View.VISIBLE);
                                                txt_expire_date_data.setText("" + renewPlanDetailsResponse.getMembershipExpireDate());
                                                txt_rigester_date_data.setText("" + renewPlanDetailsResponse.getMembershipJoiningDate());

                                                if (renewPlanDetailsResponse.getSanadDate() != null && !renewPlanDetailsResponse.getSanadDate().equalsIgnoreCase("")) {
                                                    lyt_sanad_date.setVisibility(View.VISIBLE);
                                                    txt_sanad_date_data.setText("" + renewPlanDetailsResponse.getSanadDate());
                                                }


                                                // Set without the "" prefix, so a null value from
                                                // the reply goes to setText as null.
                                                payment_info_status.setText(renewPlanDetailsResponse.getMessage());
                                                txt_pacakage_name_data.setText(renewPlanDetailsResponse.getPacakage_name());
                                                txt_pacakage_amount_data.setText(renewPlanDetailsResponse.getPackage_amount());
                                                txt_trasaction_date_data.setText(renewPlanDetailsResponse.getTransaction_date());

                                                // The listener is replaced on every non-success
                                                // load; OnSingleClickListener handles the tap
                                                // through onSingleClick.
                                                btnInvoice.setOnClickListener(new OnSingleClickListener() {
                                                    @Override
                                                    public void onSingleClick(View v) {
                                                        // Opened with getChildFragmentManager under the tag
                                                        // "invoiceDialog", so the dialog belongs to this
                                                        // fragment; the link is read from the field when
                                                        // tapped.
                                                        new InvoiceFragment(renewPlanDetailsResponse.getInvoice_link())
                                                                .show(getChildFragmentManager(), "invoiceDialog");
                                                    }
                                                });

                                            }
                                        } catch (Exception e) {
                                            // Any parse or display failure shows the no-data view.
                                            swipeRefreshLayout.setRefreshing(false);
                                            lin_ps_load.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            Re_Payment.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            });

                        }
                    }
                });
    }
}
