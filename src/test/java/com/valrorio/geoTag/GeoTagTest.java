/*
 * Opens the member map from the dashboard with both location permissions granted. It holds back
 * the member reply until the map screen has been created. It then finds a seeded marker by its
 * latitude, taps it, checks the member card it shows, and checks the profile intent that the card
 * opens.
 */
package com.valrorio.geoTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;

/**
 * The dashboard's members-on-map tile opens the member map, which puts a marker for each
 * member with a map position (the maps stand-in keeps them); tapping one opens that member's card,
 * and the card opens the member's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoTagTest {

    @Test
    public void theMapMarksTheMembersAndATapOpensTheirCard() {
        // Granting the permissions first lets the map screen go on without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "GeoFragment");
        Intent opened = Start.next(dashboard);
        // the local server answers within the screen's start; as over a network, the member
        // reply is taken once the screen is up (the fragment drops replies while not visible)
        Func1<Action0, Action0> startHook = RxJavaHooks.getOnScheduleAction();
        // The hook wraps every scheduled Rx action so that it must take the screenUp lock. The
        // test holds that lock while the activity is built, so no reply action can run before the
        // screen exists.
        Object screenUp = new Object();
        RxJavaHooks.setOnScheduleAction(action -> startHook.call(() -> {
            synchronized (screenUp) {
                action.call();
            }
        }));
        GeoTagActivity screen;
        synchronized (screenUp) {
            screen = Start.open(opened);
        }
        // The saved hook is put back, so later scheduling in this and other tests is not wrapped.
        RxJavaHooks.setOnScheduleAction(startHook);
        GeoTagClusterFragment map = screen.geoTagClusterFragment;
        // Polls until the map object exists and reports at least one marker.
        Start.await(() -> map.mMap != null && !map.mMap.markers().isEmpty());

        // Kiran Shah has a map position in the seed; the member may have set one too
        Marker kiran = null;
        for (Marker marker : map.mMap.markers()) {
            // The latitude is compared exactly against the seeded value; if several markers match,
            // the last one wins.
            if (marker.getPosition().latitude == 23.0225) {
                kiran = marker;
            }
        }
        assertNotNull(kiran);
        map.mMap.tap(kiran);
        assertEquals(View.VISIBLE, map.linLayMarker.getVisibility());
        assertEquals("Kiran Shah", map.txt_userName.getText().toString());
        assertEquals("Shah Medicals", map.tvCompanyName.getText().toString());

        // The card's click area starts the profile screen, with recidentId carrying the member id
        // 20.
        map.lin_click.performClick();
        Intent profile = Start.next(screen);
        assertEquals("20", profile.getStringExtra("recidentId"));
    }
}
