/*
 * Receives SMS Retriever broadcasts and forwards the outcome to a listener registered through
 * setOnOtpListeners. On success it takes the second space-separated word of the message as the
 * code, and on timeout it calls onOtpTimeout. Other status codes and other intent actions are
 * ignored.
 */
package com.valrorio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrorio.utils.Tools;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsBroadcastReceiver";
    /**
     * Optional listener; while it is null, received codes and timeouts are dropped.
     */
    public OtpReceivedInterface otpReceiveInterface = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    try {
                        // Get SMS message contents
                        String otp = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        Tools.log(TAG, "onReceive: failure ");
                        // Extract the one-time code, the second word of the message
                        if (otpReceiveInterface != null) {
                            // With limit 3, "Code 4821 for login" splits into ["Code", "4821",
                            // "for login"], and arr[1] is 4821. A message without a space yields
                            // one element, and the index error that follows is caught below, so no
                            // callback runs.
                            String[] arr = otp.split(" ", 3);
                            otpReceiveInterface.onOtpReceived(arr[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case CommonStatusCodes.TIMEOUT:
                    Tools.log(TAG, "onReceive: failure");
                    if (otpReceiveInterface != null)
                        otpReceiveInterface.onOtpTimeout();
                    break;


            }
        }
    }

    //Set the interface listener method
    public void setOnOtpListeners(OtpReceivedInterface receiverListener) {
        this.otpReceiveInterface = receiverListener;
    }
}
