/*
 * Handles the reply of a pincode check for PrimaryUserRegistrationActivity. It decrypts the
 * captured payload with GzipUtils, parses it into a CommonResponse with Gson, and stops the
 * loading indicator. On success it shows the zipcode checkbox; otherwise it shows the server
 * message and clears the pincode field.
 */
package com.valrorio.registration;

import android.widget.Toast;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

class PrimaryUserRegistrationActivity$16$2 implements Runnable {
    public final PrimaryUserRegistrationActivity$16 this$1;
    public final String val$encData;

    public PrimaryUserRegistrationActivity$16$2(PrimaryUserRegistrationActivity$16 outer, String str) {
        this.this$1 = outer;
        this.val$encData = str;
    }

    @Override
    public final void run() {
        try {
            // A decrypt or parse failure stops the loader and is logged.
            CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(this.val$encData), CommonResponse.class);
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            // Status is compared with VariableBag.SUCCESS_CODE ignoring case. A null status throws
            // here, and the catch block handles it.
            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // 0 is View.VISIBLE, so a successful check reveals the checkbox.
                this.this$1.this$0.zipcodeCheckBox.setVisibility(0);
                return;
            }
            // On any non-success status the message is shown as a long toast and the pincode text
            // is then emptied. The checkbox visibility is left as it was.
            Toast.makeText(this.this$1.this$0, commonResponse.getMessage(), 1).show();
            this.this$1.this$0.registrationActivityEt_pincode.setText("");
        } catch (Exception e) {
            ((BaseActivityClass) this.this$1.this$0).tools.stopLoading();
            e.printStackTrace();
        }
    }
}
