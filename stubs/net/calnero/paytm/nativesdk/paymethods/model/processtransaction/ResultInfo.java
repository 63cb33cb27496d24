// Stand-in for the Paytm native SDK's transaction result info.
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

import java.io.Serializable;

public class ResultInfo implements Serializable {
    private final String resultStatus;
    private final String resultCode;
    private final String resultMsg;
    private final boolean isRedirect;
    private final boolean retry;
    private final boolean bankRetry;

    public ResultInfo(String resultStatus, String resultCode, String resultMsg, boolean isRedirect, boolean retry, boolean bankRetry) {
        this.resultStatus = resultStatus;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.isRedirect = isRedirect;
        this.retry = retry;
        this.bankRetry = bankRetry;
    }
}
