// Stand-in for the Paytm native SDK's merchant data of the current transaction.
package net.calnero.paytm.nativesdk;

import java.math.BigDecimal;

public class MerchantBL {
    private static MerchantBL instance;

    public String token;
    public String orderId;
    public String mid;
    public String amount;
    public String ssoToken;
    public String clientId;
    public String merchantCallbackUrl;
    public boolean isPaytmAssistEnabled;

    public static synchronized MerchantBL getMerchantInstance() {
        if (instance == null) {
            instance = new MerchantBL();
        }
        return instance;
    }

    /** Forgets this transaction's data: the next getMerchantInstance() starts empty. */
    public void clearInstance() {
        synchronized (MerchantBL.class) {
            instance = null;
        }
    }

    /** The amount without a needless fraction: 100.0 gives "100", 100.50 gives "100.5". */
    public static String getWithoutDoubleAmount(double amount) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }
}
