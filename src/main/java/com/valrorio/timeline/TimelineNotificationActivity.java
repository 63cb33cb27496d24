/*
 * Shows the registered user's timeline notifications in a list and lets the user delete one or all
 * of them. onCreate binds views, builds the REST client from stored preferences, then calls
 * initCode. Its reply is decrypted and parsed on the UI thread and either fills a fresh
 * NotificationAdapter or shows the empty views. Row clicks and single deletes go through
 * NotificationItemClickListener and DeleteNotificationSubscriber, which reach back into the public
 * fields here. The delete-all icon sends its own request and reloads the list on success.
 */
package com.valrorio.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ForgotPasswordResponse;
import com.valrorio.networkResponce.NotificationResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.GsonBuilder;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({ "" })
public class TimelineNotificationActivity extends AppCompatActivity {

    @BindView(R.id.recycler_notification)
    public RecyclerView recyclerView;

    @BindView(R.id.TvNoNotificationAvailable)
    public TextView TvNoNotificationAvailable;

    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.imgDelete)
    public ImageView imgDelete;

    // Rebuilt on each successful non-empty load; DeleteNotificationSubscriber removes rows from
    // whichever instance is current.
    public NotificationAdapter notificationAdapter;
    public PreferenceManager preferenceManager;
    // Created in onCreate before the first initCode; the swipe handler and both delete flows use
    // it, so none of them may run earlier.
    public RestCall call;
    // Holds the most recently built confirmation dialog, replaced by each single or bulk delete
    // prompt.
    public FincasysDialog fincasysDialog;
    public Tools tools;

    // Registered in onCreate and used by NotificationItemClickListener to open a feed and receive
    // its result.
    public ActivityResultLauncher<Intent> waitResultForEditTimeLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_notification);
        // Binding must come before the first use of tv_title, swipe and the other bound fields
        // below.
        ButterKnife.bind(this);

        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        tv_title.setText(preferenceManager.getJSONKeyStringObject("timeline_notifications"));
        // The spinner is cleared by the timer after 2.5 seconds, or earlier when initCode's reply
        // or error arrives.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
        });

        // The password argument is computed by Tools.getCurrentPassword from the society id, user
        // id and stored mobile number.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // First load; it depends on call being set just above.
        initCode();

        // Clears the dashboard's timeline notification count badge when that static reference is
        // set.
        if (Delegate.dashBoardActivity != null) {
            Delegate.dashBoardActivity.tv_noti_count_timeline.setVisibility(View.GONE);
        }

        // A feed screen returning RESULT_OK makes this activity set RESULT_OK too, with an empty
        // intent, so its own caller sees the change; the list itself is not reloaded here.
        waitResultForEditTimeLine = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                }
            }
        });
    }

    // Requests the timeline notification list for the stored user, society, unit and language.
    // Called from onCreate, the swipe handler and after a successful delete-all; each call sends a
    // new request.
    final void initCode() {
        call.getNotificationTimeline(
                        "getNotificationTimeline",
                        preferenceManager.getRegisteredUserId(),
                        "1",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId()
                ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks arrive on a fresh thread, so views are touched only inside
                        // runOnUiThread. The spinner is stopped either way, and the alert appears
                        // only when Tools.isVisible() is true.
                        runOnUiThread(() -> {
                            stopRefreshing();
                            if (Tools.isVisible()) {
                                Tools.showErrorAlert(TimelineNotificationActivity.this, e);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object s) {
                        runOnUiThread(() -> {
                            stopRefreshing();
                            String data = s.toString();
                            getNotificationTimelineResponceData(data);
                        });
                    }
                });
    }

    private void getNotificationTimelineResponceData(String strResponse) {
        // Parses the decrypted response; a body that is not JSON throws here on the UI thread.
        NotificationResponse notificationResponse = new GsonBuilder().create().fromJson(GzipUtils.decrypt(strResponse), NotificationResponse.class);
        // Only a status equal to VariableBag.SUCCESS_CODE with at least one notification shows the
        // list; an empty list and any other status both lead to the same empty-state views.
        if (notificationResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            if (notificationResponse.getNotification().size() > 0) {
                // Each successful load builds a new adapter and listener, so row positions handed
                // to later deletes refer to this list.
                notificationAdapter = new NotificationAdapter(notificationResponse, TimelineNotificationActivity.this, true);
                notificationAdapter.setUpInterFace(new NotificationItemClickListener(this));
                recyclerView.setAdapter(notificationAdapter);
                recyclerView.setVisibility(View.VISIBLE);
                // The delete-all icon is shown only while there are rows to delete.
                imgDelete.setVisibility(View.VISIBLE);
                TvNoNotificationAvailable.setVisibility(View.GONE);
                lin_nodata.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
                TvNoNotificationAvailable.setVisibility(View.VISIBLE);
                lin_nodata.setVisibility(View.VISIBLE);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            TvNoNotificationAvailable.setVisibility(View.VISIBLE);
            lin_nodata.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        finish();
    }

    // Asks for confirmation before deleting all of the user's timeline notifications; nothing is
    // sent if the dialog is cancelled.
    @OnClick(R.id.imgDelete)
    public void imgDelete() {
        fincasysDialog = new FincasysDialog(this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_all_notification"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(sDialog -> {
            sDialog.dismiss();
        });
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // The loading indicator shown here is cancelled in both callbacks below.
            tools.showLoading();
            call.DeleteUserNotificationAllTimline(
                            "DeleteUserNotificationAllTimline",
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getSocietyId(),
                            preferenceManager.getLanguageId()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                tools.cancel();
                                if(Tools.isVisible()) {
                                    Tools.showErrorAlert(TimelineNotificationActivity.this, e);
                                }
                            });
                        }

                        @Override
                        public void onNext(Object s) {
                            runOnUiThread(() -> {
                                tools.cancel();
                                String data = s.toString();
                                getNotificationTimelineStatus(data);
                            });
                        }
                    });
        });
        fincasysDialog.show();
    }

    private void getNotificationTimelineStatus(String strResponse) {
        // On success the list is reloaded and the server's message shown; otherwise that message
        // is shown as the error text.
        ForgotPasswordResponse forgotPasswordResponse = new GsonBuilder().create().fromJson(strResponse, ForgotPasswordResponse.class);
        if (forgotPasswordResponse.isSuccess()) {
            // Reloading sends a new list request, whose reply decides between the list and the
            // empty views.
            initCode();
            FincasysDialog.successDialog(TimelineNotificationActivity.this,forgotPasswordResponse.getMessage());
        } else {
            FincasysDialog.errorDialog(TimelineNotificationActivity.this, preferenceManager.getJSONKeyStringObject("error"), forgotPasswordResponse.getMessage(), preferenceManager.getJSONKeyStringObject("ok"));
        }
    }

    // Called from the 2.5 second timer and from each initCode callback, so it can run after the
    // spinner is already off.
    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }
}
