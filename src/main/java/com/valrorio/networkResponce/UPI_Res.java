/*
 * Gson adds a valid flag, a result code and txt_token to the CommonResponse fields. valid arrives
 * as a String, so callers compare text rather than a boolean.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the UPI id check: whether the id is valid and the token for the payment.
 */
public class UPI_Res extends CommonResponse {

    @SerializedName("valid")
    @Expose
    private String valid;
    @SerializedName("result_code")
    @Expose
    private String resultCode;
    @SerializedName("txt_token")
    @Expose
    private String txtToken;

    public String getValid() {
        return valid;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getTxtToken() {
        return txtToken;
    }
}
