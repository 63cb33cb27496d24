package com.valrorio.reminder;

/**
 * The alarm of a reminder saved from the reminder list: when it fires it posts the same
 * notification as AlarmReceiver, which opens ReminderNotificationClick. Completing or deleting a
 * reminder cancels the alarm through this class and the reminder id.
 */
public class ReminderNotificationBroadcastReceiver extends AlarmReceiver {
}
