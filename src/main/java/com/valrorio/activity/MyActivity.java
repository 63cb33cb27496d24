/*
 * Shows the signed-in user's activity log in a pull-to-refresh list and lets the user delete all
 * of it. onViewReady sets up the toolbar, localized texts and list, then calls getActivity;
 * onRefresh and a successful delete call it again. Both requests subscribe on the io scheduler and
 * deliver on a new thread, then use runOnUiThread before touching any view. Responses are
 * encrypted JSON passed through GzipUtils.decrypt and Gson, and a status of "200" counts as
 * success.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.MyActivityAdapter;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MyActivityResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Pull-to-refresh calls onRefresh on this class, and the view fields are filled by ButterKnife
 * from the layout given in getContentView.
 */
@SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
public class MyActivity extends BaseActivityClass implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.progressActivity)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public LinearLayout progressActivity;
    @BindView(R.id.swipeActivity)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public SwipeRefreshLayout swipeActivity;
    @BindView(R.id.rvMyActivity)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public RecyclerView rvMyActivity;
    @BindView(R.id.btnClearActivity)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public Button btnClearActivity;
    @BindView(R.id.tv_no_data)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public TextView tvNoData;
    @BindView(R.id.linLayNoData)
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "SimpleDateFormat", "UseCompatLoadingForDrawables"})
    public LinearLayout linLayNoData;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    // Null until the first successful load, then replaced by a new adapter on each one.
    public MyActivityAdapter myActivityAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_my;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The toolbar must be set as the action bar before getSupportActionBar, or requireNonNull
        // throws.
        setSupportActionBar(toolBar);
        swipeActivity.setOnRefreshListener(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Titles and texts come from the localized JSON in preferences, so they follow the chosen
        // language.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("my_activities"));
        btnClearActivity.setText(preferenceManager.getJSONKeyStringObject("clear_activities"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_activity_found"));
        rvMyActivity.setHasFixedSize(true);
        rvMyActivity.setLayoutManager(new LinearLayoutManager(this));
        // Initial load. Unlike onRefresh it does not turn the swipe spinner on; a response or
        // error hides progressActivity.
        getActivity();
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly because onRefresh is also called from code after a delete,
        // not only by the swipe gesture.
        swipeActivity.setRefreshing(true);
        getActivity();
    }

    // Requests the log for the stored society, user and language ids. Because of
    // observeOn(newThread) the callbacks run off the UI thread, so every view change is posted
    // with runOnUiThread.
    private void getActivity() {
        getCallSociety().getActivity("getAcitivity", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure leaves the screen in the empty state: spinner and progress off,
                        // list hidden, no-data shown, clear button hidden.
                        runOnUiThread(() -> {
                            swipeActivity.setRefreshing(false);
                            progressActivity.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            rvMyActivity.setVisibility(View.GONE);
                            Tools.toast(MyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            btnClearActivity.setVisibility(View.GONE);
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String json) {
                        runOnUiThread(() -> {
                            try {
                                // The payload is decrypted before Gson parses it. A decrypt or
                                // parse failure, or a null status, shows the empty state.
                                MyActivityResponse myActivityResponse = new Gson().fromJson(GzipUtils.decrypt(json), MyActivityResponse.class);
                                // Spinner and progress are cleared only after a successful parse;
                                // the catch below clears them for failures.
                                swipeActivity.setRefreshing(false);
                                progressActivity.setVisibility(View.GONE);
                                if (myActivityResponse.getStatus().equalsIgnoreCase("200")) {
                                    linLayNoData.setVisibility(View.GONE);
                                    rvMyActivity.setVisibility(View.VISIBLE);
                                    btnClearActivity.setVisibility(View.VISIBLE);
                                    // A new adapter is built from the log names on each success
                                    // and attached to the list.
                                    myActivityAdapter = new MyActivityAdapter(MyActivity.this, myActivityResponse.getLogName());
                                    rvMyActivity.setAdapter(myActivityAdapter);
                                } else {
                                    btnClearActivity.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    rvMyActivity.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // The empty state also covers a null status, whose
                                // equalsIgnoreCase call throws into this catch.
                                swipeActivity.setRefreshing(false);
                                progressActivity.setVisibility(View.GONE);
                                btnClearActivity.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                rvMyActivity.setVisibility(View.GONE);
                                Tools.log("error", "onNext: " + e.getMessage());
                            }
                        });
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    @OnClick(R.id.btnClearActivity)
    public void btnClearActivity() {
        FincasysDialog confirmDialog = new FincasysDialog(MyActivity.this, 4);
        confirmDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_all_activity"));
        confirmDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        confirmDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        // The dialog cannot be dismissed from outside, so only its two buttons close it.
        confirmDialog.setCancelable(false);
        confirmDialog.setCancelClickListener(dialog -> dialog.dismiss());
        // Confirm starts the delete, which closes this dialog as soon as the request is
        // subscribed.
        confirmDialog.setConfirmClickListener(dialog -> deleteAllActivity(dialog));
        confirmDialog.show();
    }

    private void deleteAllActivity(FincasysDialog dialog) {
        // The progress dialog is local and captured by both callbacks, which dismiss it on success
        // or on a network error.
        final ProgressDialog progressDialog = new ProgressDialog(MyActivity.this);
        progressDialog.setMessage(preferenceManager.getJSONKeyStringObject("deleting"));
        progressDialog.show();
        getCallSociety().deleteAcitivity("deleteAcitivity", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            progressDialog.dismiss();
                            Tools.toast(MyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String json) {
                        runOnUiThread(() -> {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                                progressDialog.dismiss();
                                // Success reloads the list through onRefresh; any other status
                                // toasts the server's message. A decrypt or parse failure rethrows
                                // inside the UI runnable and leaves the progress dialog showing.
                                if (commonResponse.getStatus().equalsIgnoreCase("200"))
                                    onRefresh();
                                else
                                    Tools.toast(MyActivity.this, commonResponse.getMessage(), 1);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
        // Runs right after subscribing, so the confirm dialog closes without waiting for the
        // result.
        dialog.dismiss();
    }

    // Entry point of the compiled confirm-dialog listener, which is left out of the build: the
    // clear-all dialog calls deleteAllActivity inline (btnClearActivity).
    public static void onDeleteAllConfirmed(MyActivity activity, FincasysDialog dialog) {
        // Static entry point that forwards to deleteAllActivity.
        activity.deleteAllActivity(dialog);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow hides the keyboard and finishes the screen; the super call still runs for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
