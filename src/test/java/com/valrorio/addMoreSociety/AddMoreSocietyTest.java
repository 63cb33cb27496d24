package com.valrorio.addMoreSociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.NewProfile.primaryUser.PrimaryUserEditProfessionInfoActivity;
import com.valrorio.NewProfile.primaryUser.PrimaryUserProfessionalInfoActivity;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.fragment.MySocietyListFragment;
import com.valrorio.utils.ConnectivityListner;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The member adds another association from the dashboard: picks its location in the
 * dialogs, finds it by name, chooses a language, logs in there with the code the stand-in issued,
 * completes the business profile that association asks for (its own business type kept there, then
 * one typed through the list's "Other" entry) and reaches the dashboard with both associations kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoreSocietyTest {

    /** Picks a row of the list dialog the tap opened and confirms it. */
    private static void pick(View opener, int position) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapRow(dialog.findViewById(R.id.area_list_rv), position);
        dialog.findViewById(R.id.done_btn).performClick();
        Start.idle();
    }

    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Start.idle();
    }

    @Test
    public void theMemberAddsAnotherAssociationAndLogsInThere() {
        // The users table is put back: the profile step edits the member's row of association 3.
        Seeded.withRows("users", rows -> { }, AddMoreSocietyTest::addAssociation);
    }

    /** The association search left with back no longer stays the connectivity listener. */
    @Test
    public void theSearchLeftWithBackLetsTheConnectivityListenerGo() throws ReflectiveOperationException {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_add_asso.performClick();
        ActivityController<AddMoreFilterActivity> search = Robolectric.buildActivity(AddMoreFilterActivity.class, Start.next(dashboard)).setup();
        search.get().getOnBackPressedDispatcher().onBackPressed();
        search.pause().stop().destroy();

        Field listener = ConnectivityListner.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertNotSame(search.get(), listener.get(ConnectivityListner.getInstance()));
    }

    private static void addAssociation() {
        DashBoardActivity dashboard = Start.dashboard();
        // What the first login keeps: the member's one association.
        PreferenceManager preferences = new PreferenceManager(dashboard);
        preferences.setArrayList("societyIds", new ArrayList<>(Collections.singletonList("1")));
        preferences.setArrayList("societyNames", new ArrayList<>(Collections.singletonList("Green Park Residents Association")));
        preferences.setKeyValueString(VariableBag.USER_EMAIL, "asha@greenpark.example");
        preferences.setKeyValueString(VariableBag.USER_MEMBER_STATUS, "0"); // the primary member
        preferences.setObject("1", new com.google.gson.Gson().fromJson("{\"society_id\":\"1\",\"user_id\":\"1\",\"unit_id\":\"3\",\"api_key\":\"society-1-key\"}", com.valrorio.networkResponce.LoginResponse.class));
        // the drawer's add-association entry shows, and opens the society search, as the association's name does
        dashboard.lin_add_asso.measure(0, 0);
        assertTrue(dashboard.lin_add_asso.getMeasuredHeight() > 0);
        dashboard.lin_add_asso.performClick();
        assertEquals(AddMoreFilterActivity.class.getName(), Start.next(dashboard).getComponent().getClassName());
        dashboard.lin_select_society.performClick();
        Intent next = Start.next(dashboard);
        assertEquals(AddMoreFilterActivity.class.getName(), next.getComponent().getClassName());
        AddMoreFilterActivity filter = Start.open(next);
        // The screen loads its countries when it hears that the device is online.
        ConnectivityManager connectivity = filter.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        filter.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Start.await(() -> filter.country != null && !filter.country.isEmpty());

        pick(filter.findViewById(R.id.filterActivityLinCountry), 0);
        Start.await(() -> filter.states != null && !filter.states.isEmpty());
        pick(filter.findViewById(R.id.filterActivityLinState), 1);
        Start.await(() -> filter.city != null && !filter.city.isEmpty());
        pick(filter.findViewById(R.id.filterActivityLinCity), 0);
        filter.findViewById(R.id.filterActivityBtnNext).performClick();

        AddMoreSelectSocietyActivity societies = Start.open(Start.next(filter));
        societies.selectSocietyActivitysv_society.setQuery("River", false);
        RecyclerView list = societies.selectSocietyActivityRecy_society_list;
        Start.await(() -> list.getAdapter() != null);
        tapRow(list, 0);
        societies.selectSocietyActivityBtn_continue.performClick();

        AddMoreLanguageChooseActivity language = Start.open(Start.next(societies));
        Start.await(() -> language.recy_language.getAdapter() != null);
        language.btn_continue.performClick();

        AddMoreLoginActivity login = Start.open(Start.next(language));
        login.loginActivityEtLoginMobile_Email.setText("9876543210");
        login.loginActivityBtnLogin();
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);
        login.payBillDialogFragment.OTPDialogFragOtp_view.setText(Backend.server().otp("3", "9876543210"));
        login.payBillDialogFragment.OTPDialogFragDone_btn.performClick();

        AddMoreProfileSetupScreenActivity profile = Start.open(Start.next(login));
        Start.await(() -> profile.professionCategoryResponseOrignal != null);
        // The member's own business type, kept with that association, stands as chosen.
        assertEquals("Tax consulting", profile.et_other_b_type.getText().toString());
        // An empty designation is refused in the language's words.
        String designation = profile.etDesignation.getText().toString();
        profile.etDesignation.setText("");
        profile.tv_submit.performClick();
        assertEquals("Please enter valid designation", String.valueOf(profile.etDesignation.getError()));
        profile.etDesignation.setText(designation);
        // A type of the member's own, entered through the list's "Other" entry.
        pick(profile.tv_btype_value, 4);
        assertEquals("Other", profile.tv_btype_value.getText().toString());
        assertEquals(View.VISIBLE, profile.et_other_b_type.getVisibility());
        profile.et_other_b_type.setText("Tax and audit consulting");
        Start.idleFor(Duration.ofSeconds(1)); // the button takes one tap a moment
        profile.tv_submit.performClick();

        Intent opened = Start.next(profile);
        JsonObject member = Seeded.row(JsonParser.parseString(Backend.server().rows("users")).getAsJsonArray(), "user_id", "5");
        assertEquals("Other", member.get("business_categories_sub").getAsString());
        assertEquals("Tax and audit consulting", member.get("professional_other").getAsString());
        // The dashboard opens on the new association, with the switch between the two.
        DashBoardActivity added = Start.open(opened);
        Start.await(() -> "Riverside Housing Society".contentEquals(added.tvBuildingName.getText()));
        assertEquals("Riverside Housing Society", added.tvBuildingName.getText().toString());
        assertEquals(View.GONE, added.lin_add_asso.getVisibility());

        // Its professional info offers that association's e-mail for editing, as it shows it.
        Start.await(() -> added.preferenceManager.getKeyValueBoolean(VariableBag.PROFESSION_ON_OFF));
        ProfileTest.profile(added).newProfileFragMenuProfessionDetails.performClick();
        PrimaryUserProfessionalInfoActivity info = Start.open(Start.next(added));
        Start.await(() -> info.professionalInfoActivityTvEmailAddress.getText().length() > 0);
        info.professionalInfoActivityFabEdit.performClick();
        PrimaryUserEditProfessionInfoActivity edit = Start.open(Start.next(info));
        assertEquals("asha@riverside.example", edit.professionalDetailsActivityEt_email.getText().toString());

        // The switch back to the first association signs in there as its member.
        added.lin_select_society.performClick();
        Start.idle();
        MySocietyListFragment sheet = (MySocietyListFragment) added.getSupportFragmentManager().findFragmentByTag("societies");
        sheet.listViewMember.measure(0, 0);
        sheet.listViewMember.layout(0, 0, 1080, 1920);
        sheet.listViewMember.getChildAt(0).findViewById(R.id.lin_view).performClick();
        DashBoardActivity first = Start.open(Start.next(Start.open(Start.next(added))));
        Start.await(() -> "Green Park Residents Association".contentEquals(first.tvBuildingName.getText()));
        assertEquals("Green Park Residents Association", first.tvBuildingName.getText().toString());
        assertEquals("1", preferences.getRegisteredUserId());
    }
}
