/*
 * Lists the user's notifications. onViewReady shows a loading panel and calls initCode, which
 * sends a ViewWishes request, decodes the reply with GzipUtils.decrypt, parses it as
 * NotificationResponse and fills a NotificationAdapter that is created once and updated on later
 * loads. Tapping a row routes on its click action to another screen, a location-permission check,
 * or a result returned to the calling activity. The row delete action and the delete-all button
 * each confirm through fincasysDialog before calling a delete endpoint. Every response handler
 * switches between the list, loading and no-data panels on the UI thread, and pull to refresh
 * reruns initCode.
 */
package com.valrorio.birthdaywishes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.CustomNotificationActivity;
import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewBirthDayWishesActivity extends BaseActivityClass {

    @BindView(R.id.recycler_notification)
    @SuppressLint({})
    public RecyclerView recyclerView;

    @BindView(R.id.swipe)
    @SuppressLint({})
    public SwipeRefreshLayout swipe;

    @BindView(R.id.toolbar)
    @SuppressLint({})
    public Toolbar toolbar;

    @BindView(R.id.lin_ps_load)
    @SuppressLint({})
    public LinearLayout lin_ps_load;

    @BindView(R.id.tv_title)
    @SuppressLint({})
    public TextView tv_title;
    @BindView(R.id.tv_no_Data)
    @SuppressLint({})
    public TextView tv_no_Data;

    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    /**
     * Shared by the single-delete and delete-all confirmations, and each click replaces it with a
     * new dialog.
     */
    public FincasysDialog fincasysDialog;
    /**
     * Stays null until the first successful load. Later loads call updateData on the same
     * instance, and the single-delete callback reads it to remove rows.
     */
    public NotificationAdapter notificationAdapter;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar);
        tv_title.setText(preferenceManager.getJSONKeyStringObject("view_wishes"));
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip full layout passes on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A refresh reruns initCode and clears the spinner after a fixed 2500 ms through a
        // main-looper Handler, whenever the request actually finishes, so a slow reply can arrive
        // after the spinner is already gone.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
        });

        // Starts in the loading state, with only the progress panel visible until the first reply
        // or error swaps it out.
        lin_ps_load.setVisibility(View.VISIBLE);
        lin_nodata.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        initCode();
        // This listener only finishes the screen, whereas home(), bound to the same id through
        // @OnClick, also hides the dashboard's save-post icon.
        iv_back.setOnClickListener(view->{
            finish();
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_view_birth_day_wishes;
    }

    /**
     * Called on start, on pull to refresh and after delete-all. It always ends by showing either
     * the list or the no-data panel.
     */
    final void initCode() {
        // Results are observed on a new background thread, which is why each callback below wraps
        // its view changes in runOnUiThread.
        getCallSociety().ViewWishes("ViewWishes", preferenceManager.getRegisteredUserId(),
                        "1",
                        preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any error the list is hidden and the no-data panel shown, with a
                        // no-internet toast whatever the actual cause.
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            lin_nodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            Tools.toast(ViewBirthDayWishesActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Log.e("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the service emits a String, and it runs outside the try
                        // below, so another type throws ClassCastException here.
                        String response = (String) o;
                        runOnUiThread(() -> {
                            try {
                                Gson gson = new Gson();
                                // The raw string goes through GzipUtils.decrypt before Gson parses
                                // it. Any decode or parse failure shows the no-data panel.
                                NotificationResponse notificationResponse = gson.fromJson(GzipUtils.decrypt(response), NotificationResponse.class);
                                // The parsed reply is stored in preferences under
                                // "notificationResponce" before the status check, so even a
                                // non-200 reply overwrites the stored copy.
                                preferenceManager.setObject("notificationResponce", notificationResponse);
                                if (notificationResponse.getStatus().equalsIgnoreCase("200")) {
                                    lin_nodata.setVisibility(View.GONE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // Only the first successful load creates the adapter. Later
                                    // loads keep the same instance, which the delete callback also
                                    // uses.
                                    if (notificationAdapter != null) {
                                        notificationAdapter.updateData(notificationResponse);
                                    } else {
                                        notificationAdapter = new NotificationAdapter(notificationResponse, ViewBirthDayWishesActivity.this, false);
                                        recyclerView.setAdapter(notificationAdapter);
                                    }
                                    // The click interface is set again on every successful load,
                                    // replacing the previous one. The position and notification
                                    // come from the adapter at tap time.
                                    notificationAdapter.setUpInterFace(new NotificationAdapter.RecyclerOnclickInterFace() {
                                        @Override
                                        public void ClickAction(int position, String clickAction, String viewFullType, NotificationResponse.Notification notification) {
                                            // A null or empty clickAction makes a tap do nothing.
                                            if (clickAction != null && !clickAction.isEmpty()) {
                                                // "custom_notification" opens a detail screen and
                                                // passes the logo, title, description and date as
                                                // extras.
                                                if (clickAction.equalsIgnoreCase("custom_notification")) {
                                                    Intent intent = new Intent(ViewBirthDayWishesActivity.this, CustomNotificationActivity.class);
                                                    intent.putExtra("img", notification.getNotificationLogo());
                                                    intent.putExtra("title", notification.getNotificationTitle());
                                                    intent.putExtra("desc", notification.getNotificationDesc());
                                                    intent.putExtra("time", notification.getNotificationDate());
                                                    startActivity(intent);
                                                } else if (clickAction.equalsIgnoreCase("vendor")) {
                                                    if (notification.getFeedId() != null && notification.getFeedId().length() > 0) {
                                                        Permissions.check(ViewBirthDayWishesActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {
                                                                Intent intent = new Intent(ViewBirthDayWishesActivity.this, ServiceProviderMoreDetailActivity.class);
                                                                intent.putExtra("sp_id", notification.getFeedId());
                                                                ViewBirthDayWishesActivity.this.startActivity(intent);
                                                            }
                                                        });
                                                    } else {
                                                        // Reports the tap to the calling activity as
                                                        // RESULT_OK with checkNoti "1" and the click action,
                                                        // storing the logo as the no-data icon first, and
                                                        // then closes this screen.
                                                        Intent intent_notification = new Intent();
                                                        preferenceManager.setNoDataIcon(notification.getNotificationLogo());
                                                        intent_notification.putExtra("img", notification.getNotificationLogo());
                                                        intent_notification.putExtra("checkNoti", "1");
                                                        intent_notification.putExtra("clickAction", clickAction);
                                                        ViewBirthDayWishesActivity.this.setResult(RESULT_OK, intent_notification);
                                                        ViewBirthDayWishesActivity.this.finish();
                                                    }
                                                } else {
                                                    // Any other click action takes the same
                                                    // return-to-caller path as a vendor row without a
                                                    // feed id.
                                                    Intent intent = new Intent();
                                                    preferenceManager.setNoDataIcon(notification.getNotificationLogo());
                                                    intent.putExtra("img", notification.getNotificationLogo());
                                                    intent.putExtra("checkNoti", "1");
                                                    intent.putExtra("clickAction", clickAction);
                                                    ViewBirthDayWishesActivity.this.setResult(RESULT_OK, intent);
                                                    ViewBirthDayWishesActivity.this.finish();
                                                }
                                            }
                                        }

                                        @Override
                                        public void ClickNext(int position, String arrNotification_id) {
                                            // Asks for confirmation, then deletes only the
                                            // notification whose id the adapter passed in.
                                            // Cancelling just dismisses the dialog.
                                            fincasysDialog = new FincasysDialog(ViewBirthDayWishesActivity.this, 4);
                                            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                            fincasysDialog.setCancelable(false);
                                            fincasysDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
                                            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                sweetAlertDialog.dismiss();

                                                // The loader shown here is stopped in both onError
                                                // and onNext.
                                                tools.showLoading();
                                                // This call observes on the main thread, so
                                                // runOnUiThread in its callbacks runs the block at
                                                // once instead of posting it.
                                                getCallSociety().getDeleteNotification("DeleteUserNotification",
                                                                arrNotification_id,
                                                                preferenceManager.getSocietyId(),
                                                                preferenceManager.getLanguageId())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Subscriber<Object>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                runOnUiThread(() -> {
                                                                    tools.stopLoading();
                                                                    Tools.toast(ViewBirthDayWishesActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                                                    Log.e("error", "onError: " + e.getMessage());
                                                                });
                                                            }

                                                            @Override
                                                            public void onNext(Object o) {
                                                                String response1 = (String) o;
                                                                runOnUiThread(() -> {
                                                                    try {
                                                                        Gson gson = new Gson();
                                                                        CommonResponse loginResponse = gson.fromJson(GzipUtils.decrypt(response1), CommonResponse.class);
                                                                        tools.stopLoading();
                                                                        if (loginResponse.getStatus().equalsIgnoreCase("200")) {
                                                                            // Only a 200 status removes the row, and it does so
                                                                            // locally at the position captured when delete was
                                                                            // tapped, without reloading the list.
                                                                            notificationAdapter.deleteNotification(position);

                                                                            try {
                                                                                // When the last row is removed, the screen switches
                                                                                // to the no-data panel, and tv_no_Data keeps
                                                                                // whatever text it already had.
                                                                                if (notificationAdapter.getItemCount() < 1) {
                                                                                    lin_nodata.setVisibility(View.VISIBLE);
                                                                                    lin_ps_load.setVisibility(View.GONE);
                                                                                    recyclerView.setVisibility(View.GONE);
                                                                                }
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }

                                                                        } else {
                                                                            // Any other status leaves the list unchanged and
                                                                            // shows the server's message.
                                                                            Tools.toast(ViewBirthDayWishesActivity.this, loginResponse.getMessage(), 3);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        throw new RuntimeException(e);
                                                                    }
                                                                });
                                                            }
                                                        });

                                            });
                                            fincasysDialog.show();
                                        }
                                    });
                                    // The layout manager and adapter are set again after every
                                    // successful load, on top of the setup done in onViewReady.
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(ViewBirthDayWishesActivity.this));
                                    recyclerView.setAdapter(notificationAdapter);
                                } else {
                                    // A non-200 status shows the no-data panel, while the stored
                                    // response written above is kept.
                                    tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_nodata.setVisibility(View.VISIBLE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // Besides decode and parse failures, this also catches a null
                                // status or a failure in the adapter setup above, and each of them
                                // shows the no-data panel.
                                tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                lin_nodata.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                Log.e("error", "onNext: " + e.getMessage());
                            }
                        });
                    }
                });
    }

    /**
     * Runs 2500 ms after a pull to refresh to hide the spinner.
     */
    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    /**
     * Hides the save-post icon on the dashboard activity held in Delegate before closing, so
     * Delegate.dashBoardActivity must be set or this throws NullPointerException.
     */
    @OnClick(R.id.iv_back)
    @SuppressLint
            ({})
    public void home() {
        Delegate.dashBoardActivity.iv_save_post.setVisibility(View.GONE);
        finish();
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem menu) {
        // The toolbar up arrow does what home() does and also hides the keyboard. The super call
        // still runs for every item, and its result is returned.
        if (menu.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            Delegate.dashBoardActivity.iv_save_post.setVisibility(View.GONE);
            finish();

        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * Confirms, then deletes every notification for the current user, society and unit, and
     * reloads the list afterwards.
     */
    @OnClick(R.id.imgDelete)
    @SuppressLint
            ({})
    public void imgDelete() {
        fincasysDialog = new FincasysDialog(this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_all_notification"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();

            tools.showLoading();
            // Like initCode, this observes on a new thread, so its callbacks post their view work
            // to the UI thread.
            getCallSociety().deleteAllNotification("DeleteUserNotificationAll",
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                            preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed delete-all only stops the loader and logs the error, with
                            // no toast, and the list stays as it was.
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                Log.e("error", "onError: " + e.getMessage());
                            });
                        }

                        @Override
                        public void onNext(Object o) {
                            String response = (String) o;
                            runOnUiThread(() -> {
                                try {
                                    Gson gson = new Gson();
                                    // The parsed status is not checked: any reply that decodes
                                    // triggers initCode, so the server's current list decides what
                                    // is shown.
                                    CommonResponse loginResponse = gson.fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                    tools.stopLoading();
                                    initCode();

                                } catch (Exception e) {
                                    // A decode or parse failure stops the loader without reloading
                                    // the list.
                                    tools.stopLoading();
                                    Log.e("error", "onNext: " + e.getMessage());
                                }
                            });
                        }
                    });
        });
        fincasysDialog.show();
    }
}
