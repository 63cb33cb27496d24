/*
 * Routes two kinds of callback back to the screen objects that created them, holding only the
 * target and an id. A date pick always writes into the add-reminder screen's date field. A dialog
 * confirm click goes to the completion step of either the reminder popup or the notification
 * screen.
 */
package com.valrorio.reminder;

import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;

public final  class ReminderClickListener implements DateSelectDialogFragment.OnDateSelectListener, FincasysDialog.FincasysDialogListener {

    /**
     * Id 0 sends clicks to ReminderDialog, and any other value to ReminderNotificationClick;
     * target must be of the matching type.
     */
    public final int classId;
    public final Object target;

    public ReminderClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * The target must be a DateClickListener whatever classId is. The picked date is reformatted
     * by Tools.getFormattedDate before it is shown.
     */
    @Override // com.valrorio.fragment.DateSelectDialogFragment.OnDateSelectListener
    public final void onDateSelect(String selectedDate) {
        ((AddReminderActivity.DateClickListener) this.target).activity.tvDate.setText(Tools.getFormattedDate(selectedDate));
    }

    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.classId) {
            case 0:
                ReminderDialog.confirmComplete((ReminderDialog) this.target, fincasysDialog);
                return;
            default:
                ReminderNotificationClick.confirmComplete((ReminderNotificationClick) this.target, fincasysDialog);
                return;
        }
    }
}
