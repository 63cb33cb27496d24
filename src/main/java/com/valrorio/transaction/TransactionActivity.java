/*
 * Shows the signed-in user's online transactions in a pull-to-refresh list. When the view is
 * ready, it configures the list and shows a loading panel. It then fetches transactions for the
 * society, user, country code, mobile number and unit held in preferences. The gzip-decoded JSON
 * reply is parsed with Gson. A successful, non-empty list is handed to TransactionAdapter; any
 * other reply or an error shows the no-data panel. Swiping down repeats the fetch, and the home
 * button closes the screen.
 */
package com.valrorio.transaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.OnlineTransactionResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class TransactionActivity extends BaseActivityClass {

    @SuppressLint({})
    @BindView(R.id.transactionActivityLinSwipe)
    public SwipeRefreshLayout transactionActivityLinSwipe;

    @SuppressLint({})
    @BindView(R.id.transactionActivityRecy)
    public RecyclerView transactionActivityRecy;

    @SuppressLint({})
    @BindView(R.id.transactionActivityLinLoading)
    public LinearLayout transactionActivityLinLoading;

    @SuppressLint({})
    @BindView(R.id.transactionActivityLinNoData)
    public LinearLayout transactionActivityLinNoData;

    @SuppressLint({})
    @BindView(R.id.transactionActivityTvNoData)
    public FincasysTextView transactionActivityTvNoData;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;


    @Override
    public int getContentView() {
        return R.layout.activity_transaction;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // The superclass call has to come first because the bound view fields and
        // preferenceManager are used right after it.
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);

        // Rows are laid out in a vertical list, and the list's own size is treated as independent
        // of its contents.
        transactionActivityRecy.setHasFixedSize(true);
        transactionActivityRecy.setLayoutManager(new LinearLayoutManager(this));
        setData();
        // The list and no-data panels start hidden and only the loading panel is visible, until a
        // reply or error switches them.
        transactionActivityRecy.setVisibility(View.GONE);
        transactionActivityLinNoData.setVisibility(View.GONE);
        transactionActivityLinLoading.setVisibility(View.VISIBLE);
        initCode();
        // A refresh fetches again without showing the loading panel; the spinner is stopped after
        // a fixed 2500 ms whether or not the reply has arrived.
        transactionActivityLinSwipe.setOnRefreshListener(() -> {
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> transactionActivityLinSwipe.setRefreshing(false), 2500);
        });
        // requireNonNull throws if no action bar was installed by setSupportActionBar above; the
        // title is a localized string looked up in preferences.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("my_transaction"));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }


    private void setData() {
        transactionActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
    }

    private void initCode() {
         // The request runs on an io thread and its results arrive on a new background thread, so
         // every view change below is posted back with runOnUiThread.
         getCallSociety().getOnlineTransaction("getOnlineTransaction", preferenceManager.getSocietyId(),
                 preferenceManager.getRegisteredUserId(),
                 preferenceManager.getKeyValueString(VariableBag.Country_Code),
                 preferenceManager.getKeyValueString("mobile"), preferenceManager.getUnitId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
             @Override
             public void onCompleted() {
             }

             @Override
             public void onError(Throwable e) {
                 // Any network or stream error hides both the list and loading panels and shows
                 // the no-data panel.
                 runOnUiThread(() -> {
                     transactionActivityRecy.setVisibility(View.GONE);
                     transactionActivityLinNoData.setVisibility(View.VISIBLE);
                     transactionActivityLinLoading.setVisibility(View.GONE);
                 });
             }

             @Override
             public void onNext(String response) {
                 runOnUiThread(() -> {
                     try {
                         // The response string is decoded with GzipUtils before Gson maps it to
                         // OnlineTransactionResponse.
                         OnlineTransactionResponse details = new Gson().fromJson(GzipUtils.decrypt(response), OnlineTransactionResponse.class);
                         // The list is shown only when the status matches the success code
                         // ignoring case and the transaction list is present and non-empty; a
                         // success with zero rows falls to the no-data branch.
                         if (details.getStatus() != null && details.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && details.getTransaction() != null && !details.getTransaction().isEmpty()) {
                             transactionActivityRecy.setVisibility(View.VISIBLE);
                             transactionActivityLinNoData.setVisibility(View.GONE);
                             transactionActivityLinLoading.setVisibility(View.GONE);
                             // A fresh adapter is built on each reply, so a refresh replaces the
                             // rows instead of appending to them.
                             TransactionAdapter adapter = new TransactionAdapter(details.getTransaction(), TransactionActivity.this);
                             transactionActivityRecy.setAdapter(adapter);
                         } else {
                             transactionActivityRecy.setVisibility(View.GONE);
                             transactionActivityLinNoData.setVisibility(View.VISIBLE);
                             transactionActivityLinLoading.setVisibility(View.GONE);
                         }
                     } catch (Exception e) {
                         // A decode or parse failure is only printed, and the panels stay as they
                         // were.
                         e.printStackTrace();
                     }
                 });
             }
         });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button hides the keyboard and finishes, and the superclass still receives the
        // item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(TransactionActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
