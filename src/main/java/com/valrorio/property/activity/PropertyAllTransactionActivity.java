/*
 * Shows the member's points transactions in a list, with a date range from the filter sheet, a
 * text search and a credit, debit or all choice. onCreate shows the shimmer, starts
 * getTransactionDetails and wires the controls. Each successful response replaces transactionList;
 * a non-empty one builds the adapter and attaches the search watcher. Search goes through
 * filterTransaction, which also applies the radio choice. The radio group listener splits
 * transactionList into creditList and debitList and swaps in a new adapter. Applying a range
 * stores start_date and end_date and reloads.
 */
package com.valrorio.property.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.TransactionCredaiAdapter;
import com.valrorio.property.fragment.PlanFilterFragment;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.CommonUtils;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyAllTransactionActivity extends BaseActivityClass {


    @BindView(R.id.rv_transaction_all)
    public RecyclerView rv_transaction_all;

    @BindView(R.id.iv_plansDetail_back)
    public ImageView iv_plansDetail_back;

    @BindView(R.id.viewTransactionbg) public View viewTransactionbg;

    @BindView(R.id.cardFilterTransaction) public View cardFilterTransaction;

    @BindView(R.id.ivFilterTransactionType) public ImageView ivFilterTransactionType;

    @BindView(R.id.iv_close_transaction) public ImageView iv_close_transaction;

    @BindView(R.id.rgFilterTransaction)
    public RadioGroup rgFilterTransaction;

    @BindView(R.id.ln_show_transaction)
    public LinearLayout ln_show_transaction;
    @BindView(R.id.ln_transaction_data_not)
    public LinearLayout ln_transaction_data_not;

    @BindView(R.id.ln_edittext_show)
    public LinearLayout ln_edittext_show;

    @BindView(R.id.ln_transaction_shimmer)
    public LinearLayout ln_transaction_shimmer;

    @BindView(R.id.top_transaction) public LinearLayout top_transaction;

    public TransactionCredaiAdapter transactionCredaiAdapter;

    @BindView(R.id.et_search_transaction)
    public EditText et_search_transaction;

    @BindView(R.id.ivFilter)
    public ImageView ivFilter;

    @BindView(R.id.txtAllTransactionHeader)
    public TextView txtAllTransactionHeader;

    @BindView(R.id.rdbDebitTransaction)
    public RadioButton rdbDebitTransaction;

    @BindView(R.id.rdbCreditTransaction)
    public RadioButton rdbCreditTransaction;

    @BindView(R.id.rdbAllTransaction)
    public RadioButton rdbAllTransaction;

    @BindView(R.id.txtViewAllTransactionDataNoFound)
    public FincasysTextView txtViewAllTransactionDataNoFound;

    /**
     * Both are empty until the filter sheet returns a range. Each request sends them, and they are
     * passed back into the sheet's constructor the next time it opens.
     */
    public String start_date="", end_date="";
    public String transactionType=" ";

    /**
     * Returns the rows of the selected type whose transaction date contains the lowercased query. An empty query
     * matches every row. transactionList must already be set, because this is only called on and
     * after a non-empty load.
     */
    List<PropertyPointsResponse.Transaction> filterTransaction(CharSequence charSequence) {
        // Only the query is lowercased. contains compares case-sensitively, so typed letters match
        // only lowercase letters in the date text, while digits match as typed. For example, "12"
        // keeps a row dated "12 Mar".
        String charString = charSequence.toString().toLowerCase();

        List<PropertyPointsResponse.Transaction> filteredList = new ArrayList<>();

        // An empty transactionList gives an empty result without reading the radio group.
        if (!transactionList.isEmpty()) {
            for (PropertyPointsResponse.Transaction row : transactionList) {
                // A row must pass both tests: the date substring and the radio choice. With an
                // empty query, contains("") is true, so only the type test decides.
                if (row.getTransactionDate().contains(charString) && matchesSelectedType(row)) {
                    filteredList.add(row);
                }
            }
        }
        return filteredList;
    }

    /**
     * Reads the radio group's current check. Credit keeps rows whose type equals "credit" in any
     * case. Debit keeps every other type. Any other state, including no check (-1), keeps all
     * rows.
     */
    private boolean matchesSelectedType(PropertyPointsResponse.Transaction row) {
        boolean credit = row.getTransactionType().equalsIgnoreCase("credit");
        int checkedId = rgFilterTransaction.getCheckedRadioButtonId();
        if (checkedId == R.id.rdbCreditTransaction) {
            return credit;
        }
        if (checkedId == R.id.rdbDebitTransaction) {
            return !credit;
        }
        return true;
    }

    /**
     * Null until the first response with status true. The radio group listener checks for null
     * because it can run before that.
     */
    public List<PropertyPointsResponse.Transaction> transactionList;



    /**
     * The call is subscribed on an io thread and observed on a new thread, so each callback
     * switches to the UI thread with runOnUiThread before touching views.
     */
    private void getTransactionDetails() {
        // Members with status "0" use their own id, others load the parent's transactions
        String member_status = preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS);
        String registerId;
        if(member_status.equalsIgnoreCase("0")){
            registerId = preferenceManager.getRegisteredUserId();
        }else {
            registerId = preferenceManager.getKeyValueString(VariableBag.PARENT_ID);
        }
        // The range is empty on the first load and set by onFilterApplied on later loads.
        residentApiNew.GetTransactionDetails("getTransactionDetails",registerId,start_date,end_date)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only the message is logged and the no-internet dialog is shown. The
                        // shimmer and list keep their current visibility.
                        runOnUiThread(() -> {
                            Log.e("mytag", "runOnUiThread: " + e.getMessage());
                            CommonUtils.noInternetDialog(PropertyAllTransactionActivity.this);

                        });
                    }

                    @Override
                    public void onNext(Object response) {


                        runOnUiThread(() -> {
                            try {
                                Log.e("mytag", "GetTransactionDetails  " + response);
                                // The response is cast to String. A non-String value or malformed
                                // JSON throws, and the catch below only prints the stack trace.
                                JSONObject jsObj = new JSONObject((String) response);
                                if ((jsObj.getBoolean("status") == true)) {
                                    Log.e("mytag", "GetTransactionDetails  " + response);
                                    Gson gson = new Gson();
                                    PropertyPointsResponse propertyPointsResponse;
                                    // The checked JSONObject is turned back into text so Gson can
                                    // map the whole body onto PropertyPointsResponse.
                                    propertyPointsResponse = gson.fromJson(jsObj.toString(), PropertyPointsResponse.class);
                                    if (propertyPointsResponse != null) {
                                        // The shimmer is hidden on every result. The credit/
                                        // debit grouping and search read transactionList, not the
                                        // adapter, so an empty result empties them too.
                                        transactionList = propertyPointsResponse.getTransactions();
                                        if(propertyPointsResponse.getTransactions().isEmpty()){
                                            ln_transaction_shimmer.setVisibility(View.GONE);
                                            rv_transaction_all.setVisibility(View.GONE);
                                            ln_transaction_data_not.setVisibility(View.VISIBLE);
                                        }else {
                                            ln_transaction_data_not.setVisibility(View.GONE);
                                            rv_transaction_all.setVisibility(View.VISIBLE);
                                            ln_transaction_shimmer.setVisibility(View.GONE);
                                            // A new layout manager and adapter are made on each
                                            // non-empty load. The first contents are already
                                            // narrowed by the current search text and radio
                                            // choice.
                                            rv_transaction_all.setLayoutManager(new LinearLayoutManager(PropertyAllTransactionActivity.this));
                                            transactionCredaiAdapter = new TransactionCredaiAdapter(PropertyAllTransactionActivity.this, filterTransaction(et_search_transaction.getText()), true, "");
                                            rv_transaction_all.setAdapter(transactionCredaiAdapter);

                                            // Setting empty text fires onTextChanged with length
                                            // 0. That hides this icon and shows the full list
                                            // again.
                                            iv_close_transaction.setOnClickListener(new OnSingleClickListener() {
                                                @Override
                                                public void onSingleClick(View v) {
                                                    et_search_transaction.setText("");
                                                }
                                            });
                                            et_search_transaction.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                }

                                                @Override
                                                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                    if (charSequence.length() > 0) {
                                                        iv_close_transaction.setVisibility(View.VISIBLE);
                                                    } else {
                                                        iv_close_transaction.setVisibility(View.GONE);
                                                    }
                                                    // No match hides the list and shows the no-data
                                                    // panel. Otherwise the existing adapter gets the new
                                                    // subset through updateData rather than being
                                                    // replaced.
                                                    if (filterTransaction(charSequence).isEmpty()) {
                                                        rv_transaction_all.setVisibility(View.GONE);
                                                        ln_transaction_data_not.setVisibility(View.VISIBLE);
                                                    } else {
                                                        ln_transaction_data_not.setVisibility(View.GONE);
                                                        rv_transaction_all.setVisibility(View.VISIBLE);
                                                        transactionCredaiAdapter.updateData(filterTransaction(charSequence));
                                                    }
                                                }

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // With status false, the server's message is shown as a toast
                                    // and the list is hidden. transactionList keeps its previous
                                    // value.
                                    ln_show_transaction.setVisibility(View.VISIBLE);
                                    rv_transaction_all.setVisibility(View.GONE);
                                    Toast.makeText(PropertyAllTransactionActivity.this, jsObj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                });

    }

    /**
     * Scratch lists filled by the radio group listener. Each branch gives one to a new adapter and
     * then points both fields at fresh lists. The adapter keeps the filled list, and the next
     * selection starts from empty.
     */
    public List<PropertyPointsResponse.Transaction> debitList = new ArrayList<>();
    public List<PropertyPointsResponse.Transaction> creditList = new ArrayList<>();


    @Override
    public int getContentView() {
        return R.layout.activity_points_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shimmer is shown before the request starts. It is hidden when a result with
        // status true arrives.
        ln_transaction_shimmer.setVisibility(View.VISIBLE);
        // The request is asynchronous, so the bindings below are set before any result arrives.
        getTransactionDetails();
        iv_plansDetail_back.setOnClickListener(view -> {
            finish();
        });

        // Display texts are looked up by key from strings stored in the preference manager.
        txtViewAllTransactionDataNoFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        et_search_transaction.setHint(preferenceManager.getJSONKeyStringObject("search"));
        txtAllTransactionHeader.setText(preferenceManager.getJSONKeyStringObject("all_transactions"));
        ivFilter.setOnClickListener(v1 -> {
            // The sheet starts from the current range. Its callback is registered after show and
            // sends the chosen dates to onFilterApplied.
            PlanFilterFragment bottomSheetDialog = new PlanFilterFragment(start_date, end_date);
            bottomSheetDialog.show(getSupportFragmentManager(), "Filter");
            bottomSheetDialog.setupInterFace((StartDate, EndDate) -> {
                onFilterApplied(bottomSheetDialog, StartDate, EndDate);
            });
        });

        rdbAllTransaction.setText(preferenceManager.getJSONKeyStringObject("all"));
        rdbCreditTransaction.setText(preferenceManager.getJSONKeyStringObject("credit_transaction"));
        rdbDebitTransaction.setText(preferenceManager.getJSONKeyStringObject("debit_transaction"));

        // Opening the type card hides the top bar and shows the backdrop. Choosing an option
        // reverses both.
        ivFilterTransactionType.setOnClickListener(v -> {
            viewTransactionbg.setVisibility(View.VISIBLE);
            cardFilterTransaction.setVisibility(View.VISIBLE);
            top_transaction.setVisibility(View.GONE);
        });
        // Clicking the button that is already checked fires no checked-change event. These click
        // listeners still close the card in that case.
        rdbCreditTransaction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(rdbCreditTransaction.isChecked()){
                    top_transaction.setVisibility(View.VISIBLE);
                    viewTransactionbg.setVisibility(View.GONE);
                    cardFilterTransaction.setVisibility(View.GONE);
                }
            }
        });
        rdbDebitTransaction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(rdbDebitTransaction.isChecked()){
                    top_transaction.setVisibility(View.VISIBLE);
                    viewTransactionbg.setVisibility(View.GONE);
                    cardFilterTransaction.setVisibility(View.GONE);
                }
            }
        });
        rdbAllTransaction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(rdbAllTransaction.isChecked()){
                    top_transaction.setVisibility(View.VISIBLE);
                    viewTransactionbg.setVisibility(View.GONE);
                    cardFilterTransaction.setVisibility(View.GONE);
                }

            }
        });

        // The credit/debit lists are rebuilt from transactionList on every selection
        rgFilterTransaction.setOnCheckedChangeListener((group, checkedId) -> {
            // Without loaded rows the list is left untouched, but the card is still closed below.
            if (transactionList != null && !transactionList.isEmpty()) {
                for (PropertyPointsResponse.Transaction row : transactionList) {
                    // Any type other than "credit", ignoring case, goes to debitList.
                    if (row.getTransactionType().equalsIgnoreCase("credit")) {
                        creditList.add(row);
                    } else {
                        debitList.add(row);

                    }
                }

                // Switching the adapter here ignores the search text, so the list shows every row
                // of the chosen type until the user types again.
                if (checkedId == R.id.rdbDebitTransaction) {
                    top_transaction.setVisibility(View.VISIBLE);
                    rv_transaction_all.setLayoutManager(new LinearLayoutManager(this));
                    transactionCredaiAdapter = new TransactionCredaiAdapter(this, debitList, true, "debit");
                    rv_transaction_all.setAdapter(transactionCredaiAdapter);
                    creditList = new ArrayList<>();
                    debitList = new ArrayList<>();
                } else if (checkedId == R.id.rdbCreditTransaction) {
                    top_transaction.setVisibility(View.VISIBLE);
                    rv_transaction_all.setLayoutManager(new LinearLayoutManager(this));
                    transactionCredaiAdapter = new TransactionCredaiAdapter(this, creditList, true, "credit");
                    rv_transaction_all.setAdapter(transactionCredaiAdapter);
                    creditList = new ArrayList<>();
                    debitList = new ArrayList<>();
                } else {
                    top_transaction.setVisibility(View.VISIBLE);
                    rv_transaction_all.setLayoutManager(new LinearLayoutManager(this));
                    // "All" gives the adapter transactionList itself, not a copy built here.
                    transactionCredaiAdapter = new TransactionCredaiAdapter(this, transactionList, true, "");
                    rv_transaction_all.setAdapter(transactionCredaiAdapter);
                    creditList = new ArrayList<>();
                    debitList = new ArrayList<>();
                }
            }
            // Runs for every selection, whether or not rows were loaded.
            viewTransactionbg.setVisibility(View.GONE);
            cardFilterTransaction.setVisibility(View.GONE);
        });

    }

    /**
     * The search text and radio choice are kept, so a non-empty result is filtered by them when it
     * arrives.
     */
    private void onFilterApplied(PlanFilterFragment bottomSheetDialog, String startDate, String endDate) {
        this.start_date = startDate;
        this.end_date = endDate;
        bottomSheetDialog.dismiss();
        getTransactionDetails();
    }
}
