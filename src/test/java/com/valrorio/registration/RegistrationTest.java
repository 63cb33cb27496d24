package com.valrorio.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.guestUser.GuestUserRegistrationActivity;
import com.valrorio.login.LoginActivity;
import com.valrorio.login.OTPDialogFragment;
import com.valrorio.payment.GatewaysTest;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.paypackage.PackageAdapter;
import com.valrorio.refer.ReferUserListBottomFragment;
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

import java.time.Duration;
import java.util.function.Consumer;

/**
 * From the login's register link a new member verifies the number with the
 * code the stand-in issued and fills the registration form that the association's settings
 * (served with its blocks and referrer types) set up, and registers; or registers as a guest.
 * A new member of the membership association (society 4) registers with a paid plan.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The registration that the login's register link opens, set up by the stand-in, at its choice of member or guest. */
    private static PrimaryUserRegistrationActivity registration() {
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

    /** The number verified with the code the stand-in issued (the association asks for it), which opens the form. */
    private static void verify(PrimaryUserRegistrationActivity form, String mobile) {
        form.loginActivityEtLoginMobileEmail.setText(mobile);
        form.loginActivityBtnLogin.performClick();
        Start.await(() -> form.lin_otp.getVisibility() == View.VISIBLE);
        form.OTPDialogFragOtpView.setText(Backend.server().otp("1", mobile));
        Start.await(() -> form.scroll_main_member.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.lyt_otp.getVisibility());
    }

    @Test
    public void aNewMemberRegistersWithBlockAreaAndReferrer() {
        // The users table is put back after, so the other tests' member lists stay as seeded.
        Seeded.withRows("users", rows -> { }, () -> {
            PrimaryUserRegistrationActivity form = registration();
            form.chooseUserActivityBtnNext.performClick();
            form.loginActivityBtnLogin.performClick();
            assertEquals("Enter valid mobile number", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            assertEquals(View.GONE, form.lin_otp.getVisibility());
            Start.idleFor(Duration.ofSeconds(1)); // the button takes one tap a moment
            form.loginActivityEtLoginMobileEmail.setText("9876543210"); // a member's number is refused
            form.loginActivityBtnLogin.performClick();
            Start.await(() -> "This mobile number is already registered".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("This mobile number is already registered", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, form.lin_otp.getVisibility());
            Start.idleFor(Duration.ofSeconds(1));
            verify(form, "9811155566");
            // the verified number stands in the form, not to be changed
            assertEquals("9811155566", form.registrationActivityEt_mobile.getText().toString());
            assertFalse(form.registrationActivityEt_mobile.isEnabled());

            form.registrationActivityEt_first_name.setText("Tarun");
            form.registrationActivityEt_last_name.setText("Bose");
            form.registrationActivityEt_email.setText("tarun@greenpark.example");
            form.spinner_refer.setSelection(2);
            form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 2, 2);
            form.registrationEtother.setText("Notice board");
            choose(form.tv_area_value, 0);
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

    /** An area picked in one block is not sent when another block is picked and no area of it. */
    @Test
    public void anotherBlockDropsTheAreaOfTheBlockBefore() {
        Seeded.withRows("users", rows -> { }, () -> {
            PrimaryUserRegistrationActivity form = registration();
            form.chooseUserActivityBtnNext.performClick();
            verify(form, "9811155588");
            form.registrationActivityEt_first_name.setText("Vinay");
            form.registrationActivityEt_last_name.setText("Bose");
            form.registrationActivityEt_email.setText("vinay@greenpark.example");
            form.spinner_refer.setSelection(2);
            form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 2, 2);
            form.registrationEtother.setText("Notice board");
            choose(form.tv_area_value, 0);
            Object floorsOfA = form.floors;
            choose(form.tv_block_value, 1);
            Start.await(() -> form.floors != floorsOfA);
            form.registrationActivityTv_save.performClick();

            PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
            Start.await(() -> "9811155588".equals(preferences.getKeyValueString("mobile")));
            assertEquals("Select area", form.tv_area_value.getText().toString());
            String users = Backend.server().rows("users");
            assertTrue(users, users.contains("\"user_mobile\":\"9811155588\""));
            assertTrue(users, users.contains("\"block_id\":\"2\",\"floor_id\":\"0\""));
        });
    }

    /** Picks the row of the list that the field's dialog shows, and confirms it. */
    private static void choose(View field, int position) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.area_list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.findViewById(R.id.done_btn).performClick();
    }

    /** Referred by a member, the new member finds the referrer by name in the bottom sheet. */
    @Test
    public void theReferringMemberIsFoundByName() {
        PrimaryUserRegistrationActivity form = registration();
        form.chooseUserActivityBtnNext.performClick();
        verify(form, "9811155577");
        form.spinner_refer.setSelection(1);
        form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 1, 1);
        assertEquals(View.VISIBLE, form.linLayRefer.getVisibility());
        form.autoCompleteMemberSearch.performClick();
        Start.await(() -> form.getSupportFragmentManager().findFragmentByTag("Like List") != null);
        ReferUserListBottomFragment sheet = (ReferUserListBottomFragment) form.getSupportFragmentManager().findFragmentByTag("Like List");

        sheet.edtSearch.setText("ravi");
        Start.await(() -> sheet.rvSpinnerData.getAdapter() != null);
        assertEquals(1, sheet.rvSpinnerData.getAdapter().getItemCount());
        sheet.rvSpinnerData.measure(0, 0);
        sheet.rvSpinnerData.layout(0, 0, 1080, 1920);
        sheet.rvSpinnerData.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("Ravi Shah", form.tvMemberName.getText().toString());
        assertEquals(View.VISIBLE, form.llReferUser.getVisibility());
        assertEquals("21", form.friendID);
    }

    /** The registration's guest choice opens the guest registration, whose code leads to the guest home. */
    @Test
    public void aGuestRegistersWithTheIssuedCodeAndReachesTheGuestHome() {
        Seeded.withRows("guests", rows -> { }, () -> {
            PrimaryUserRegistrationActivity form = registration();
            assertEquals(View.VISIBLE, form.lyt_choose_type.getVisibility());
            form.chooseUserActivityRented.performClick();
            Start.idle();
            form.chooseUserActivityBtnNext.performClick();
            Intent next = Start.next(form);
            assertEquals(GuestUserRegistrationActivity.class.getName(), next.getComponent().getClassName());
            GuestUserRegistrationActivity guest = Start.open(next);

            guest.BtnAdd.performClick();
            assertEquals("Please enter valid first name", guest.EtMemberFirstName.getError().toString());
            registersAsNisha(guest);
            guest.payBillDialogFragment.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9811177788"));
            guest.payBillDialogFragment.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();

            assertEquals(GuestUserHomepageActivity.class.getName(), Start.next(guest).getComponent().getClassName());
            assertEquals("Nisha Rao", new PreferenceManager(RuntimeEnvironment.getApplication()).getKeyValueString(VariableBag.FULL_NAME));
            assertTrue(Backend.server().rows("guests").contains("\"unknown_guest_mobile\":\"9811177788\",\"unknown_guest_email\":\"nisha@example.org\""));
        });
    }

    /** The guest's code dialog that the system re-creates with its screen (the device turns) still leads to the guest home. */
    @Test
    public void aGuestsCodeStillVerifiesWhenTheScreenTurns() {
        Seeded.withRows("guests", rows -> { }, () -> {
            PrimaryUserRegistrationActivity form = registration();
            form.chooseUserActivityRented.performClick();
            Start.idle();
            form.chooseUserActivityBtnNext.performClick();
            ActivityController<GuestUserRegistrationActivity> screen = Robolectric.buildActivity(GuestUserRegistrationActivity.class, Start.next(form)).setup();
            registersAsNisha(screen.get());
            Start.recreate(screen);
            Start.idle();

            OTPDialogFragment dialog = (OTPDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
            dialog.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9811177788"));
            dialog.getView().findViewById(R.id.OTPDialogFragDone_btn).performClick();
            assertEquals(GuestUserHomepageActivity.class.getName(), Start.next(screen.get()).getComponent().getClassName());
        });
    }

    /** The guest form filled and sent, until its code dialog shows. */
    private static void registersAsNisha(GuestUserRegistrationActivity guest) {
        guest.EtMemberFirstName.setText("Nisha");
        guest.EtMemberLastName.setText("Rao");
        guest.EtMemberEmail.setText("nisha@example.org");
        guest.EtMemberMobile.setText("9811177788");
        guest.EtMemberInstituteName.setText("City College");
        guest.EtMemberPosition.setText("Lecturer");
        guest.EtMemberLocation.setText("Ahmedabad");
        guest.EtMemberAboutUs.setText("A friend");
        guest.BtnAdd.performClick();
        Start.await(() -> guest.payBillDialogFragment != null && guest.payBillDialogFragment.getView() != null);
    }

    /**
     * The plans the form shows once no reply has changed them for a second (the category spinner
     * may ask twice for a category: when it is set and when it is laid out).
     */
    private static String plans(PrimaryUserRegistrationActivity form) {
        Object[] shown = new Object[1];
        long[] since = {System.currentTimeMillis()};
        Start.await(() -> {
            if (form.rvPlan.getAdapter() != shown[0]) {
                shown[0] = form.rvPlan.getAdapter();
                since[0] = System.currentTimeMillis();
            }
            return shown[0] != null && System.currentTimeMillis() - since[0] > 1000;
        });
        return shown[0] == null ? "no plans" : ((PackageAdapter) shown[0]).packageList.get(0).getPackage_name();
    }

    /**
     * The start of a new user who picked the membership association before (its id stored, no
     * login): its login's register link, the form filled, the plans of the second category picked
     * and the plan chosen, then the payment screen with its gateways; the tables it changes put back after.
     */
    private static void registeredWithAPlan(String mobile, Consumer<PaymentFetchDataActivity> paid) {
        String[] tables = {"users", "memberships", "registration_orders", "payment_orders"};
        Runnable test = () -> {
            Backend.server();
            new PreferenceManager(RuntimeEnvironment.getApplication()).setSocietyId("4");
            LoginActivity login = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
            login.loginActivityTxt_register();
            PrimaryUserRegistrationActivity form = Start.open(Start.next(login));
            Start.await(() -> form.spinner_plan_category.getOnItemSelectedListener() != null && form.spinner_refer.getOnItemSelectedListener() != null);
            assertEquals(View.VISIBLE, form.scroll_main_member.getVisibility());
            form.registrationActivityEt_mobile.setText(mobile);
            form.registrationActivityEt_first_name.setText("Kiran");
            form.registrationActivityEt_last_name.setText("Patil");
            form.registrationActivityEt_email.setText("kiran@sunrise.example");
            form.spinner_refer.setSelection(1);
            form.spinner_refer.getOnItemSelectedListener().onItemSelected(form.spinner_refer, null, 1, 1);
            // the first category's plans at once, then the second category's when it is picked
            assertEquals("Retail yearly", plans(form));
            form.spinner_plan_category.setSelection(1);
            assertEquals("Wholesale yearly", plans(form));
            form.rvPlan.measure(0, 0);
            form.rvPlan.layout(0, 0, 1080, 2000);
            form.rvPlan.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnChoosePlan).performClick();
            form.registrationActivityTv_save.performClick();

            PaymentFetchDataActivity payment = Start.open(Start.next(form));
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown() && payment.paymentFetchDataActivityLLPhonePay.isShown());
            paid.accept(payment);
        };
        for (String table : tables) {
            Runnable inner = test;
            test = () -> Seeded.withRows(table, rows -> { }, inner);
        }
        test.run();
    }

    /**
     * Paid through PhonePe (its record of the order says paid: the test's own call), the
     * registration makes the member with the plan, and the login follows.
     */
    @Test
    public void aNewMemberPaysForThePlanOfTheCategoryPickedAndReachesTheLogin() {
        registeredWithAPlan("9811166601", payment -> {
            payment.paymentFetchDataActivityLLPhonePay.performClick();
            payment.paymentFetchDataActivityFBPay.performClick();
            Activity phonePe = Start.open(Start.next(payment));
            Start.await(() -> shadowOf(phonePe).peekNextStartedActivityForResult() != null
                    && shadowOf(phonePe).peekNextStartedActivityForResult().intent.getPackage() != null);
            Intent app = shadowOf(phonePe).getNextStartedActivityForResult().intent;
            assertEquals(app, shadowOf(phonePe).getNextStartedActivity()); // PhonePe's app, among the started screens too
            JsonObject paid = new JsonObject();
            paid.addProperty("merchantTransactionId", JsonParser.parseString(new String(Base64.decode(app.getStringExtra("data"), Base64.NO_WRAP)))
                    .getAsJsonObject().get("merchantTransactionId").getAsString());
            paid.addProperty("code", "PAYMENT_SUCCESS");
            Seeded.withRows("phonepe_payments", rows -> rows.add(paid), () -> {
                shadowOf(phonePe).receiveResult(app, Activity.RESULT_OK, new Intent());

                assertEquals(LoginActivity.class.getName(), Start.next(phonePe).getComponent().getClassName());
                String registrations = Backend.server().rows("registration_orders");
                assertTrue(registrations, registrations.contains("\"user_mobile\":\"9811166601\"") && registrations.contains("\"order_status\":\"1\""));
                String users = Backend.server().rows("users");
                assertTrue(users, users.contains("\"society_id\":\"4\"") && users.contains("\"user_mobile\":\"9811166601\""));
                String memberships = Backend.server().rows("memberships");
                assertTrue(memberships, memberships.contains("\"pacakage_name\":\"Wholesale yearly\""));
            });
        });
    }

    /** Left unpaid, the registration is kept as failed, no member or plan is made, and the failed payment's summary shows. */
    @Test
    public void anUnpaidRegistrationShowsTheFailedPaymentAndMakesNoMember() {
        registeredWithAPlan("9811166602", payment -> {
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            payment.paymentFetchDataActivityFBPay.performClick();
            PaymentInfoFragment info = GatewaysTest.summary(Start.open(Start.next(payment)));
            assertEquals("Failed", info.payment_info_status.getText().toString());
            String registrations = Backend.server().rows("registration_orders");
            assertTrue(registrations, registrations.contains("\"user_mobile\":\"9811166602\"") && registrations.contains("\"order_status\":\"2\""));
            assertFalse(Backend.server().rows("users").contains("9811166602"));
            assertFalse(Backend.server().rows("memberships").contains("\"society_id\":\"4\""));
        });
    }
}
