/*
 * Opens the association screens from the dashboard in Robolectric and checks what each one renders
 * from the rows the Backend server holds. Each test gets the dashboard from Start, taps a
 * home-menu entry by the fragment name it carries, and waits with Start.await until the list has
 * an adapter before reading any view. The row helper creates and binds a holder through the
 * adapter itself, so rows can be read without a layout pass. The rotation test changes the
 * editor_pages table only inside Seeded.withRows, and the sign-in-page test stops its local HTTP
 * server in a finally block.
 */
package com.valrorio.associationDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Backend;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The association's details, its counts from the stored blocks and units, and its
 * committee; its about page, its committees by type and an admin-edited menu page.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationDetailsTest {

    @Test
    public void detailsShowTheAssociationAndItsCommittee() {
        DashBoardActivity dashboard = Start.dashboard();
        // The fragment this tap shows is then found under the tag MY_FRAGMENT, which the next line
        // relies on.
        Start.tap(dashboard, "BuildingDetailsFragment");
        BuildingDetailsFragment details = (BuildingDetailsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The adapter is set only once the reply has been handled, so waiting for it keeps the
        // name and count reads below from racing the network call.
        Start.await(() -> details.recyclerView.getAdapter() != null);

        assertEquals("Green Park Residents Association", details.tv_appart_name.getText().toString());
        assertEquals("2", details.tv_no_of_block.getText().toString());
        // measure(0, 0) measures in UNSPECIFIED mode; the layout call over a 1080 by 1920 frame is
        // what makes the list create holders, since findViewHolderForAdapterPosition returns null
        // for rows that were never laid out.
        details.recyclerView.measure(0, 0);
        details.recyclerView.layout(0, 0, 1080, 1920);
        View member = details.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Shah", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The row's view at the position, bound as the list shows it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // The adapter's holder type is unknown here, so raw types are used; the unchecked warnings
        // this causes are suppressed above.
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of the position's own view type is created outside the list, so any
        // position can be read, even one a layout pass would leave off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void aboutPageShowsTheAssociationsTextAndLinks() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "AssociationAboutFragment");
        RecyclerView about = dashboard.findViewById(R.id.recy_about);
        Start.await(() -> about.getAdapter() != null);

        // Two rows are expected: the plain text at position 0 and the link at position 1.
        assertEquals(2, about.getAdapter().getItemCount());
        assertEquals("Green Park was founded in 1998 by its first forty families.",
                ((TextView) row(about, 0).findViewById(R.id.normal_text)).getText().toString());
        assertEquals("Our bye-laws", ((TextView) row(about, 1).findViewById(R.id.tv_hyperlink)).getText().toString());

        // a row reused from the text for the link hides the text with its card (the texts stood outside their cards)
        RecyclerView.Adapter adapter = about.getAdapter();
        // This holder is created with view type 0, the text row's type, and is then bound to the
        // link's position as well, which is the reuse the list can make when it recycles rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(about, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        boolean shown = true;
        // The loop climbs from normal_text through each parent up to, but not including, the row's
        // root, ANDing their visibility, so the result stays true only if the text and every
        // container around it are VISIBLE; hiding any single one, such as its card, turns it
        // false.
        for (View v = holder.itemView.findViewById(R.id.normal_text); v != holder.itemView; v = (View) v.getParent()) {
            shown &= v.getVisibility() == View.VISIBLE;
        }
        assertFalse(shown);
    }

    @Test
    public void committeesListTheirOwnMembers() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "AssociationDetailsFragment");
        AssociationDetailsFragment committee = (AssociationDetailsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> committee.recy_commiteeMember.getAdapter() != null);

        // Before any tap, the member list holds the first committee's single member.
        assertEquals(1, committee.recy_commiteeMember.getAdapter().getItemCount());
        assertEquals("Ravi Shah", ((TextView) row(committee.recy_commiteeMember, 0).findViewById(R.id.tv_name)).getText().toString());
        // Row 1 of the committee-type list is bound directly; clicking its name should swap the
        // member list to that committee.
        View cultural = row(committee.recyclerView, 1);
        assertEquals("Cultural committee", ((TextView) cultural.findViewById(R.id.txtCommiteeTypeName)).getText().toString());
        cultural.findViewById(R.id.txtCommiteeTypeName).performClick();
        // Idling the main looper lets the click's work finish before row 0 of the member list is
        // bound again.
        Start.idle();
        assertEquals("Meera Mehta", ((TextView) row(committee.recy_commiteeMember, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void editorPageShowsTheTextTheAdminWroteForTheMenu() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EditorFragment");
        RecyclerView page = dashboard.findViewById(R.id.list_editor);
        // The wait is on the EditorAdapter type in particular, not on any adapter being set.
        Start.await(() -> page.getAdapter() instanceof com.valrorio.menuEditor.EditorAdapter);

        assertEquals("Visitors park outside the gate after 10 pm.", ((TextView) row(page, 0).findViewById(R.id.normal_text)).getText().toString());
    }

    /** The menu page turned with the screen shows its own menu's text still, not every menu's. */
    @Test
    public void editorPageStaysTheMenusOwnWhenTheScreenTurns() {
        // A second editor page of association 1 is added with the text "Other menu's", so the
        // table holds more than one page and the count of 1 below can tell them apart.
        Seeded.withRows("editor_pages", rows -> rows.add(JsonParser.parseString("{\"editor_id\":\"2\",\"society_id\":\"1\",\"app_menu_id\":\"1\",\"editor_type\":\"0\",\"editor_text_data\":\"Other menu's\"}")), () -> {
            // The test builds its own ActivityController instead of using Start.dashboard
            // directly, because Start.recreate needs a controller; the intent is reused so the
            // same member and association are loaded.
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
            RecyclerView menu = screen.get().findViewById(R.id.recy_home_menu);
            // The home menu must hold items before Start.tap can find the editor entry in it.
            Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
            Start.tap(screen.get(), "EditorFragment");
            // After recreation the activity and its views are new, so the page list is looked up
            // again from screen.get().
            Start.recreate(screen);
            RecyclerView page = screen.get().findViewById(R.id.list_editor);
            Start.await(() -> page.getAdapter() instanceof com.valrorio.menuEditor.EditorAdapter);
            assertEquals(1, page.getAdapter().getItemCount());
        });
    }

    /** A reply that is no server reply (a Wi-Fi sign-in page) leaves the menu page on its no-data view. */
    @Test
    public void editorPageThatGetsAnUnreadableReplyShowsNoData() throws java.io.IOException {
        // The server from Backend.signInPage answers with a page that is not a server reply, and
        // the base URL below points at its bound port.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.preferenceManager.setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            Start.tap(dashboard, "EditorFragment");
            // The fragment is cast to EditorFragment to reach its no-data layout, which should
            // become visible once the reply cannot be read.
            View noData = ((com.valrorio.menuEditor.EditorFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")).linLayNoData;
            Start.await(() -> noData.getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, noData.getVisibility());
        } finally {
            // stop(0) shuts the server down at once; it sits in finally so the port is freed even
            // when an assertion fails.
            portal.stop(0);
        }
    }
}
