// Stand-in for the Paytm native SDK's event logger.
package net.calnero.paytm.nativesdk.base;

import java.util.HashMap;

public interface EventLogger {
    void sendLogs(String action, String name, HashMap<String, String> value);

    void sendCrashLogs(String tag, String action, Error e);

    void sendCrashLogs(String tag, String action, Exception e);

    void sendCrashLogs(String tag, String action, Exception e, HashMap<String, String> map);

    void init(String orderId, String mid);
}
