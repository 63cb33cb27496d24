/*
 * Runs one of several reminder network callbacks, chosen by classId, against the subscriber and
 * value captured at construction. Error ids (0, 1, 3, 4, 5, 8, 9) expect value to be a Throwable
 * and only log, stop a loader, update views or show a no-connection toast. Response ids (2, 6, 7,
 * and any other id through default) expect a String, which is passed through GzipUtils.decrypt
 * before Gson parses it. The subscriber is cast to the type each id needs, so pairing an id with
 * the wrong subscriber or value throws ClassCastException. Successful completions (6 and default)
 * cancel the reminder's alarm by rebuilding a matching PendingIntent.
 */
package com.valrorio.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final class ReminderCallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids above 9 all take the default branch.
     */
    public final int classId;
    /**
     * Cast only by the branches that read it. Ids 0, 4 and 5 never touch it, so a null subscriber
     * is accepted there.
     */
    public final Subscriber subscriber;
    /**
     * A Throwable for the error ids and the raw response String for the others.
     */
    public final Serializable value;

    public ReminderCallbackRunnable(Subscriber subscriber, Serializable value, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0: {
                Throwable error = (Throwable) this.value;
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            case 1: {
                AddReminderActivity.AddReminderSubscriber addReminderSubscriber = (AddReminderActivity.AddReminderSubscriber) this.subscriber;
                Throwable error = (Throwable) this.value;
                // Stops the add screen's loader before printing the trace, so a failed request
                // does not leave the loader running.
                addReminderSubscriber.activity.tools.stopLoading();
                error.printStackTrace();
                return;
            }
            case 2: {
                ReminderActivity.ReminderListSubscriber reminderListSubscriber = (ReminderActivity.ReminderListSubscriber) this.subscriber;
                String responce = (String) this.value;
                try {
                    // If decrypting or parsing fails, the catch below wraps the failure in a
                    // RuntimeException and throws it out of run(). This happens before the next
                    // lines, so the refresh indicator and loader stay visible.
                    ReminderResponse reminderResponse = new Gson().fromJson(GzipUtils.decrypt(responce), ReminderResponse.class);
                    reminderListSubscriber.activity.swipeReminder.setRefreshing(false);
                    reminderListSubscriber.activity.lin_ps_load.setVisibility(View.GONE);
                    // Status is compared as a string, ignoring case. Only "200" shows the list;
                    // any other status shows the no-data panel with its localized text.
                    if (reminderResponse.getStatus().equalsIgnoreCase("200")) {
                        reminderListSubscriber.activity.linLayNoData.setVisibility(View.GONE);
                        reminderListSubscriber.activity.rvMyReminder.setVisibility(View.VISIBLE);
                        ReminderActivity reminderActivity = reminderListSubscriber.activity;
                        // Each response builds a new adapter that replaces the old one. The action
                        // listener is attached only after the adapter is set on the RecyclerView.
                        reminderActivity.reminderAdapter = new ReminderAdapter(reminderActivity, reminderResponse.getReminder());
                        ReminderActivity reminderActivity2 = reminderListSubscriber.activity;
                        reminderActivity2.rvMyReminder.setAdapter(reminderActivity2.reminderAdapter);
                        reminderListSubscriber.activity.reminderAdapter.setUpInterFace(new ReminderActivity.ReminderListSubscriber.ActionListener(reminderListSubscriber));
                        return;
                    }
                    reminderListSubscriber.activity.tvNoData.setText(reminderListSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    reminderListSubscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                    reminderListSubscriber.activity.rvMyReminder.setVisibility(View.GONE);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            case 3: {
                ReminderActivity.ReminderListSubscriber reminderListSubscriber = (ReminderActivity.ReminderListSubscriber) this.subscriber;
                Throwable error = (Throwable) this.value;
                // A failed load clears both progress indicators and shows the no-data panel, so
                // the screen is not left empty. The no-connection toast is shown for every kind of
                // error.
                reminderListSubscriber.activity.swipeReminder.setRefreshing(false);
                reminderListSubscriber.activity.lin_ps_load.setVisibility(View.GONE);
                reminderListSubscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                reminderListSubscriber.activity.rvMyReminder.setVisibility(View.GONE);
                ReminderActivity reminderActivity = reminderListSubscriber.activity;
                Tools.toast(reminderActivity, reminderActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                reminderListSubscriber.activity.tvNoData.setText(reminderListSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                error.printStackTrace();
                return;
            }
            case 4: {
                Throwable error = (Throwable) this.value;
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            case 5: {
                Throwable error = (Throwable) this.value;
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            case 6: {
                ReminderDialog.CompleteReminderSubscriber dialogSubscriber = (ReminderDialog.CompleteReminderSubscriber) this.subscriber;
                String responce = (String) this.value;
                try {
                    // On a "200" status, the alarm is cancelled and the listener notified only
                    // when a listener is set, but the dialog is dismissed either way. Other
                    // statuses toast the server message and leave the dialog open.
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                    dialogSubscriber.reminderDialog.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        if (dialogSubscriber.reminderDialog.reminderDialogInterface != null) {
                            Intent intent = new Intent(dialogSubscriber.reminderDialog.getContext(), ReminderNotificationBroadcastReceiver.class);
                            intent.putExtra("reminderTitle", dialogSubscriber.reminderDialog.reminder.getReminderText());
                            intent.putExtra("reminderDate", dialogSubscriber.reminderDialog.tvDate.getText().toString().trim());
                            // AlarmManager.cancel removes alarms whose PendingIntent matches this
                            // request code and Intent; Intent matching ignores extras. The request
                            // code is parsed from the response's reminder id, so a non-numeric id
                            // throws NumberFormatException, which is rethrown below. Android 12
                            // (S) and later require a mutability flag, hence FLAG_IMMUTABLE there.
                            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(dialogSubscriber.reminderDialog.getContext(), Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(dialogSubscriber.reminderDialog.getContext(), Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            AlarmManager alarmManager = (AlarmManager) dialogSubscriber.reminderDialog.getActivity().getSystemService(Context.ALARM_SERVICE);
                            alarmManager.cancel(pendingIntent);
                            dialogSubscriber.reminderDialog.reminderDialogInterface.onCompleteClick(dialogSubscriber.reminderDialog.currentReminderDialogPosition);
                        }
                        dialogSubscriber.reminderDialog.dismiss();
                        return;
                    }
                    Tools.toast(dialogSubscriber.reminderDialog.getActivity(), commonResponse.getMessage(), 1);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            case 7: {
                ReminderNotificationClick.ReminderLookupSubscriber notificationSubscriber = (ReminderNotificationClick.ReminderLookupSubscriber) this.subscriber;
                String responce = (String) this.value;
                try {
                    // A non-200 status toasts the message and closes the screen. A 200 with a null
                    // or empty list closes it without a message. Otherwise only the first reminder
                    // is kept and shown, and any later entries are ignored.
                    ReminderResponse reminderResponse = new Gson().fromJson(GzipUtils.decrypt(responce), ReminderResponse.class);
                    notificationSubscriber.activity.tools.stopLoading();
                    if (!reminderResponse.getStatus().equalsIgnoreCase("200")) {
                        Tools.toast(notificationSubscriber.activity, reminderResponse.getMessage(), 1);
                        notificationSubscriber.activity.finish();
                    } else if (reminderResponse.getReminder() == null || reminderResponse.getReminder().isEmpty()) {
                        notificationSubscriber.activity.finish();
                    } else {
                        notificationSubscriber.activity.reminder = reminderResponse.getReminder().get(0);
                        notificationSubscriber.activity.tvTitle.setText(reminderResponse.getReminder().get(0).getReminderText());
                        // The date gets an "On " prefix. The default branch later reads this text,
                        // prefix included, into the reminderDate extra.
                        notificationSubscriber.activity.tvDate.setText("On " + reminderResponse.getReminder().get(0).getReminderDateView());
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                break;
            }
            case 8: {
                ReminderNotificationClick.ReminderLookupSubscriber notificationSubscriber = (ReminderNotificationClick.ReminderLookupSubscriber) this.subscriber;
                Throwable error = (Throwable) this.value;
                // Stops the loader and shows the no-connection toast. The screen stays open here,
                // unlike the response branch with a non-200 status.
                notificationSubscriber.activity.tools.stopLoading();
                ReminderNotificationClick reminderNotificationClick = notificationSubscriber.activity;
                Tools.toast(reminderNotificationClick, reminderNotificationClick.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            case 9: {
                ReminderNotificationClick.CompleteReminderSubscriber completeSubscriber = (ReminderNotificationClick.CompleteReminderSubscriber) this.subscriber;
                Throwable error = (Throwable) this.value;
                // A failed completion keeps the notification screen open; only the response branch
                // finishes it.
                completeSubscriber.activity.tools.stopLoading();
                ReminderNotificationClick reminderNotificationClick = completeSubscriber.activity;
                Tools.toast(reminderNotificationClick, reminderNotificationClick.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: " + error.getMessage());
                return;
            }
            // Completion from the notification screen. The alarm is cancelled only on "200", but
            // finish() runs for both statuses. Only a thrown exception skips it, and is reported.
            default: {
                ReminderNotificationClick.CompleteReminderSubscriber completeSubscriber = (ReminderNotificationClick.CompleteReminderSubscriber) this.subscriber;
                String responce = (String) this.value;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                    completeSubscriber.activity.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        Intent intent = new Intent(completeSubscriber.activity, ReminderNotificationBroadcastReceiver.class);
                        // The reminder is filled by the lookup in case 7. If it was never set,
                        // this line throws, and the catch below turns that into a toast.
                        intent.putExtra("reminderTitle", completeSubscriber.activity.reminder.getReminderText());
                        intent.putExtra("reminderDate", completeSubscriber.activity.tvDate.getText().toString().trim());
                        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(completeSubscriber.activity, Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(completeSubscriber.activity, Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarmManager = (AlarmManager) completeSubscriber.activity.getSystemService(Context.ALARM_SERVICE);
                        alarmManager.cancel(pendingIntent);
                    } else {
                        Tools.toast(completeSubscriber.activity, commonResponse.getMessage(), 1);
                    }
                    completeSubscriber.activity.finish();
                } catch (Exception e) {
                    completeSubscriber.activity.tools.stopLoading();
                    Tools.toast(completeSubscriber.activity, e.getLocalizedMessage(), 1);
                }
                break;
            }
        }
    }
}
