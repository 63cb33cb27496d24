/*
 * Hands a push intent straight to FirebaseDataReceiver and follows the notification it posts into
 * the wishes screen. There it deletes a received wish and checks that the notifications rows no
 * longer hold its text.
 */
package com.valrorio.birthdaywishes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.valrorio.Backend;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.service.FirebaseDataReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The birthday-wish push opens the wishes the member received (a wish another member
 * sent); one deleted there is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthdayWishesTest {

    @Test
    public void theWishesPushListsAReceivedWishThatCanBeDeleted() {
        Start.member();
        Application app = RuntimeEnvironment.getApplication();
        // The intent uses the action that data messages from Firebase Cloud Messaging arrive with.
        // Its extras carry the title, body, menuClick and society the receiver reads.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("title", "Birthday wishes");
        push.putExtra("body", "Kiran Shah wished you");
        push.putExtra("menuClick", "birthaday_wish");
        push.putExtra("click_action", "");
        push.putExtra("society_id", "1");
        new FirebaseDataReceiver().onReceive(app, push);
        // The first posted notification's content intent is a PendingIntent. Its saved intent is
        // opened as a tap on the notification would open it.
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        ViewBirthDayWishesActivity wishes = Start.open(tap);

        Start.await(() -> wishes.recyclerView.getAdapter() != null);
        // The wish row is found by the sender's name in its title, and the assert fails clearly if
        // no row matches.
        android.view.View wish = ProfileTest.row(wishes.recyclerView, R.id.notification_title, "Kiran Shah");
        assertNotNull(wish);
        wish.findViewById(R.id.notification_delete).performClick();
        // button1 is the confirm dialog's positive button, so this click goes through with the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The wish's stored text is waited on until it leaves the notifications rows, and then
        // asserted gone.
        Start.await(() -> !Backend.server().rows("notifications").contains("Many happy returns"));
        assertFalse(Backend.server().rows("notifications").contains("Many happy returns"));
    }
}
