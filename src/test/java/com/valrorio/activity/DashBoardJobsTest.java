package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.login.LoginActivity;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part B's jobs reached from the dashboard's drawer, toolbar, bell and home: log out (4), search
 * members (6), my activity (7), notifications (15), circulars (16), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardJobsTest {

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    private static RecyclerView loaded(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theDashboardsCircularsOpenInFull() {
        DashBoardActivity dashboard = Start.dashboard();

        RecyclerView circulars = loaded(dashboard.findViewById(R.id.recy_circuler));
        circulars.findViewHolderForAdapterPosition(0).itemView.performClick();
        CircularViewActivity circular = Start.open(Start.next(dashboard));

        assertEquals("Annual general meeting", ((TextView) circular.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logoutClearsTheMemberAndOpensTheLogin() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.tv_logout).performClick();
        confirmDialog();

        Intent next = Start.next(dashboard);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).getLoginSession());
    }

    @Test
    public void searchMembersListsTheAssociationsMembersAndOpensOne() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.search_member).performClick();
        SearchMemberActivity search = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(search.findViewById(R.id.recyclermember));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent member = Start.next(search);
        assertEquals(NewMemberDetailsActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("Asha Mehta", member.getStringExtra("recidentName"));
    }

    @Test
    public void myActivityShowsTheLogAndClearsIt() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.menuMyActivity).performClick();
        MyActivity myActivity = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(myActivity.findViewById(R.id.rvMyActivity));
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Paid maintenance for December", title.getText().toString());

        myActivity.findViewById(R.id.btnClearActivity).performClick();
        confirmDialog();
        Start.await(() -> !Backend.server().rows("activity_log").contains("Paid maintenance"));
        assertFalse(Backend.server().rows("activity_log").contains("Paid maintenance"));
    }

    @Test
    public void theBellListsNotificationsAndDeletesOne() {
        DashBoardActivity dashboard = Start.dashboard();

        dashboard.findViewById(R.id.fram_noti).performClick();
        NotificationActivity notifications = Start.open(Start.next(dashboard));
        RecyclerView list = loaded(notifications.findViewById(R.id.recycler_notification));
        assertTrue(Backend.server().rows("notifications").contains("Water supply"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_delete).performClick();

        Start.await(() -> !Backend.server().rows("notifications").contains("Water supply"));
        assertFalse(Backend.server().rows("notifications").contains("Water supply"));
    }
}
