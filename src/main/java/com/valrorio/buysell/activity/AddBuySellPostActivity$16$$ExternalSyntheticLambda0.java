/*
 * Handles the server reply to an image deletion. It decodes the reply with GzipUtils and Gson and
 * hides the loader. On a success status it drops the deleted name from the activity's imagesOLD
 * list, so a later edit request no longer sends it; on any other status it toasts the server
 * message.
 */
package com.valrorio.buysell.activity;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final class AddBuySellPostActivity$16$$ExternalSyntheticLambda0 implements Runnable {
    public final AddBuySellPostActivity f$0;
    public final String f$1;
    public final String f$2;

    public AddBuySellPostActivity$16$$ExternalSyntheticLambda0(AddBuySellPostActivity activity, String responseData, String imageName) {
        this.f$0 = activity;
        this.f$1 = responseData;
        this.f$2 = imageName;
    }

    @Override
    public final void run() {
        AddBuySellPostActivity activity = this.f$0;
        String responseData = this.f$1;
        String imageName = this.f$2;
        try {
            activity.commonResponce = new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
            activity.tools.stopLoading();
            if (activity.commonResponce.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                activity.imagesOLD.remove(imageName);
            } else {
                Tools.toast(activity, activity.commonResponce.getMessage(), 1);
            }
        } catch (Exception e) {
            // A reply that fails to decode or parse still hides the loader, so the screen is not
            // left blocked, and imagesOLD stays unchanged.
            activity.tools.stopLoading();
            e.printStackTrace();
        }
    }
}
