// Stand-in for the compiler-outlined API-23 helper wlgrx$$ExternalSyntheticApiModelOutline0 (exists in no artifact): sets a wall-clock alarm that may fire while the device idles.
package jmjou;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class wlgrx$$ExternalSyntheticApiModelOutline0 {

    private wlgrx$$ExternalSyntheticApiModelOutline0() {
    }

    public static void m(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}
