/*
 * Opens two screens that other screens launch and checks what they show or store. The terms page
 * is reached from the login's terms link, after the splash and the association search. The tenant
 * form is reached from the profile fragment, and its save must land in the tenants table.
 */
package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.login.LoginActivity;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that other screens open: the terms from the login and a tenant added
 * from the member's profile, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    @Test
    public void theLoginsTermsLinkOpensTheTerms() {
        Backend.server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash's next screen is opened, and that screen's next screen is the login.
        LoginActivity login = Start.open(Start.next(Start.open(Start.next(splash))));
        TextView terms = login.loginActivityTvTerms1;
        // The link exists only once the text is a non-empty Spanned.
        Start.await(() -> terms.getText() instanceof Spanned && terms.getText().length() > 0);

        Spanned text = (Spanned) terms.getText();
        // performClick on the TextView would not reach a link span, so the first ClickableSpan's
        // onClick is called with the view directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        TermAndConditions page = Start.open(Start.next(login));

        assertEquals("Terms & conditions", page.getSupportActionBar().getTitle().toString());
        // The page's WebView must have loaded TERMS_CON_URL.
        assertEquals(VariableBag.TERMS_CON_URL, shadowOf(page.NoticeWeb).getLastLoadedUrl());
    }

    @Test
    public void aTenantAddedFromTheProfileIsStored() {
        NewProfileFragment profile = ProfileTest.profile(Start.dashboard());
        new PreferenceManager(profile.requireActivity()).setKeyValueString(VariableBag.FIRST_NAME, "Asha"); // as the login keeps it
        profile.getView().findViewById(R.id.newProfileFragLlAddTennat).performClick();
        Intent form = Start.next(profile.requireActivity());
        AddTenantActivity add = Start.open(form);

        add.addTenantActivityEtFristname.setText("Sunil");
        add.addTenantActivityEtlastname.setText("Verma");
        add.addTenantActivityEtMobile.setText("9812345678");
        add.addTenantActivityEtlastAddress.setText("12 Lake Road, Surat");
        add.addTenantActivityBtnAddSave.performClick();

        // The row is awaited by the joined first and last name, Sunil Verma. The owner name
        // checked below comes from the FIRST_NAME preference set above.
        Start.await(() -> Backend.server().rows("tenants").contains("Sunil Verma"));
        assertTrue(Backend.server().rows("tenants"), Backend.server().rows("tenants").contains("\"tenant_mobile\":\"9812345678\""));
        assertTrue(Backend.server().rows("tenants"), Backend.server().rows("tenants").contains("\"owner_first_name\":\"Asha\""));
        Start.await(add::isFinishing);
        assertTrue(add.isFinishing());
    }
}
