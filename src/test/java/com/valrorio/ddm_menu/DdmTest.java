/*
 * Checks the dashboard's DDM sections and the documents of one section. Seeded.withRows first sets
 * the upload date of the first "ddm_documents" row to today, and the test body then runs inside
 * that setup. The test checks two sections and opens "Audit reports" with ddm_id "1". It then
 * binds one document holder directly from the adapter and reads its name.
 */
package com.valrorio.ddm_menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The menu's document sections (DDM), and a section's documents of the recent days. */
@RunWith(RobolectricTestRunner.class)
public class DdmTest {

    @Test
    public void aSectionOpensItsRecentDocuments() {
        // The pattern "dd MMM yyyy" with Locale.ENGLISH gives English month abbreviations, so the
        // stored date does not depend on the machine's locale.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        // The second argument edits the seeded rows, here setting uploade_date on row 0, and the
        // third runs the test against them.
        Seeded.withRows("ddm_documents", rows -> rows.get(0).getAsJsonObject().addProperty("uploade_date", today), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.downloadLanguage(); // the month names the section's filter shows
            Start.tap(dashboard, "DdmTypeFragment");
            RecyclerView sections = dashboard.findViewById(R.id.recy_doc);
            Start.await(() -> sections.getAdapter() != null);
            sections.measure(0, 0);
            sections.layout(0, 0, 1080, 1920);
            // Two sections are seeded, and "Audit reports" comes first.
            assertEquals(2, sections.getAdapter().getItemCount());
            View audit = sections.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Audit reports", ((TextView) audit.findViewById(R.id.tv_doc_name)).getText().toString());
            audit.performClick();

            Intent section = Start.next(dashboard);
            assertEquals("1", section.getStringExtra("ddm_id"));
            ViewDdmDocumentActivity documents = Start.open(section);
            // The document list is ready once documentAdapter is assigned, so the test waits on
            // that field and not on a view.
            Start.await(() -> documents.documentAdapter != null);
            assertEquals(1, documents.documentAdapter.getItemCount());
            // The holder is created with view type 0 and bound by hand, so the check needs no
            // layout of recy_doc.
            DDMDocumentAdapter.myHolder document = documents.documentAdapter.onCreateViewHolder(documents.recy_doc, 0);
            documents.documentAdapter.onBindViewHolder(document, 0);
            // The document's name is "Audit 2025-26".
            assertEquals("Audit 2025-26", document.tv_doc_name.getText().toString());
        });
    }
}
