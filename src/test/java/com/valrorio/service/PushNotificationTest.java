/*
 * Feeds FirebaseDataReceiver intents shaped like push service deliveries and checks what the app
 * does with each one. A notice push must post exactly one notification, and opening its content
 * intent must give a dashboard whose nestedScroll view becomes visible. An SOS push carries its
 * details as a JSON string in click_action, with the send time formatted as HH:mm:ss. Sent now, it
 * starts SOSAlertActivity; sent on an earlier day, it starts the dashboard with callVid set to 4
 * and starts no service. Start.member() runs first in every test so that a member is set up before
 * the receiver runs.
 */
package com.valrorio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SOSAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Push: FirebaseDataReceiver takes the push service's intent and shows a notification; tapping it
 * opens the dashboard on the notice the push names. An SOS push opens the full-screen alert.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aNoticePushShowsANotificationThatOpensTheNotice() {
        Start.member();
        Application app = RuntimeEnvironment.getApplication();
        // The action is the one push services use for data messages. The receiver's onReceive is
        // called directly instead of going through the broadcast system.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("title", "Annual general meeting");
        push.putExtra("body", "On Sunday at 10");
        push.putExtra("menuClick", "AnnouncementFragment");
        // For a notice push, click_action is a plain value and menuClick names the screen to show.
        // The SOS push below uses click_action for a JSON payload instead.
        push.putExtra("click_action", "1");
        push.putExtra("society_id", "1");

        new FirebaseDataReceiver().onReceive(app, push);

        // Reads the posted notifications through the NotificationManager's shadow, and the
        // receiver must have posted exactly one.
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        // Takes the intent saved behind the notification's PendingIntent and opens it as an
        // activity, the way the user's tap would.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        DashBoardActivity dashboard = Start.open(tap);
        // Waits until the dashboard has nestedScroll in its layout and visible, because the view
        // may still be missing just after the dashboard opens.
        Start.await(() -> dashboard.findViewById(R.id.nestedScroll) != null
                && dashboard.findViewById(R.id.nestedScroll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.nestedScroll).getVisibility());
    }

    /** An SOS push as the push service hands it over, sent at the given time of day. */
    private static Intent sosPush(Date sent) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("title", "sos");
        push.putExtra("body", "Fire in B wing");
        push.putExtra("society_id", "1");
        // Only hour, minute and second go into the payload, so a send on another day can be told
        // apart only by comparing times of day. The title and sender are lower case here, and the
        // alert test expects them capitalised on screen.
        push.putExtra("click_action", "{\"time\":\"" + new SimpleDateFormat("HH:mm:ss").format(sent) + "\","
                + "\"otime\":\"10:15 AM\",\"society_id\":\"1\",\"sos_title\":\"fire\",\"sos_for\":\"All\","
                + "\"sos_by\":\"kiran shah\",\"sos_image\":\"\",\"is_uploaded_image\":false}");
        return push;
    }

    @Test
    public void anSosPushOpensTheFullScreenAlert() {
        Start.member();
        Application app = RuntimeEnvironment.getApplication();
        new FirebaseDataReceiver().onReceive(app, sosPush(new Date()));

        // The receiver starts the alert activity itself, so the test reads the application
        // shadow's next started activity instead of a notification.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(SOSAlertActivity.class.getName(), alert.getComponent().getClassName());
        SOSAlertActivity sos = Start.open(alert);
        // The title and the sender's name are shown with their first letter capitalised: fire
        // becomes Fire.
        assertEquals("Fire", sos.tv_title.getText().toString());
        assertEquals("Kiran shah", sos.alert_by.getText().toString());
    }

    @Test
    public void anSosPushOfAnEarlierDayShowsAsMissedWithoutTheAlert() {
        Start.member();
        Application app = RuntimeEnvironment.getApplication();
        // sent 23 hours ago: later in the day than now, on the day before
        new FirebaseDataReceiver().onReceive(app, sosPush(new Date(new Date().getTime() - 23 * 60 * 60 * 1000L)));

        Intent missed = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), missed.getComponent().getClassName());
        // A missed SOS starts the dashboard with callVid "4", and a null getNextStartedService
        // shows that no service was started for it.
        assertEquals("4", missed.getStringExtra("callVid"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
