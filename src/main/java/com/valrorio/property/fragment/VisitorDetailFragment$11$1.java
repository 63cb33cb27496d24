/*
 * Handles one encrypted server reply for VisitorDetailFragment as a Runnable. It decrypts and
 * parses the text into the fragment's commonResponse and stops the loader. On status "200" it
 * opens the OTP entry panel and starts the resend countdown; any other status toasts the server
 * message.
 */
package com.valrorio.property.fragment;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

class VisitorDetailFragment$11$1 implements Runnable {
    /**
     * this$1 is the enclosing subscriber; its this$0 is the fragment whose fields and views run()
     * changes.
     */
    public final VisitorDetailFragment$11 this$1;
    public final String val$encData;

    public VisitorDetailFragment$11$1(VisitorDetailFragment$11 subscriber, String encData) {
        this.this$1 = subscriber;
        this.val$encData = encData;
    }

    @Override
    public void run() {
        try {
            // Decryption and parsing both sit inside the try, so a bad payload or a null status
            // ends in the catch.
            this.this$1.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.val$encData), CommonResponse.class);
            this.this$1.this$0.tools.stopLoading();
            if (this.this$1.this$0.commonResponse.getStatus().equalsIgnoreCase("200")) {
                // 0 and 8 are View.VISIBLE and View.GONE: the OTP panel and its verify button
                // appear, and Verify and Submit disappear.
                this.this$1.this$0.llOtpMain.setVisibility(0);
                this.this$1.this$0.txtVerifyOTP.setVisibility(0);
                this.this$1.this$0.tvVerifyNumber.setVisibility(8);
                this.this$1.this$0.contactInfoFragmentTvAdd.setVisibility(8);
                // tvCount stays unclickable until getCountDown's timer finishes.
                this.this$1.this$0.tvCount.setClickable(false);
                this.this$1.this$0.getCountDown();
                Tools.toast(this.this$1.this$0.getContext(), this.this$1.this$0.commonResponse.getMessage(), 2);
            } else {
                Tools.toast(this.this$1.this$0.getContext(), this.this$1.this$0.commonResponse.getMessage(), 1);
            }
        } catch (Exception e) {
            // A decrypt or parse failure stops the loader and shows an error.
            e.printStackTrace();
            this.this$1.this$0.tools.stopLoading();
            Tools.toast(this.this$1.this$0.getContext(), "Something went wrong, please try again", 1);
        }
    }
}
