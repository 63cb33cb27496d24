// Stand-in for the PhonePe intent SDK: builds the intent that hands a pay-page request to the PhonePe app.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

public class PhonePe {
    private static String merchantId;

    public static synchronized void init(Context context, PhonePeEnvironment environment, String merchant, String appId) {
        merchantId = merchant;
    }

    /**
     * The PhonePe app answers with an activity result; whether it was paid is then read from the
     * payment status, which this stand-in does not decide.
     */
    public static synchronized Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName) throws PhonePeInitException {
        if (merchantId == null) {
            throw new PhonePeInitException("PhonePe.init has not been called");
        }
        return new Intent(Intent.ACTION_VIEW)
                .setPackage(packageName)
                .putExtra("merchantId", merchantId)
                .putExtra("data", request.data)
                .putExtra("checksum", request.checksum)
                .putExtra("url", request.url);
    }
}
