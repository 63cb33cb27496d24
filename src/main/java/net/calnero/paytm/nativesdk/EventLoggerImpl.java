/*
 * Event logger that initializeDataLayerParent registers. sendLogs and init have empty bodies, so
 * events are accepted and dropped. Each sendCrashLogs overload packs the tag, action and exception
 * message into one "exception" entry and sends it through sendLogs as an SDK_exception event, so
 * anything a subclass adds to sendLogs also receives crash reports.
 */
package net.calnero.paytm.nativesdk;

import java.util.HashMap;

import net.calnero.paytm.nativesdk.Gtm.NativeSdkGtmLoader;
import net.calnero.paytm.nativesdk.base.EventLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventLoggerImpl implements EventLogger {
    @Override
    public void sendLogs(@NotNull String action, @NotNull String name, HashMap<String, String> value) {
    }

    @Override
    public void sendCrashLogs(@NotNull String tag, @NotNull String action, Error e) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("exception", tag + "-" + action + "-" + e.getMessage());
        this.sendLogs("CUI_SDK_PG", "SDK_exception", map);
    }

    @Override
    public void sendCrashLogs(@NotNull String tag, @NotNull String action, @NotNull Exception e) {
        sendCrashLogs(tag, action, e, null);
    }

    @Override
    public void sendCrashLogs(@NotNull String tag, @NotNull String action, Exception e, @Nullable HashMap<String, String> inMap) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("exception", tag + "-" + action + "-" + e.getMessage());
        if (inMap != null) {
            for (String key: inMap.keySet()) {
                map.put(key, inMap.get(key));
            }
        }
        this.sendLogs("CUI_SDK_PG", "SDK_exception", map);

    }

    @Override
    public void init(@Nullable String orderId, @NotNull String mid) {
    }

    public EventLoggerImpl() {
        String environment = NativeSdkGtmLoader.staging;
    }
}
