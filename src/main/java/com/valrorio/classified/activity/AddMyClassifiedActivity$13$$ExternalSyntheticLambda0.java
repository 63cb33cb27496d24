/*
 * Handles the reply to an image delete request, and is meant to be posted to the UI thread. It
 * decodes the raw reply with GzipUtils.decrypt, parses it with Gson and stops the loading
 * indicator. On a success status it drops the image name from the activity's kept-images list;
 * otherwise it toasts the server message.
 */
package com.valrorio.classified.activity;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final /* synthetic */ class AddMyClassifiedActivity$13$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ AddMyClassifiedActivity$13 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ AddMyClassifiedActivity$13$$ExternalSyntheticLambda0(AddMyClassifiedActivity$13 subscriber, String response, String imageName) {
        this.f$0 = subscriber;
        this.f$1 = response;
        this.f$2 = imageName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AddMyClassifiedActivity$13 subscriber = this.f$0;
        String response = this.f$1;
        String imageName = this.f$2;
        subscriber.getClass();
        try {
            CommonResponse commonResponce = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
            subscriber.this$0.tools.stopLoading();
            if (commonResponce.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                // Removing the name matters because editClassifiedItem sends imagesOLD as the list
                // of server images to keep.
                subscriber.this$0.imagesOLD.remove(imageName);
            } else {
                Tools.toast(subscriber.this$0, commonResponce.getMessage(), 1);
            }
        } catch (Exception e) {
            // A decrypt or parse failure is rethrown unchecked; if it happens before stopLoading,
            // the loader is left showing.
            throw new RuntimeException(e);
        }
    }
}
