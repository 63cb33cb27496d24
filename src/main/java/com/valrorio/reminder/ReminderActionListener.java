/*
 * Turns the complete and delete taps of a reminder list row into confirmed calls on the owning
 * activity. Each tap builds a fresh FincasysDialog and takes its texts from the activity's
 * preferenceManager lookups. On confirm, the dialog is dismissed and the reminder is handed to
 * completeReminder or deleteReminder; on cancel, the dialog is only dismissed. All state lives in
 * the subscriber, which must already hold its activity when a tap arrives.
 */
package com.valrorio.reminder;

import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.FincasysDialog;

/**
 * Adapter callbacks for a loaded list. Each action first asks for confirmation in a non-cancelable
 * dialog, and this.subscriber.activity is the ReminderActivity that made the request.
 */
class ReminderActionListener implements ReminderAdapter.RecyclerOnclickInterFace {
    /**
     * Only its activity field is read, and it is read again on every tap, so each dialog uses
     * whatever activity the subscriber points to at that moment.
     */
    public final ReminderActivity.ReminderListSubscriber subscriber;

    public ReminderActionListener(ReminderActivity.ReminderListSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onDoneClick(int pos, ReminderResponse.Reminder reminder) {
        // The 0 and 4 dialog types are passed as given to FincasysDialog. They differ only between
        // the complete and delete prompts.
        FincasysDialog fincasysDialog = new FincasysDialog(this.subscriber.activity, 0);
        fincasysDialog.setTitleText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        fincasysDialog.setCancelText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);
        // Cancelling only closes the dialog; the reminder and the list stay as they are.
        fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
        // The dialog is dismissed before the request starts, so a second tap cannot send the same
        // request twice.
        fincasysDialog.setConfirmClickListener(dialog -> confirmComplete(reminder, dialog));
        fincasysDialog.show();
    }

    /**
     * Runs only from the confirm button, so completeReminder is reached only after the user says
     * yes. The reminder is the one captured by the lambda for the tapped row.
     */
    private void confirmComplete(ReminderResponse.Reminder reminder, FincasysDialog dialog) {
        dialog.dismiss();
        this.subscriber.activity.completeReminder(reminder);
    }

    @Override
    public final void onDeleteClick(int pos, ReminderResponse.Reminder reminder) {
        FincasysDialog fincasysDialog = new FincasysDialog(this.subscriber.activity, 4);
        fincasysDialog.setTitleText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        fincasysDialog.setCancelText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
        fincasysDialog.setConfirmClickListener(dialog -> confirmDelete(reminder, dialog));
        fincasysDialog.show();
    }

    private void confirmDelete(ReminderResponse.Reminder reminder, FincasysDialog dialog) {
        dialog.dismiss();
        this.subscriber.activity.deleteReminder(reminder);
    }
}
