/*
 * Checks where the app's start leads: with no member signed in, SplashScreen goes on to
 * SelectSocietyActivity, and a signed-in member's dashboard lists Notice board as its first menu
 * tile.
 */
package com.valrorio.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.selectsociety.SelectSocietyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (SplashScreen against the backend stand-in) routes a new user
 * to the association search and a logged-in member to the dashboard, which shows the stand-in's
 * menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void newUserStartsAtTheAssociationSearch() {
        // The server is set up before SplashScreen is built; the call's result is unused.
        com.valrorio.Backend.server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Start.next gives the intent the splash started, and its component names the activity it
        // goes to.
        assertEquals(SelectSocietyActivity.class.getName(), Start.next(splash).getComponent().getClassName());
    }

    @Test
    public void loggedInMemberReachesTheDashboardWithTheAssociationsMenu() {
        DashBoardActivity dashboard = Start.dashboard();

        RecyclerView menu = dashboard.findViewById(R.id.recy_home_menu);
        TextView firstTile = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_menu_name);
        assertEquals("Notice board", firstTile.getText().toString());
    }
}
