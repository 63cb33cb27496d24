/*
 * Adds to the CommonResponse fields the penalty text, the ID card QR code value, the logo and
 * pay_arr.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with the member's dues, penalty and identity card data for the profile.
 */
public class UserPaymentData extends CommonResponse {

    @SerializedName("deu_penalty")
    @Expose
    private String deu_penalty;
    @SerializedName("icard_qr_code")
    @Expose
    private String icardQrCode;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    /**
     * Typed as List<Object>, so Gson turns each element into generic maps, lists, strings, doubles
     * or booleans. Callers must cast to use them.
     */
    @SerializedName("pay_arr")
    @Expose
    private List<Object> payArr = null;

    public String getDeu_penalty() {
        return deu_penalty;
    }

    public String getIcardQrCode() {
        return icardQrCode;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public List<Object> getPayArr() {
        return payArr;
    }
}
