// Stand-in for the Paytm native SDK's transaction result handed to the merchant.
package net.calnero.paytm.nativesdk.transcation.model;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;

import org.json.JSONObject;

public class TransactionInfo {
    private final ResultInfo resultInfo;
    private final JSONObject txnInfo;
    private final String message;
    private final String bankResponse;

    public TransactionInfo(ResultInfo resultInfo, JSONObject txnInfo, String message, String bankResponse) {
        this.resultInfo = resultInfo;
        this.txnInfo = txnInfo;
        this.message = message;
        this.bankResponse = bankResponse;
    }
}
