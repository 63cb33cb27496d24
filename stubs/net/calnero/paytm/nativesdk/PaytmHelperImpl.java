// Stand-in for the Paytm native SDK's analytics helper: events go to the SDK's event logger.
package net.calnero.paytm.nativesdk;

import java.util.HashMap;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.PaytmHelper;

public class PaytmHelperImpl implements PaytmHelper {
    @Override
    public boolean isAppInvokeFlow() {
        return DependencyProvider.getMerchantHelper().isAppInvoke();
    }

    @Override
    public void sendGaEvents(HashMap<String, String> params) {
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "ga_event", params);
        }
    }
}
