/*
 * Turns one int id into the listener for FincasysDialog clicks and into the upload callback for
 * UploadLostFound and UpdateLostFound, so one class can serve many call sites. The id is fixed
 * when the object is built. onClick dismisses the dialog whatever the id is, and upload sends the
 * reply either to the add lost-and-found screen or to the edit one.
 */
package com.valrorio.login;

import com.valrorio.loastandfound.AddLostAndFoundActivity;
import com.valrorio.loastandfound.EditLostAndFoundActivity;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.UpdateLostFound;
import com.valrorio.utils.UploadLostFound;

/**
 * Both UploadData interfaces are met by the one upload(boolean, String) method, so they must keep
 * the same signature for this class to compile.
 */
public final class LoginActivityCallback implements FincasysDialog.FincasysDialogListener, UploadLostFound.UploadData, UpdateLostFound.UploadData {
    // Selects which callback body runs
    public final int classId;

    public LoginActivityCallback(int classId) {
        // classId is final, so an instance acts the same way for its whole life; other behaviour
        // needs a new instance.
        this.classId = classId;
    }

    /**
     * Every id closes the dialog (26 is the penalty screen's online-payment-off notice, whose
     * confirm closes it too).
     */
    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // Every case and the default make the same dismiss call and return, so the id changes
        // nothing here; ids 12 and 13 have no case, reach the default and are dismissed as well.
        switch (this.classId) {
            case 0:
                fincasysDialog.dismiss();
                return;
            case 1:
                fincasysDialog.dismiss();
                return;
            case 2:
                fincasysDialog.dismiss();
                return;
            case 3:
                fincasysDialog.dismiss();
                return;
            case 4:
                fincasysDialog.dismiss();
                return;
            case 5:
                fincasysDialog.dismiss();
                return;
            case 6:
                fincasysDialog.dismiss();
                return;
            case 7:
                fincasysDialog.dismiss();
                return;
            case 8:
                fincasysDialog.dismiss();
                return;
            case 9:
                fincasysDialog.dismiss();
                return;
            case 10:
                fincasysDialog.dismiss();
                return;
            case 11:
                fincasysDialog.dismiss();
                return;
            case 14:
                fincasysDialog.dismiss();
                return;
            case 15:
                fincasysDialog.dismiss();
                return;
            case 16:
                fincasysDialog.dismiss();
                return;
            case 17:
                fincasysDialog.dismiss();
                return;
            case 18:
                fincasysDialog.dismiss();
                return;
            case 19:
                fincasysDialog.dismiss();
                return;
            case 20:
                fincasysDialog.dismiss();
                return;
            case 21:
                fincasysDialog.dismiss();
                return;
            case 22:
                fincasysDialog.dismiss();
                return;
            case 23:
                fincasysDialog.dismiss();
                return;
            case 24:
                fincasysDialog.dismiss();
                return;
            case 25:
                fincasysDialog.dismiss();
                return;
            case 26:
                fincasysDialog.dismiss();
                return;
            case 27:
                fincasysDialog.dismiss();
                return;
            case 28:
                fincasysDialog.dismiss();
                return;
            default:
                fincasysDialog.dismiss();
                return;
        }
    }

    /**
     * This one method serves both UploadData interfaces. Only id 12 goes to the add screen, and
     * every other id goes to the edit screen, each taking the reply as its own upload callback does.
     */
    @Override // com.valrorio.utils.UpdateLostFound.UploadData
    public final void upload(boolean success, String value) {
        // For example, id 12 goes to the add screen, while 13, 0 or any other id falls to the
        // default and refreshes the edit screen.
        switch (this.classId) {
            case 12:
                AddLostAndFoundActivity.refreshVisibleFragment(success, value);
                return;
            default:
                // The edit screen takes the value before the success flag, the reverse of the add
                // screen's call, so keep that order when editing either line.
                EditLostAndFoundActivity.refreshAfterUpload(value, success);
                return;
        }
    }
}
