/*
 * Drives the business-card flow end to end under Robolectric: from the profile's menu it opens
 * BusinessCardActivity, waits for both of its server replies, opens ChooseCardFragment and picks
 * the first template, then checks the filled card, the saved card's upload into the users rows and
 * the share chooser. Seeded.withRows wraps the run so the users rows the save changes are put back
 * afterwards, since every test shares Backend.server().
 */
package com.valrorio.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.businessCard.BusinessCardActivity;
import com.valrorio.NewProfile.businessCard.ChooseCardFragment;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The business card, from the profile's menu, on a template of the master server. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    @Test
    public void theChosenCardShowsTheMemberAndIsSaved() {
        // The change consumer does nothing: the rows are only snapshotted here, so the
        // visiting_card written by the save is undone when the test ends.
        Seeded.withRows("users", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // The card's name is read from this preference, so it must be set before the profile
            // and card screens open.
            dashboard.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, "Asha Mehta"); // as the login keeps it
            NewProfileFragment profile = ProfileTest.profile(dashboard);
            profile.getView().findViewById(R.id.newProfileFragMenuShareCard).performClick();
            BusinessCardActivity card = Start.open(Start.next(dashboard));
            // Both the professional details and the card templates must have arrived before
            // browsing; otherwise the chooser and the card fields would have nothing to show.
            Start.await(() -> card.professionalDetailResponse != null && card.cardResponse != null);
            card.activityBusinessCardBrowseCard.performClick();
            // Runs the transaction the click queued, so the fragment can be found by its tag on
            // the next line.
            card.getSupportFragmentManager().executePendingTransactions();
            ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("Choose Card");
            Start.await(() -> choose.rvCards != null && choose.rvCards.getAdapter() != null);
            RecyclerView cards = choose.rvCards;
            // A RecyclerView makes no view holders until it is measured and laid out; an exact
            // 1080 by 1920 size gives position 0 a holder to click.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 1920);
            cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCard).performClick();

            // fullName and company are static fields of the activity, so they are read through the
            // class, not the instance.
            assertEquals("Asha Mehta", BusinessCardActivity.fullName.getText().toString());
            assertEquals("Mehta Traders", BusinessCardActivity.company.getText().toString());
            assertEquals(View.VISIBLE, card.businessCardIvSaveCard.getVisibility());
            Start.idleFor(Duration.ofMillis(100)); // a frame lays the card out
            ShadowToast.reset();
            card.businessCardIvSaveCard.performClick();
            Start.await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The save writes the card image to a file first, then uploads it; the regex needs
            // visiting_card to hold an http URL with a /files/ path.
            assertTrue(card.imagePath.length() > 0);
            assertTrue(Backend.server().rows("users").matches("(?s).*\"visiting_card\":\"http[^\"]*/files/[^\"]+\".*"));
            assertEquals("Business card saved", ShadowToast.getTextOfLatestToast());

            // Share, to another app: the card goes out through the system's chooser.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            card.activityBusinessCardIvShareCard.performClick();
            Start.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_Share_on_other_app).performClick();
            Intent chooser = shadowOf(card).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real intent in EXTRA_INTENT, so the SEND action is checked on
            // that inner intent.
            assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        });
    }
}
