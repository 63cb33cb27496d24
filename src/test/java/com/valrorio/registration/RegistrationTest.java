package com.valrorio.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;
import com.valrorio.login.LoginActivity;
import com.valrorio.refer.ReferUserListBottomFragment;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 23: from the login's register link a new member fills the registration form that the
 * association's settings (served with its blocks and referrer types) set up, and registers.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The registration form that the login's register link opens, set up by the stand-in. */
    private static PrimaryUserRegistrationActivity form() {
        Backend.server();
        LoginActivity login = Start.open(Start.next(Start.open(Start.next(
                Robolectric.buildActivity(SplashScreen.class).setup().get()))));
        login.loginActivityTxt_register();
        Intent next = Start.next(login);
        assertEquals(PrimaryUserRegistrationActivity.class.getName(), next.getComponent().getClassName());
        PrimaryUserRegistrationActivity form = Start.open(next);
        Start.await(() -> form.floors != null && form.spinner_refer.getOnItemSelectedListener() != null);
        return form;
    }

    @Test
    public void aNewMemberRegistersWithBlockAreaAndReferrer() {
        // The new member leaves the other parts' member lists as seeded.
        Seeded.withRows("users", rows -> { }, () -> {
            PrimaryUserRegistrationActivity form = form();

            form.registrationActivityEt_first_name.setText("Tarun");
            form.registrationActivityEt_last_name.setText("Bose");
            form.registrationActivityEt_email.setText("tarun@greenpark.example");
            form.registrationActivityEt_mobile.setText("9811155566");
            form.spinner_refer.setSelection(2);
            form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 2, 2);
            form.registrationEtother.setText("Notice board");
            form.tv_area_value.performClick();
            Dialog areas = ShadowDialog.getLatestDialog();
            RecyclerView list = areas.findViewById(R.id.area_list_rv);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            areas.findViewById(R.id.done_btn).performClick();
            form.registrationActivityTv_save.performClick();

            PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
            Start.await(() -> "9811155566".equals(preferences.getKeyValueString("mobile")));
            assertEquals("Ground floor", form.tv_area_value.getText().toString());
            String users = Backend.server().rows("users");
            assertTrue(users, users.contains("\"user_mobile\":\"9811155566\",\"user_email\":\"tarun@greenpark.example\""));
            assertTrue(users, users.contains("\"block_id\":\"1\",\"floor_id\":\"1\""));
            assertTrue(users, users.contains("\"refer_type\":\"0\",\"refer_type_id\":\"2\",\"refer_other\":\"Notice board\""));
        });
    }

    /** Job 170: referred by a member, the new member finds the referrer by name in the bottom sheet. */
    @Test
    public void theReferringMemberIsFoundByName() {
        PrimaryUserRegistrationActivity form = form();
        form.spinner_refer.setSelection(1);
        form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 1, 1);
        assertEquals(View.VISIBLE, form.linLayRefer.getVisibility());
        form.autoCompleteMemberSearch.performClick();
        Start.await(() -> form.getSupportFragmentManager().findFragmentByTag("Like List") != null);
        ReferUserListBottomFragment sheet = (ReferUserListBottomFragment) form.getSupportFragmentManager().findFragmentByTag("Like List");

        sheet.edtSearch.setText("asha");
        Start.await(() -> sheet.rvSpinnerData.getAdapter() != null);
        assertEquals(1, sheet.rvSpinnerData.getAdapter().getItemCount());
        sheet.rvSpinnerData.measure(0, 0);
        sheet.rvSpinnerData.layout(0, 0, 1080, 1920);
        sheet.rvSpinnerData.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("Asha Mehta", form.tvMemberName.getText().toString());
        assertEquals(View.VISIBLE, form.llReferUser.getVisibility());
        assertEquals("1", form.friendID);
    }
}
