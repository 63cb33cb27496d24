/*
 * Checks the document-section screens reached from the dashboard's DdmTypeFragment tile: the
 * section list, a section's document list, and the fallback panels shown when the server cannot be
 * reached or answers with something other than its JSON. The lists fill after network replies, so
 * each test waits through Start.await before it asserts. Two tests change the server's rows
 * through Seeded.withRows and run inside its callback. Two others repoint the base URL through
 * PreferenceManager before tapping the tile.
 */
package com.valrorio.ddm_menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.PreferenceManager;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import server.Server;

/** The menu's document sections (DDM), and a section's documents of the recent days. */
@RunWith(RobolectricTestRunner.class)
public class DdmTest {

    @Test
    public void aSectionOpensItsRecentDocuments() {
        // Today's date, written as day, short English month and year, goes into the first
        // document's upload date so that it falls within the recent days the section lists.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        Seeded.withRows("ddm_documents", rows -> rows.get(0).getAsJsonObject().addProperty("uploade_date", today), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.downloadLanguage(); // the month names the section's filter shows
            Start.tap(dashboard, "DdmTypeFragment");
            RecyclerView sections = dashboard.findViewById(R.id.recy_doc);
            Start.await(() -> sections.getAdapter() != null);
            // The section list is measured and laid out by hand in a 1080 by 1920 box, so the
            // holder at position 0 exists when it is read.
            sections.measure(0, 0);
            sections.layout(0, 0, 1080, 1920);
            // Two sections belong to this menu in the seeded rows, and "Audit reports" comes
            // first.
            assertEquals(2, sections.getAdapter().getItemCount());
            View audit = sections.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Audit reports", ((TextView) audit.findViewById(R.id.tv_doc_name)).getText().toString());
            audit.performClick();

            Intent section = Start.next(dashboard);
            // The section id travels to the documents screen as a string extra.
            assertEquals("1", section.getStringExtra("ddm_id"));
            ViewDdmDocumentActivity documents = Start.open(section);
            // Waits for documentAdapter to be assigned before counting its items.
            Start.await(() -> documents.documentAdapter != null);
            assertEquals(1, documents.documentAdapter.getItemCount());
            // The holder is created and bound by hand instead of through a layout pass, and the
            // title is read straight from it.
            DDMDocumentAdapter.myHolder document = documents.documentAdapter.onCreateViewHolder(documents.recy_doc, 0);
            documents.documentAdapter.onBindViewHolder(document, 0);
            assertEquals("Audit 2025-26", document.tv_doc_name.getText().toString());
        });
    }

    /** The sections page turned with the screen lists its own menu's sections still, not every menu's. */
    @Test
    public void theSectionsStayTheMenusOwnWhenTheScreenTurns() {
        // An extra section row is added. The count of two after the turn shows that this row is
        // left out of the menu's list.
        Seeded.withRows("ddm_types", rows -> rows.add(JsonParser.parseString("{\"ddm_id\":\"3\",\"society_id\":\"1\",\"app_menu_id\":\"1\",\"ddm_name\":\"Other menu's\"}")), () -> {
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
            RecyclerView menu = screen.get().findViewById(R.id.recy_home_menu);
            Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
            Start.tap(screen.get(), "DdmTypeFragment");
            // Start.recreate turns the screen through the controller, and the sections list is
            // then read from the new activity instance.
            Start.recreate(screen);
            RecyclerView sections = screen.get().findViewById(R.id.recy_doc);
            Start.await(() -> sections.getAdapter() != null);
            assertEquals(2, sections.getAdapter().getItemCount());
        });
    }

    /** Sections that cannot be fetched take the loading panel away and show the no-data panel. */
    @Test
    public void sectionsThatCannotBeFetchedShowNoData() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        // A server started on a free port and stopped at once leaves a URL that nothing answers,
        // so the fetch fails.
        Server gone = Server.start(0);
        gone.stop();
        new PreferenceManager(dashboard).setBaseUrl(gone.url() + "society/1/");
        Start.tap(dashboard, "DdmTypeFragment");
        DdmTypeFragment sections = (DdmTypeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The loading panel becoming GONE marks the end of the failed fetch, and the no-data panel
        // must be VISIBLE by then.
        Start.await(() -> sections.lin_ps_load.getVisibility() == View.GONE);

        assertEquals(View.GONE, sections.lin_ps_load.getVisibility());
        assertEquals(View.VISIBLE, sections.linLayNoData.getVisibility());
    }

    /** Sections whose reply is no server reply (a Wi-Fi sign-in page) show the no-data panel (it crashed the app). */
    @Test
    public void sectionsWithAnUnreadableReplyShowNoData() throws Exception {
        // The sign-in page server is stopped in the finally block even if an assertion fails.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            new PreferenceManager(dashboard).setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            Start.tap(dashboard, "DdmTypeFragment");
            DdmTypeFragment sections = (DdmTypeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            // Unlike the unreachable case, this test waits directly on the no-data panel becoming
            // visible.
            Start.await(() -> sections.linLayNoData.getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, sections.linLayNoData.getVisibility());
        } finally {
            portal.stop(0);
        }
    }
}
