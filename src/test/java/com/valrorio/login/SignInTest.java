/*
 * Robolectric tests walk the sign-in path: splash, association search, optional language choice,
 * then LoginActivity. On LoginActivity they type a mobile number, call loginActivityBtnLogin
 * directly, wait for OTPDialogFragment and enter the code read back through Backend.server().otp.
 * The screen reached and the preferences stored show whether the member, a guest or nobody was
 * signed in. A re-created login screen and a wrong code are covered too, along with an unknown
 * number, which passes through a FincasysDialog before its OTP.
 */
package com.valrorio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.selectsociety.SelectSocietyActivity;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A new user finds the association, chooses a language and logs in with
 * the OTP that the stand-in issued, reaching the dashboard, or as a guest with a number the
 * association does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Backend.server() is called before the splash is built, so whatever it sets up is in place
     * when the splash runs.
     */
    private static SplashScreen splash() {
        Backend.server();
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** The login the association search opens, once the app holds its push token (its first tap waits for it). */
    private static LoginActivity login() {
        // Two hops: the splash's next intent opens the association search, and the search's next
        // intent opens the login. A token of length 0 or 1 still counts as not ready.
        LoginActivity login = Start.open(Start.next(Start.open(Start.next(splash()))));
        Start.await(() -> login.tokenStr != null && login.tokenStr.length() > 1);
        return login;
    }

    @Test
    public void searchingTheAssociationKeepsItsAddressAndOpensItsLogin() {
        // The search's next intent carries the association's name as sName. The base URL and API
        // key it stores are what later requests use.
        SelectSocietyActivity search = Start.open(Start.next(splash()));

        Intent login = Start.next(search);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Green Park Residents Association", login.getStringExtra("sName"));
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(preferences.getBaseUrl().startsWith(Backend.server().url() + "society/1/"));
        assertEquals("society-1-key", preferences.getApiKey());
    }

    @Test
    public void choosingALanguageLoadsItsValuesBeforeTheLogin() {
        // With a society id already stored, the splash's next screen is the language chooser,
        // which Start.open here expects.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setSocietyId("1");
        ChooseLanguageActivity choose = Start.open(Start.next(splash()));
        RecyclerView list = choose.findViewById(R.id.recy_language);
        Start.await(() -> list.getAdapter() != null);
        // The list is laid out so that a holder exists at position 1, the second language, whose
        // radio button is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_language).performClick();
        choose.findViewById(R.id.btn_continue).performClick();

        assertEquals(LoginActivity.class.getName(), Start.next(choose).getComponent().getClassName());
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        // Choosing the second language stores id "2" and its translated values, read back by key
        // before the login opens.
        assertEquals("2", preferences.getLanguageId());
        assertEquals("આગળ વધો", preferences.getJSONKeyStringObject("Continue"));
        assertEquals("Register now", preferences.getJSONKeyStringObject("register_now")); // not worded in Gujarati
    }

    /** A member whose row holds only what the association stored for him (seed-04-chat.json's Ravi Shah). */
    @Test
    public void theMemberLogsInWithTheIssuedCodeAndReachesTheDashboard() {
        LoginActivity login = login();
        ((EditText) login.findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9876500021");
        // The button handler is called directly. The wait covers both the fragment's creation and
        // its view, since the OTP field and Done button live in that view.
        login.loginActivityBtnLogin();
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);

        OTPDialogFragment dialog = login.payBillDialogFragment;
        // The code is read back for society "1" and this mobile, so the test enters exactly what
        // was issued.
        dialog.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9876500021"));
        dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();

        DashBoardActivity dashboard = Start.open(Start.next(login));
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(preferences.getLoginSession());
        // The registered user id "21" and the session flag are stored before the dashboard's
        // building name loads. The name arrives later, hence the wait.
        assertEquals("21", preferences.getRegisteredUserId());
        Start.await(() -> "Green Park Residents Association".contentEquals(dashboard.tvBuildingName.getText()));
        assertEquals("Green Park Residents Association", dashboard.tvBuildingName.getText().toString());
    }

    /** The code dialog that the system re-creates with its screen (the device turns) still signs the member in. */
    @Test
    public void theIssuedCodeStillSignsInWhenTheScreenTurns() {
        // A controller is built by hand, reaching the login's intent through the splash and
        // search, so that Start.recreate can turn this screen.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, Start.next(Start.open(Start.next(splash())))).setup();
        Start.await(() -> screen.get().tokenStr != null && screen.get().tokenStr.length() > 1);
        ((EditText) screen.get().findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9876500021");
        screen.get().loginActivityBtnLogin();
        Start.await(() -> screen.get().payBillDialogFragment != null && screen.get().payBillDialogFragment.getView() != null);
        Start.recreate(screen);
        Start.idle();

        // After re-creation, the new instance's payBillDialogFragment field is not relied on. The
        // restored dialog is found by its fragment tag instead.
        OTPDialogFragment dialog = (OTPDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
        dialog.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9876500021"));
        dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();

        assertEquals(DashBoardActivity.class.getName(), Start.next(screen.get()).getComponent().getClassName());
        assertTrue(new PreferenceManager(RuntimeEnvironment.getApplication()).getLoginSession());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheMemberStaysSignedOut() {
        LoginActivity login = login();
        ((EditText) login.findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9876543210");
        login.loginActivityBtnLogin();
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);
        String issued = Backend.server().otp("1", "9876543210");

        OTPDialogFragment dialog = login.payBillDialogFragment;
        // Picks a code sure to differ from the issued one: "1111" if "0000" was issued, otherwise
        // "0000".
        dialog.OTPDialogFragOtp_view.setText(issued.equals("0000") ? "1111" : "0000");
        dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();
        Start.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Wrong OTP"));

        assertEquals("Wrong OTP, please try again", ShadowToast.getTextOfLatestToast());
        // The issued code stays unchanged after the refusal, no activity is started, and the
        // session stays false.
        assertEquals(issued, Backend.server().otp("1", "9876543210"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).getLoginSession());
    }

    @Test
    public void anUnregisteredNumberLogsInAsAGuest() {
        LoginActivity login = login();
        ((EditText) login.findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9811122233");
        login.loginActivityBtnLogin();
        // Other dialogs may be showing, such as a loader, so the FincasysDialog is picked out by
        // type. Its button1 accepts continuing as a guest, and only then is the OTP requested.
        Start.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FincasysDialog));
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FincasysDialog).findFirst().get()
                .findViewById(android.R.id.button1).performClick();
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);

        OTPDialogFragment dialog = login.payBillDialogFragment;
        dialog.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9811122233"));
        dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();

        assertEquals(GuestUserHomepageActivity.class.getName(), Start.next(login).getComponent().getClassName());
        // The guest's unknown number is stored in the guests table as unknown_guest_mobile.
        assertTrue(Backend.server().rows("guests").contains("\"unknown_guest_mobile\":\"9811122233\""));
    }
}
