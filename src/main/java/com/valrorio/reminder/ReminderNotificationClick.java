/*
 * Shows one reminder from its notification and lets the user complete it. onViewReady fills the
 * title and date from the intent extras and hides the complete button. When callSociety exists, it
 * then asks the server for the reminder by its title. The reply arrives on a worker thread and is
 * moved to the UI thread, where the complete button reappears only if activity.reminder is set.
 * Confirming completion sends the reminder's id to completeReminder, whose reply is handled the
 * same way. Remind-me-later and the close icon only finish the activity.
 */
package com.valrorio.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;

import java.io.Serializable;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Opened from a reminder's notification: shows the reminder (looked up by its text) and lets the
 * user mark it complete, be reminded later or close it.
 */
public class ReminderNotificationClick extends BaseActivityClass {

    public FincasysTextView tvTitle;
    public FincasysTextView tvDate;
    /**
     * Null unless set after the lookup. confirmComplete dereferences it, so completion must not
     * start while it is null.
     */
    public ReminderResponse.Reminder reminder;

    @Override
    public int getContentView() {
        return R.layout.dialog_popup_reminder;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle = findViewById(R.id.tvTitle);
        tvDate = findViewById(R.id.tvDate);
        FincasysButton btnCompleteReminder = findViewById(R.id.btnCompleteReminder);
        FincasysButton btnRemindMeLater = findViewById(R.id.btnRemindMeLater);
        String title = intent.getStringExtra("reminderTitle");
        tvTitle.setText(title);
        String date = intent.getStringExtra("reminderDate");
        // A missing date gives an empty line rather than "On null"; a date of d becomes "On d".
        tvDate.setText(date == null ? "" : "On " + date);
        btnCompleteReminder.setText(preferenceManager.getJSONKeyStringObject("complete"));
        btnRemindMeLater.setText(preferenceManager.getJSONKeyStringObject("remind_me_later"));
        btnCompleteReminder.setOnClickListener(v -> btnCompleteReminder());
        btnRemindMeLater.setOnClickListener(v -> finish());
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        // Hidden before any request, so the user cannot complete a reminder whose id is not loaded
        // yet. ReminderLookupSubscriber is the only code here that shows it again.
        btnCompleteReminder.setVisibility(View.GONE);
        // Without callSociety no lookup is made, so the button stays hidden and no loading
        // indicator appears.
        if (callSociety == null) {
            return;
        }
        tools.showLoading();
        // The request runs on the io scheduler and is observed on a new thread, not the main one.
        // For that reason the subscribers must go through runOnUiThread before touching views.
        callSociety.getReminderNotification("getReminderNotification", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), title, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ReminderLookupSubscriber(this));
    }

    void btnCompleteReminder() {
        FincasysDialog fincasysDialog = new FincasysDialog(this, 0);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(new DismissDialogListener(0));
        fincasysDialog.setConfirmClickListener(new ReminderClickListener(this, 1));
        fincasysDialog.show();
    }

    /** The confirmed completion: the reminder is marked complete on the server. */
    public static void confirmComplete(ReminderNotificationClick activity, FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        activity.tools.showLoading();
        activity.callSociety.completeReminder("completeReminder", activity.preferenceManager.getSocietyId(), activity.preferenceManager.getRegisteredUserId(), activity.reminder.getReminderId(), activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new CompleteReminderSubscriber(activity));
    }

    /** The reminder lookup; ReminderCallbackRunnable 7 and 8 handle its reply on the UI thread. */
    static class ReminderLookupSubscriber extends Subscriber<String> {
        final ReminderNotificationClick activity;

        ReminderLookupSubscriber(ReminderNotificationClick activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            activity.runOnUiThread(new ReminderCallbackRunnable(this, e, 8));
        }

        @Override
        public void onNext(String s) {
            // The runnable runs first within the same UI task, so the visibility check sees
            // activity.reminder as the runnable left it.
            activity.runOnUiThread(() -> {
                // String is already Serializable; the cast changes only the static type passed to
                // the constructor.
                new ReminderCallbackRunnable(this, (Serializable) s, 7).run();
                if (activity.reminder != null) {
                    activity.findViewById(R.id.btnCompleteReminder).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /** The completion; ReminderCallbackRunnable 9 and its default handle the reply. */
    static class CompleteReminderSubscriber extends Subscriber<String> {
        final ReminderNotificationClick activity;

        CompleteReminderSubscriber(ReminderNotificationClick activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            activity.runOnUiThread(new ReminderCallbackRunnable(this, e, 9));
        }

        @Override
        public void onNext(String s) {
            activity.runOnUiThread(new ReminderCallbackRunnable(this, (Serializable) s, 10));
        }
    }
}
