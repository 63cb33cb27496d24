package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.selectsociety.SelectSocietyActivity;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.Server;

/**
 * Job 1 and job 2: the app's start (SplashScreen against the backend stand-in) routes a new user
 * to the association search and a logged-in member to the dashboard, which shows the stand-in's
 * menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Server server;

    @BeforeClass
    public static void startBackend() {
        server = Backend.server();
    }

    // The replies arrive on Rx threads and are posted to the main looper.
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        assertNotNull("the splash screen opened no screen", started[0]);
        return started[0];
    }

    @Test
    public void newUserStartsAtTheAssociationSearch() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent intent = next(splash);

        assertEquals(SelectSocietyActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void loggedInMemberReachesTheDashboardWithTheAssociationsMenu() throws Exception {
        // what the OTP login stores for the seeded member
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(context);
        preferences.setSocietyId("1");
        preferences.setBaseUrl(server.url() + "society/1/");
        preferences.setApikey("society-1-key");
        preferences.setRegisteredUserId("1");
        preferences.setUnitId("3");
        preferences.setLanguageId("1");
        preferences.setKeyValueString(VariableBag.USER_Mobile, "9876543210");
        preferences.setLoginSession();
        preferences.setCompleteProfile(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent intent = next(splash);
        assertEquals(DashBoardActivity.class.getName(), intent.getComponent().getClassName());
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        RecyclerView menu = dashboard.findViewById(R.id.recy_home_menu);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 3);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);

        assertEquals(3, menu.getAdapter().getItemCount());
        TextView firstTile = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_menu_name);
        assertEquals("Notice board", firstTile.getText().toString());
    }
}
