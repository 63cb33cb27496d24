// Stand-in for the Paytm native SDK's endpoint settings. No Paytm host is named: the base URL is what the merchant sets
// through BasePaytmSDK's custom end point.
package net.calnero.paytm.nativesdk.Gtm;

import java.util.Locale;

import net.calnero.paytm.nativesdk.Utils.Server;

public class NativeSdkGtmLoader {
    /** The environment's name, for the logs. */
    public static String staging;
    /** The base of every request URL, e.g. "https://host/theia". */
    public static String serverUrl;

    public static void setServerUrl(Server server) {
        staging = server == null ? null : server.name().toLowerCase(Locale.ENGLISH);
    }

    public static String getBaseUrl() {
        return serverUrl;
    }

    public static String getBinDetailsWithOrderId(String mid, String orderId) {
        return getBaseUrl() + "/api/v1/fetchBinDetail?mid=" + mid + "&orderId=" + orderId;
    }
}
