/*
 * Walks a member whose profile is marked incomplete from SplashScreen into
 * ProfileSetupScreenActivity, fills the business profile and checks what the users table stores.
 * It then finds the member again through the dashboard's occupation search. The submit button is
 * pressed twice: first before a map location is picked, when nothing may be stored, and then after
 * SelectPlaceActivity has answered with a position.
 */
package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.placePicker.SelectPlaceActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A member whose profile is not complete starts at the business profile; its type (one of
 * the member's own, typed through the list's "Other" entry), designation, address and map location
 * are stored for the member and the dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupScreenActivityTest {

    @Test
    public void businessProfileIsStoredAndTheDashboardOpens() {
        // Start.member gives the member's preferences. Marking the profile incomplete is what
        // sends the splash to the setup screen checked here.
        PreferenceManager preferences = Start.member();
        preferences.setCompleteProfile(false);
        // Location permissions are granted before the setup screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ProfileSetupScreenActivity setup = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        // The setup screen is used once professionCategoryResponseOrignal is set.
        Start.await(() -> setup.professionCategoryResponseOrignal != null);

        setup.tv_btype_value.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView list = types.findViewById(R.id.area_list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 4 of the type dialog's list is the Other entry, as the assertion after done_btn
        // shows. Choosing it makes the et_other_b_type field visible for the typed type.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        types.findViewById(R.id.done_btn).performClick();
        assertEquals("Other", setup.tv_btype_value.getText().toString());
        assertEquals(View.VISIBLE, setup.et_other_b_type.getVisibility());
        setup.et_other_b_type.setText("Solar installations");
        setup.etDesignation.setText("Treasurer and trader");
        setup.etAddress.setText("Station Road, Ahmedabad");

        setup.tv_submit.performClick();
        // With no map location yet, the first submit stores nothing: the designation is absent
        // from users.
        assertFalse(Backend.server().rows("users").contains("Treasurer and trader"));

        setup.linAddMarker.performClick();
        Intent picker = Start.next(setup);
        assertEquals(SelectPlaceActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's intent is answered with latitude 23.03 and longitude 72.58, and the stored
        // plot_lattitude below must read 23.03.
        shadowOf(setup).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("latitude", 23.03).putExtra("longitude", 72.58));
        Start.idleFor(Duration.ofSeconds(1)); // the button takes one tap a moment
        setup.tv_submit.performClick();

        assertEquals(DashBoardActivity.class.getName(), Start.next(setup).getComponent().getClassName());
        String users = Backend.server().rows("users");
        assertTrue(users.contains("\"designation\":\"Treasurer and trader\""));
        // The chosen entry is stored as business_categories_sub Other, and the typed text as
        // professional_other.
        assertTrue(users.contains("\"business_categories_sub\":\"Other\""));
        assertTrue(users.contains("\"professional_other\":\"Solar installations\""));
        assertTrue(users.contains("\"plot_lattitude\":\"23.03\""));

        // the completed profile is found by the occupation search
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "SearchOccupationFragment");
        RecyclerView found = dashboard.findViewById(R.id.searchOccupationFragRecy_data);
        Start.await(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        ((EditText) dashboard.findViewById(R.id.etSearch)).setText("treasurer");
        Start.idle();
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Asha Mehta", ((TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.occupationAdapterTv_name)).getText().toString());
    }
}
