/*
 * Finishes a request-society call on the UI side, with classId choosing how the payload is read.
 * Any id other than 1 treats the payload as a CommonResponse: it stops the loader, toasts its
 * message and closes the activity when the status matches the success code. Id 1 treats the
 * payload as a Throwable, logs it and toasts the localized no-connection text.
 */
package com.valrorio.selectsociety;

import java.io.Serializable;

import android.util.Log;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public final class RequestYourSocietyRunnable implements Runnable {

    private final int classId;
    private final RequestYourSocietyActivity activity;
    private final Serializable payload;

    public RequestYourSocietyRunnable(RequestYourSocietyActivity activity, Serializable payload, int i) {
        this.classId = i;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            default:
                CommonResponse commonResponse = (CommonResponse) this.payload;
                activity.tools.stopLoading();
                Tools.toast(activity, "" + commonResponse.getMessage(), VariableBag.SUCCESS);
                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    activity.finish();
                    return;
                }
                return;
            // The payload must match the branch, because each branch casts it without a check.
            case 1:
                Throwable error = (Throwable) this.payload;
                Log.e("retrofitCall", "onError: " + error.getLocalizedMessage());
                activity.tools.stopLoading();
                Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                return;
        }
    }
}
