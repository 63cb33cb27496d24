/*
 * Drives the greeting card editor through Robolectric. Each test starts the dashboard, reaches
 * CreateCardActivity through the tile tap or the greetings tab, and then reads the editor's views
 * directly. The sharing test stores the member's full name in preferences before the editor opens
 * and waits for the name and the background to load. It then puts the name on the card, grants
 * storage permissions and follows the chooser's stream URI to the PNG in the external cache's
 * image folder. The short-colour test repeats the name step against greeting rows altered through
 * Seeded.withRows.
 */
package com.valrorio.seasonalGreetingsNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The greeting card: the dashboard's greeting card tile opens the card editor with the
 * stand-in's seasonal greeting on its background; the member's name goes on the card, and sharing writes the card's
 * image and hands it to the share chooser. The bottom bar's greetings tab opens the same card.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingCardTest {

    @Test
    public void aGreetingCardWithMyNameIsShared() {
        DashBoardActivity dashboard = Start.dashboard();
        // The name is stored before the tile is tapped so that the editor opened afterwards can
        // read it. The await below waits for the toggle's text to become non-empty.
        dashboard.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, "Asha Mehta"); // as the login keeps it
        Start.tap(dashboard, "CreateCardActivity");
        CreateCardActivity card = Start.open(Start.next(dashboard));
        assertEquals("Happy Diwali", card.tvTitle.getText().toString());
        // The name toggle's text and the background drawable both arrive after the editor opens,
        // so the test waits for both instead of asserting straight away.
        Start.await(() -> card.select_userName.getText().length() > 0 && card.img_backgrund.getDrawable() != null);
        assertNotNull("the card's background did not load", card.img_backgrund.getDrawable());

        // Checking the toggle is the step that puts the name on the card, and the name is read
        // back from textEntity's layer.
        card.select_userName.setChecked(true);
        assertEquals("Asha Mehta", card.textEntity.getLayer().getText());
        // Storage permissions are granted on the application shadow just before sharing, because
        // the share step writes an image file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        card.btnShare.performClick();
        // Runs the looper for 600 ms so the image is written and the chooser is started before the
        // next started intent is read.
        Start.idleFor(Duration.ofMillis(600));

        Intent chooser = Start.next(card);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT. The share intent's EXTRA_STREAM URI
        // ends in the file name, which the test expects under the external cache dir's image
        // folder, and a non-zero length shows the image was written.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File png = new File(new File(card.getExternalCacheDir(), "image"), image.getLastPathSegment());
        assertTrue(png.getPath(), png.length() > 0);
    }

    /** A greeting whose name colour is in the short "#fff" form still takes my name (the editor threw). */
    @Test
    public void myNameGoesOnAGreetingWithAShortColour() {
        // Seeded.withRows sets the first greetings row's name colour to the three-digit hex form
        // and runs the lambda with that data, so everything inside sees the altered greeting.
        Seeded.withRows("greetings", rows -> rows.get(0).getAsJsonObject().addProperty("from_name_font_color", "#fff"), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, "Asha Mehta");
            Start.tap(dashboard, "CreateCardActivity");
            CreateCardActivity card = Start.open(Start.next(dashboard));
            // Only the name text is awaited here, since the background plays no part in checking
            // the layer's text.
            Start.await(() -> card.select_userName.getText().length() > 0);

            card.select_userName.setChecked(true);
            assertEquals("Asha Mehta", card.textEntity.getLayer().getText());
        });
    }

    @Test
    public void theGreetingsTabOpensTheCard() {
        DashBoardActivity dashboard = Start.dashboard();
        // The bottom bar's greetings view is clicked directly instead of going through Start.tap,
        // and it must open the same editor with the same title.
        dashboard.lin_greeting.performClick();
        CreateCardActivity card = Start.open(Start.next(dashboard));
        assertEquals("Happy Diwali", card.tvTitle.getText().toString());
    }
}
