// Stand-in for the Paytm native SDK's device and request helpers.
package net.calnero.paytm.nativesdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.UtilitiesHelper;

public class UtilityHelperImpl implements UtilitiesHelper {
    @Override
    public String getLocale() {
        return Locale.getDefault().toString();
    }

    @Override
    public String getAppVersion() {
        Context context = DependencyProvider.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public HashMap<String, String> getAllInOneEventParams(String action, String label) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_category", "All_in_one");
        params.put("event_action", action);
        params.put("event_label", label);
        return params;
    }

    @Override
    public String addParams(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
