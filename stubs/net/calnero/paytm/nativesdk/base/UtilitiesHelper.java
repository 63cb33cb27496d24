// Stand-in for the Paytm native SDK's device and request helpers.
package net.calnero.paytm.nativesdk.base;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public interface UtilitiesHelper {
    String getLocale();

    String getAppVersion();

    String getDeviceId(Context context);

    HashMap<String, String> getAllInOneEventParams(String action, String label);

    String addParams(String url, Map<String, String> params);
}
