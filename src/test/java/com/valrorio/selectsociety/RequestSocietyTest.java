/*
 * Tests requesting an association that the society search cannot find. requestForm starts the
 * backend, walks from the splash screen to the search, types a name with no match and follows the
 * request link to RequestYourSocietyActivity, checking that the name travels as the asn_name
 * extra. One test fills the form and polls the backend's society_requests rows for the stored
 * request. The other saves an empty form and then one with a malformed email, and expects field
 * errors and no stored row.
 */
package com.valrorio.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An association the search does not find is requested through the form the search
 * offers; the stand-in keeps the request. The form's required fields are checked first.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSocietyTest {

    private static RequestYourSocietyActivity requestForm() {
        // Called before the splash screen is built so that the backend is running when the screens
        // start loading.
        Backend.server();
        SelectSocietyActivity search = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        // Discards one intent started by the search screen, so that the Start.next after the click
        // returns the request form's intent.
        Start.next(search);
        search.selectSocietyActivitysv_society.setQuery("Lakeside Towers", false);
        // The query's result arrives after setQuery returns, so the test waits for the request
        // link to become visible before clicking it.
        Start.await(() -> search.tv_request_society.getVisibility() == View.VISIBLE);
        search.tv_request_society.performClick();
        Intent form = Start.next(search);
        assertEquals("Lakeside Towers", form.getStringExtra("asn_name"));
        return Start.open(form);
    }

    /**
     * Finds an EditText on the form by id and replaces its text.
     */
    private static void type(RequestYourSocietyActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void anUnlistedAssociationIsRequested() {
        RequestYourSocietyActivity form = requestForm();
        type(form, R.id.contactsFincasysEtName, "Ravi Shah");
        type(form, R.id.contactsFincasysEtMobile, "9812345678");
        type(form, R.id.contactsFincasysEtAssocoationName, "Lakeside Towers");
        type(form, R.id.contactsFincasysEtBusinessName, "Shah Estates");
        type(form, R.id.contactsFincasysEtLocationName, "Vadodara");
        form.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();

        // Saving finishes asynchronously, so the test polls the society_requests rows until the
        // association name appears. The later checks treat the rows as one string that holds JSON
        // fields.
        Start.await(() -> Backend.server().rows("society_requests").contains("Lakeside Towers"));
        String stored = Backend.server().rows("society_requests");
        assertTrue(stored, stored.contains("\"person_mobile\":\"9812345678\""));
        assertTrue(stored, stored.contains("\"location\":\"Vadodara\""));
    }

    @Test
    public void aRequestWithoutContactNameOrWithAWrongEmailIsNotSent() {
        RequestYourSocietyActivity form = requestForm();
        // Pressing save on the untouched form must put an error on the contact name field.
        form.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.contactsFincasysEtName)).getError());

        type(form, R.id.contactsFincasysEtName, "Ravi Shah");
        type(form, R.id.contactsFincasysEtMobile, "9812345678");
        type(form, R.id.contactsFincasysEtAssocoationName, "Hilltop Homes");
        type(form, R.id.contactsFincasysEtBusinessName, "Shah Estates");
        type(form, R.id.contactsFincasysEtLocationName, "Vadodara");
        type(form, R.id.contactsFincasysEtEmail, "ravi-at-example");
        // Lets pending work from the typing run for two seconds before the second save.
        Start.idleFor(Duration.ofSeconds(2));
        form.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.contactsFincasysEtEmail)).getError());
        // This is checked right after the click, without waiting, so the invalid email must stop
        // the request before anything is stored.
        assertFalse(Backend.server().rows("society_requests").contains("Hilltop Homes"));
    }
}
