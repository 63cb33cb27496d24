/*
 * Loads the member's notifications from the society service, decodes each reply with
 * GzipUtils.decrypt and Gson, and shows them in a RecyclerView through NotificationAdapter,
 * falling back to a no-data panel. Requests run on the io scheduler and are observed on a fresh
 * thread, so every callback returns to the UI thread with runOnUiThread before touching views.
 * Deleting one notification removes its row locally, while deleting the last row or deleting all
 * calls initCode again, so the list and empty state then come from a fresh fetch. The adapter
 * field is created on the first non-empty load and reused after that.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The bell's notifications (getNotification): a tap opens the screen the notification names on
 * the dashboard, the bin deletes one, the top bin all of them.
 */
public class NotificationActivity extends BaseActivityClass {

    public RecyclerView recyclerView;
    public LinearLayout lin_nodata;
    public LinearLayout lin_ps_load;
    public ImageView imgDelete;
    public TextView tv_no_Data;
    /**
     * Created by the first non-empty load and kept for later loads; deleteNotification edits it
     * directly.
     */
    public NotificationAdapter notificationAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_notification;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        recyclerView = findViewById(R.id.recycler_notification);
        lin_nodata = findViewById(R.id.lin_nodata);
        lin_ps_load = findViewById(R.id.lin_ps_load);
        imgDelete = findViewById(R.id.imgDelete);
        tv_no_Data = findViewById(R.id.tv_no_Data);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("notifications"));
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        imgDelete.setOnClickListener(new ClickDispatchListener(this, 6));
        // initCode is the single loader, and it is also what the delete paths call to refresh the
        // screen.
        initCode();
    }

    public void initCode() {
        // The request is scoped to the registered user, society, unit and language stored in
        // preferences; the reply is an encoded string that must be decoded before parsing.
        getCallSociety().getNotificationList("getNotification", preferenceManager.getRegisteredUserId(), "1",
                        preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch hides the loader and shows the no-data panel with a
                        // connection toast; the bin keeps whatever visibility it already had.
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            lin_nodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            Tools.toast(NotificationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String json) {
                        // The decode and the Gson parse sit inside the posted lambda, so they run
                        // on the main thread, not the observing thread.
                        runOnUiThread(() -> showNotifications(new Gson().fromJson(GzipUtils.decrypt(json), NotificationResponse.class)));
                    }
                });
    }

    // The reply is cached before its status is checked.
    private void showNotifications(NotificationResponse notificationResponse) {
        preferenceManager.setObject("notificationResponce", notificationResponse);
        lin_ps_load.setVisibility(View.GONE);
        // A list is shown only when the status is the text 200 and the list is non-null and
        // non-empty; any other reply falls through to the no-data panel below.
        if (notificationResponse.getStatus().equalsIgnoreCase("200") && notificationResponse.getNotification() != null
                && !notificationResponse.getNotification().isEmpty()) {
            imgDelete.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Reusing the adapter on reload keeps the rows in one object that deleteNotification
            // can update in place.
            if (notificationAdapter != null) {
                notificationAdapter.updateData(notificationResponse);
            } else {
                notificationAdapter = new NotificationAdapter(notificationResponse, this, false);
            }
            // The listener is attached on every successful load, so a reused adapter receives the
            // same handlers again.
            notificationAdapter.setUpInterFace(new NotificationAdapter.RecyclerOnclickInterFace() {
                @Override
                public void ClickAction(int position, String action, String feedId, NotificationResponse.Notification notification) {
                    // The dashboard opens the screen the notification names.
                    if (Delegate.dashBoardActivity != null && action != null) {
                        // The action and title are passed on only when the dashboard reference and
                        // action exist; otherwise a tap does nothing and this screen stays open.
                        Delegate.dashBoardActivity.checkCall(-1, action, notification.getNotificationTitle(), "", "", null);
                        finish();
                    }
                }

                @Override
                public void ClickNext(int i, String notificationId) {
                    // The row index is carried along so the row can be removed once the server
                    // confirms the delete.
                    deleteNotification(i, notificationId);
                }
            });
            // The layout manager and adapter are set again on each successful load, including
            // reloads that reused the adapter.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(notificationAdapter);
            return;
        }
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        lin_nodata.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // INVISIBLE keeps the bin's place in the title bar.
        imgDelete.setVisibility(View.INVISIBLE);
    }

    private void deleteNotification(int position, String notificationId) {
        // The loader stays up until a reply or an error arrives; both paths stop it first.
        tools.showLoading();
        getCallSociety().getDeleteNotification("DeleteUserNotification", notificationId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(NotificationActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Tools.log("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(String json) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                            // Success here is compared against VariableBag.SUCCESS_CODE,
                            // case-insensitively, not against the literal used when loading.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Only the local row is removed, and no refetch happens while rows
                                // remain. Example: with one row left, deleting it leaves
                                // getItemCount() at 0, so initCode reloads and a reply without
                                // notifications lands on the no-data panel with the bin hidden.
                                notificationAdapter.deleteNotification(position);
                                if (notificationAdapter.getItemCount() == 0) {
                                    initCode();
                                }
                            } else {
                                // On a rejected delete the row stays in the list and the server's
                                // message is shown instead.
                                Tools.toast(NotificationActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    // The top bin: after confirming, every notification of the member's unit is deleted.
    public void confirmDeleteAll(View view) {
        FincasysDialog dialog = new FincasysDialog(this, 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_all_notification"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(d -> {
            // The dialog closes before the request starts, so the loader is the only feedback
            // during the call.
            d.dismiss();
            tools.showLoading();
            getCallSociety().deleteAllNotification("DeleteUserNotificationAll", preferenceManager.getRegisteredUserId(),
                            preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed delete-all shows no toast and leaves the current list as it
                            // was.
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.log("error", "onError: " + e.getMessage());
                            });
                        }

                        @Override
                        public void onNext(String json) {
                            // The reply's status is not read: the list is loaded again.
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                initCode();
                            });
                        }
                    });
        });
        dialog.show();
    }
}
