/*
 * Handles one server reply for a reminder action and picks its branch from classId: 0 handles a
 * delete, 1 handles an add, and any other value handles a complete. Each branch decodes the
 * response text with GzipUtils.decrypt, parses it with Gson into a CommonResponse, and stops the
 * owning activity's loader. On status "200" it refreshes the list or schedules an alarm; on any
 * other status it shows the server message as a toast. The subscriber supplies the activity
 * through its this$0 field, and extra holds the reminder or the alarm time. Both must match the
 * chosen classId.
 */
package com.valrorio.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

import rx.Subscriber;

public final class ReminderActivity$3$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Chooses the branch in run(). Only 0 and 1 are tested, so every other value, for example 2,
     * takes the complete path.
     */
    public final int classId;
    public final Subscriber subscriber;
    public final String response;
    /**
     * Cast differently in each branch: a ReminderResponse.Reminder for 0 and the default branch,
     * and a Calendar for 1. A value of the wrong type throws ClassCastException when run()
     * executes.
     */
    public final Serializable extra;

    public ReminderActivity$3$$ExternalSyntheticLambda0(Subscriber subscriber, String response, Serializable extra, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.response = response;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                ReminderActivity$3 deleteSubscriber = (ReminderActivity$3) this.subscriber;
                ReminderResponse.Reminder reminder = (ReminderResponse.Reminder) this.extra;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson()
                            .fromJson(GzipUtils.decrypt(this.response), CommonResponse.class);
                    deleteSubscriber.this$0.tools.stopLoading();
                    // The status is compared to "200" ignoring case. Any other status skips the
                    // refresh and only shows the server message with toast style 1.
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // The refresh spinner is turned on before the alarm is cancelled and the
                        // list is reloaded. getMyReminder(true) leaves the list on screen instead
                        // of swapping in the full-screen loader.
                        deleteSubscriber.this$0.swipeReminder.setRefreshing(true);
                        deleteSubscriber.this$0.cancelReminder(reminder);
                        deleteSubscriber.this$0.getMyReminder(true);
                    } else {
                        Tools.toast(deleteSubscriber.this$0, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    // A decode, parse or cast failure is rethrown unchecked on whatever thread
                    // runs this Runnable.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                AddReminderActivity$5 addSubscriber = (AddReminderActivity$5) this.subscriber;
                Calendar calendar = (Calendar) this.extra;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson()
                            .fromJson(GzipUtils.decrypt(this.response), CommonResponse.class);
                    addSubscriber.this$0.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // The extras give the notification its text. The time joins tvTime and
                        // tvAMPM with a space, so "10:30" and "PM" become "10:30 PM".
                        Intent intent = new Intent(addSubscriber.this$0, ReminderNotificationBroadcastReceiver.class);
                        intent.putExtra("reminderTitle", addSubscriber.this$0.edtReminderTitle.getText().toString().trim());
                        intent.putExtra("reminderDate", addSubscriber.this$0.tvDate.getText().toString().trim());
                        intent.putExtra("reminderTime",
                                addSubscriber.this$0.tvTime.getText().toString().trim() + " "
                                        + addSubscriber.this$0.tvAMPM.getText().toString().trim());
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The request code is the reminder id returned by the server, parsed as an
                        // int. cancelReminder later rebuilds a PendingIntent with the same code to
                        // remove this alarm. An id that is not numeric throws
                        // NumberFormatException, which the catch rethrows.
                        PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S
                                ? PendingIntent.getBroadcast(addSubscriber.this$0.getBaseContext(),
                                Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_IMMUTABLE)
                                : PendingIntent.getBroadcast(addSubscriber.this$0.getBaseContext(),
                                Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarmManager = (AlarmManager) addSubscriber.this$0.getSystemService("alarm");
                        // An alarm is scheduled only on API 23 and above; on older versions the
                        // reminder is saved but no alarm is set. RTC_WAKEUP with
                        // setAndAllowWhileIdle fires at the calendar's wall-clock time even while
                        // the device idles.
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            calendar.getTimeInMillis();
                            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                                    pendingIntent);
                        }
                        // The add screen closes first, then the success message is shown with
                        // style 2, using the closing activity as its context.
                        addSubscriber.this$0.finish();
                        Tools.toast(addSubscriber.this$0, commonResponse.getMessage(), 2);
                    } else {
                        Tools.toast(addSubscriber.this$0, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                ReminderActivity$4 completeSubscriber = (ReminderActivity$4) this.subscriber;
                ReminderResponse.Reminder reminder = (ReminderResponse.Reminder) this.extra;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson()
                            .fromJson(GzipUtils.decrypt(this.response), CommonResponse.class);
                    completeSubscriber.this$0.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        completeSubscriber.this$0.swipeReminder.setRefreshing(true);
                        completeSubscriber.this$0.cancelReminder(reminder);
                        completeSubscriber.this$0.getMyReminder(true);
                    } else {
                        Tools.toast(completeSubscriber.this$0, commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
