/*
 * Shows the user's reminders fetched from the server and lets the user mark one complete or delete
 * it, keeping the device alarms in step with the list. onCreate builds the REST client from stored
 * preferences, then asks for notification permission and for permission to draw over other apps.
 * onResume and pull-to-refresh both call getMyReminder, which decodes the reply and builds a new
 * adapter. The adapter's confirm dialogs call completeReminder or deleteReminder. On success,
 * those cancel the reminder's alarm through cancelReminder and reload the list. Every reply is
 * decoded by GzipUtils.decrypt and parsed with Gson before any view is touched.
 */
package com.valrorio.reminder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NotifyDataSetChanged"})
public class ReminderActivity extends AppCompatActivity {

    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.swipeReminder)
    public SwipeRefreshLayout swipeReminder;
    @BindView(R.id.fabAddReminder)
    public FloatingActionButton fabAddReminder;

    // Source of the base URL, API key, user, society and language ids, and the localized strings
    // read through getJSONKeyStringObject.
    public PreferenceManager preferenceManager;
    @BindView(R.id.rvMyReminder)
    public RecyclerView rvMyReminder;
    // The REST client built in onCreate. Each request it sends starts with an action name such as
    // "getReminder".
    public RestCall call;
    // Replaced by a new instance on every successful load that returns at least one reminder.
    public ReminderAdapter reminderAdapter;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    // Shows and hides the blocking loader used by the complete and delete requests.
    public Tools tools;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        // Binding has to come before setSupportActionBar(toolBar) and before any other view use
        // below, or those fields would still be null.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);

        preferenceManager = new PreferenceManager(ReminderActivity.this);
        // The client is built from the stored base URL, API key and user id. The last argument is
        // computed by Tools.getCurrentPassword from the society id, the user id and the saved
        // mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        // requireNonNull throws if no action bar exists. The setSupportActionBar call above
        // installs one from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("my_reminders"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rvMyReminder.setHasFixedSize(true);
        rvMyReminder.setLayoutManager(new LinearLayoutManager(ReminderActivity.this));


        // Pulling to refresh passes true, so the current list stays visible while new data loads.
        swipeReminder.setOnRefreshListener(() -> getMyReminder(true));

        // The launcher is registered during onCreate, before the activity starts, because
        // registerForActivityResult does not allow registration after that point. The callback
        // only rechecks the overlay permission and reports the outcome in a toast.
        waitResultForPermission = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Check for permission
                        if (Settings.canDrawOverlays(this)) {
                            Toast.makeText(this, "Overlay permission granted", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Overlay permission denied", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        try {
            // If notifications are already enabled, only the overlay permission is requested, and
            // only when it is missing. Otherwise, API 33 and above request POST_NOTIFICATIONS
            // first; older versions show a snackbar that leads to the app's settings.
            boolean isNotification = getNotificationPermission();
            if (isNotification) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        Toast.makeText(ReminderActivity.this, "Please Give Display Over Other App Permission To '" + getString(R.string.app_name) + "'", Toast.LENGTH_SHORT)
                                .show();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        // Opens the system overlay settings for this package. The result comes
                        // back to the callback registered above.
                        waitResultForPermission.launch(intent);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Permissions.checkAsk(ReminderActivity.this, new String[]{
                            Manifest.permission.POST_NOTIFICATIONS
                    }, getString(R.string.notification_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // This runs only inside the API 33 and above branch, so
                            // canDrawOverlays, which needs API 23, is available without a version
                            // check.
                            if (!Settings.canDrawOverlays(ReminderActivity.this)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + ReminderActivity.this.getPackageName()));
                                waitResultForPermission.launch(intent);
                            }
                        }
                    });
                } else {
                    showNotificationPermissionDialog();
                }
            }
        } catch (Exception e) {
            // Any exception from the permission flow is printed and ignored, so the screen still
            // loads its list.
            e.printStackTrace();
        }
    }

    // Assigned in onCreate and used by both permission paths. It must not be launched before that
    // assignment.
    public ActivityResultLauncher<Intent> waitResultForPermission;

    // Shows the loader and sends the complete request on an io thread. Replies are observed on a
    // new thread, so each callback posts its view work through runOnUiThread.
    void completeReminder(ReminderResponse.Reminder reminder) {
        tools.showLoading();
        call.completeReminder("completeReminder",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        reminder.getReminderId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown as a toast and the loader is stopped. The
                        // list is not reloaded.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(ReminderActivity.this, e.getLocalizedMessage(), 1);
                        });
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        String encryptedStr = (String) responseBody;
                        runOnUiThread(() -> {
                            try {
                                Gson gson = new Gson();
                                CommonResponse commonResponse = gson.fromJson(GzipUtils.decrypt(encryptedStr),
                                        CommonResponse.class);
                                tools.stopLoading();
                                // On success the refresh spinner is turned on and this reminder's
                                // alarm is removed before the list is fetched again. Other
                                // statuses show the server message instead.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                    swipeReminder.setRefreshing(true);
                                    cancelReminder(reminder);
                                    getMyReminder(true);
                                } else {
                                    Tools.toast(ReminderActivity.this, commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                // A response that fails to decrypt or parse is reported as an
                                // error on the UI thread instead of crashing the app.
                                tools.stopLoading();
                                Tools.toast(ReminderActivity.this, e.getLocalizedMessage(), 1);
                            }
                        });
                    }
                });
    }

    // Works like completeReminder, but the request takes the reminder id before the user id and
    // sends no society id.
    void deleteReminder(ReminderResponse.Reminder reminder) {
        tools.showLoading();
        call.deleteReminder("deleteReminder",
                        reminder.getReminderId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(ReminderActivity.this, e.getLocalizedMessage(), 1);
                        });
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        String encryptedStr = (String) responseBody;
                        runOnUiThread(() -> {
                            try {
                                Gson gson = new Gson();
                                CommonResponse commonResponse = gson.fromJson(GzipUtils.decrypt(encryptedStr),
                                        CommonResponse.class);
                                tools.stopLoading();
                                // Same success path as completeReminder: start the spinner, cancel
                                // the alarm, reload the list.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                    swipeReminder.setRefreshing(true);
                                    cancelReminder(reminder);
                                    getMyReminder(true);
                                } else {
                                    Tools.toast(ReminderActivity.this, commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                // Unlike completeReminder, a decode or parse failure here is
                                // rethrown unchecked inside the UI-thread runnable instead of
                                // being shown as a toast.
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

    // Rebuilds a PendingIntent that matches the one used when the alarm was set. Matching uses the
    // receiver component and the request code, which is the reminder id parsed as an int. The
    // extras are not compared, so the title and date here do not have to equal those set when
    // scheduling. A non-numeric id throws NumberFormatException.
    public void cancelReminder(ReminderResponse.Reminder reminder) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(ReminderActivity.this, ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", reminder.getReminderText());
        intent.putExtra("reminderDate", reminder.getReminderDateView());
        // The flag choice mirrors the one used when scheduling: FLAG_IMMUTABLE on API 31 and
        // above, FLAG_UPDATE_CURRENT below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(reminder.getReminderId()), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(reminder.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Get the AlarmManager service
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Removes any alarm registered with a matching intent. If no alarm matches, the call does
        // nothing.
        alarmManager.cancel(pendingIntent);
    }

    // Opens the add screen. When the user returns, onResume reloads the list, so any newly added
    // reminder appears.
    @OnClick(R.id.fabAddReminder)
    public void fabAddNote() {
        Intent intent = new Intent(this, AddReminderActivity.class);
        startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getMyReminder(boolean forSwipe) {
        if (!forSwipe) {
            lin_ps_load.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.GONE);
        }
        call.getReminder("getReminder",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReminderListSubscriber(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onError(Throwable e) {
                        // A network error hides the loader and shows the empty view with the
                        // error's message in place of the list.
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            rvMyReminder.setVisibility(View.GONE);
                            tvNoData.setText(e.getLocalizedMessage());
                        });
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(Object responseBody) {
                        String encryptedStr = (String) responseBody;
                        runOnUiThread(() -> {
                            try {
                                Gson gson = new Gson();
                                ReminderResponse reminderResponse = gson.fromJson(GzipUtils.decrypt(encryptedStr),
                                        ReminderResponse.class);
                                lin_ps_load.setVisibility(View.GONE);
                                // Only status "200" stops the swipe spinner. An empty reminder
                                // list shows the localized no-data text; any other status shows a
                                // fixed error text.
                                if (reminderResponse.getStatus().equalsIgnoreCase("200")) {
                                    swipeReminder.setRefreshing(false);
                                    if (reminderResponse.getReminder().size() > 0) {
                                        rvMyReminder.setVisibility(View.VISIBLE);
                                        linLayNoData.setVisibility(View.GONE);
                                        // A fresh adapter is built and set each time the load
                                        // succeeds, so the list always reflects the latest reply
                                        // instead of being patched in place.
                                        reminderAdapter = new ReminderAdapter(ReminderActivity.this, reminderResponse.getReminder());
                                        reminderAdapter.setUpInterFace(new ReminderAdapter.RecyclerOnclickInterFace() {
                                            @Override
                                            public void onDoneClick(int pos, ReminderResponse.Reminder reminder) {
                                                // The dialog cannot be cancelled from outside, so
                                                // only its two buttons close it. Confirming closes
                                                // the dialog first and then sends the complete
                                                // request for the tapped reminder.
                                                FincasysDialog fincasysDialog = new FincasysDialog(ReminderActivity.this, 0);
                                                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_complete"));
                                                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                                fincasysDialog.setCancelable(false);
                                                fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
                                                fincasysDialog.setConfirmClickListener(dialog -> {
                                                    dialog.dismiss();
                                                    completeReminder(reminder);
                                                });
                                                fincasysDialog.show();
                                            }

                                            @Override
                                            public void onDeleteClick(int pos, ReminderResponse.Reminder reminder) {
                                                // Same pattern as the complete dialog, but
                                                // confirming sends deleteReminder. The tapped
                                                // reminder object is passed on so its id can both
                                                // drive the request and cancel its alarm.
                                                FincasysDialog fincasysDialog = new FincasysDialog(ReminderActivity.this, 4);
                                                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                fincasysDialog.setCancelable(false);
                                                fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
                                                fincasysDialog.setConfirmClickListener(dialog -> {
                                                    dialog.dismiss();
                                                    deleteReminder(reminder);
                                                });
                                                fincasysDialog.show();
                                            }
                                        });
                                        rvMyReminder.setAdapter(reminderAdapter);
                                    } else {
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        rvMyReminder.setVisibility(View.GONE);
                                        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data_reminder"));
                                    }
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    rvMyReminder.setVisibility(View.GONE);
                                    tvNoData.setText("Some Thing Went Wrong");
                                }
                            } catch (Exception e) {
                                // A decode or parse failure hides the loader and shows the same
                                // fixed error text as a non-200 status.
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                rvMyReminder.setVisibility(View.GONE);
                                tvNoData.setText("Some Thing Went Wrong");
                            }
                        });
                    }
                });
    }

    // Reads whether notifications are enabled for the app, using the AppLevel instance as the
    // context.
    public boolean getNotificationPermission() {
        AppLevel appLevel = AppLevel.getInstance();
        NotificationManagerCompat manager = NotificationManagerCompat.from(appLevel);
        return manager.areNotificationsEnabled();
    }

    @SuppressLint("MissingPermission")
    private void showNotificationPermissionDialog() {
        Toast.makeText(this, "Open Notification", Toast.LENGTH_SHORT).show();
        LinearLayout.LayoutParams layoutParamsMatchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), preferenceManager.getJSONKeyStringObject("notification_request"), Snackbar.LENGTH_INDEFINITE);

        Snackbar.SnackbarLayout mSnakeLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        int navBarHeight = DashBoardActivity.getNavBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSnakeLayout.getLayoutParams();
        // The bottom margin is 50 minus the navigation bar height, so the snackbar is pushed down
        // past the bar. For example, a bar of 126 gives a margin of -76.
        layoutParams.setMargins(0, 0, 0, (-navBarHeight) + 50);
        mSnakeLayout.setLayoutParams(layoutParams);
        mSnakeLayout.setPadding(0, 0, 0, 0);
        mSnakeLayout.setLayoutParams(layoutParams);
        // The view is inflated without a parent. Its match-parent size comes from the layout
        // params passed to addView below.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.notification_enable_view, null);
        TextView tev = view.findViewById(R.id.message_text_view);
        tev.setText(preferenceManager.getJSONKeyStringObject("notification_request"));
        TextView btn = view.findViewById(R.id.first_text_view);
        btn.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        // dismiss() is needed here because an indefinite Snackbar never hides on its own.
        btn.setOnClickListener(v -> snackbar.dismiss());
        btn = view.findViewById(R.id.second_text_view);
        btn.setText(preferenceManager.getJSONKeyStringObject("open_settings"));
        btn.setOnClickListener(v -> {
            snackbar.dismiss();
            // Opens the system details page for this package, where the user can turn
            // notifications on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            this.startActivity(intent);
        });
        // The custom view is added on top of the snackbar's own layout, whose padding was cleared
        // above so the view fills it.
        mSnakeLayout.addView(view, layoutParamsMatchParams);
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow hides the keyboard and closes the screen. The superclass is still called
        // for every item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(ReminderActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyReminder(false);
    }

    /** Named base of the list subscriber, so ReminderCallbackRunnable (ids 2, 3) can name it. */
    abstract static class ReminderListSubscriber extends Subscriber {
        /**
         * The activity passed in by the anonymous subscriber in getMyReminder, kept for subclasses
         * that need the screen.
         */
        final ReminderActivity activity;

        ReminderListSubscriber(ReminderActivity activity) {
            this.activity = activity;
        }

        /** The adapter callbacks of ReminderActionListener under the name the runnable uses. */
        static class ActionListener extends ReminderActionListener {
            /**
             * Hands the list subscriber to ReminderActionListener, so the adapter callbacks are
             * reached through this nested name.
             */
            ActionListener(ReminderListSubscriber subscriber) {
                super(subscriber);
            }
        }
    }
}
