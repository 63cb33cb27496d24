/*
 * On a click, shows a confirmation dialog with title and button labels looked up by key from the
 * activity's preferenceManager. Cancel only closes the dialog. Confirm hands off to a
 * DeleteConfirmListener built with the same activity, so this class never deletes anything itself.
 */
package com.valrorio.settings;

import android.view.View;

import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.OnSingleClickListener;

class SettingsDeleteClickListener extends OnSingleClickListener {
    private final SettingsActivity settingsActivity;

    public SettingsDeleteClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSingleClick(View v) {
        FincasysDialog sweetAlertDialog = new FincasysDialog(settingsActivity, 3);
        sweetAlertDialog.setTitleText(settingsActivity.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        sweetAlertDialog.setCancelText(settingsActivity.preferenceManager.getJSONKeyStringObject("cancel"));
        sweetAlertDialog.setConfirmText(settingsActivity.preferenceManager.getJSONKeyStringObject("delete"));
        sweetAlertDialog.setCancelable(false);
        // The cancel button only dismisses the dialog; nothing else runs.
        sweetAlertDialog.setCancelClickListener(FincasysDialog::dismiss);
        sweetAlertDialog.setConfirmClickListener(new DeleteConfirmListener(settingsActivity));
        sweetAlertDialog.show();

    }
}
