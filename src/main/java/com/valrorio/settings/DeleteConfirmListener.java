/*
 * Sends the account deactivation request when the delete dialog's confirm button is pressed, then
 * shows the server's reply as a toast. Everything it needs comes from the SettingsActivity it was
 * built with: the tools loader, the preferenceManager values that fill the request, and
 * getCallSociety for the call itself. The dialog closes and the loader shows before the request
 * starts.
 */
package com.valrorio.settings;

import android.os.Build;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The confirm button of the delete dialog: sends the request to deactivate the account and shows
 * the server's answer.
 */
class DeleteConfirmListener implements FincasysDialog.FincasysDialogListener {
    /**
     * Held for the life of the subscription, so the activity stays reachable until the call
     * answers.
     */
    private final SettingsActivity settingsActivity;

    DeleteConfirmListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(FincasysDialog fincasysDialog) {
        // Closing first means the dialog cannot be pressed again while the request is in flight.
        fincasysDialog.dismiss();
        settingsActivity.tools.showLoading();
        // The call runs on the io scheduler and its callbacks come back on the main thread, where
        // the loader and the toast may touch views.
        settingsActivity.getCallSociety().user_deactive_request("user_deactive_request",
                        settingsActivity.preferenceManager.getSocietyId(),
                        settingsActivity.preferenceManager.getRegisteredUserId(),
                        "android", Build.MODEL, Build.BRAND,
                        settingsActivity.preferenceManager.getKeyValueString(VariableBag.VERSION_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loader; the user gets no message.
                        settingsActivity.tools.stopLoading();
                    }

                    @Override
                    public void onNext(String responseString) {
                        settingsActivity.tools.stopLoading();
                        // The reply text goes through GzipUtils.decrypt before Gson maps it to
                        // CommonResponse, and its message is shown as is.
                        CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                        Tools.toast(settingsActivity, response.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }
}
