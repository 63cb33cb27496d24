/*
 * Drives the dashboard's document screens under Robolectric. One test opens the first document
 * type's list of stored documents. The other picks a file, chooses a type and uploads it, then
 * reads the documents table that Backend.server() holds. Both tests follow the same sequence: a
 * dashboard from Start, a tap on the DocumentFragment tile, and a wait until its list has an
 * adapter before any row is touched. The upload test first stores the association's texts under
 * the society's language key, which dashboardWithTexts does before the dashboard is built.
 */
package com.valrorio.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Documents browsed by type, and a document uploaded. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * Measures and lays the list out at 1080 by 1920 so its view holders get bound; without this
     * pass findViewHolderForAdapterPosition finds no holder, and the itemView access throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The member with the association's texts that the login keeps (the document types among them). */
    private static DashBoardActivity dashboardWithTexts() {
        PreferenceManager preferences = Start.member();
        RestCall common = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        // The texts are fetched synchronously through toBlocking().value() and stored as JSON
        // under LANGUAGE plus the society id. This happens before Start.dashboard() runs, so they
        // are already in the preferences when the dashboard is created.
        Object texts = common.getLanguageValues("getLanguageValues", "1", "", "1").toBlocking().value();
        preferences.setJSONPref(VariableBag.LANGUAGE + preferences.getSocietyId(), new Gson().toJson(texts));
        return Start.dashboard();
    }

    private static DocumentFragment documents(DashBoardActivity dashboard) {
        Start.tap(dashboard, "DocumentFragment");
        // The tapped screen is looked up by the tag MY_FRAGMENT. The wait checks only that an
        // adapter is set, so it can end with the list still empty.
        DocumentFragment fragment = (DocumentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> fragment.recy_doc.getAdapter() != null);
        return fragment;
    }

    @Test
    public void documentTypeOpensItsStoredDocuments() {
        DashBoardActivity dashboard = Start.dashboard();
        DocumentFragment fragment = documents(dashboard);

        // Row 0 is the first document type, and tapping it starts the next activity. That
        // activity's list must also get its adapter before its row 0 is read.
        row(fragment.recy_doc, 0).performClick();
        ViewDocumentsActivity view = Start.open(Start.next(dashboard));
        Start.await(() -> view.recy_doc.getAdapter() != null);

        assertEquals("Bylaws", ((TextView) row(view.recy_doc, 0).findViewById(R.id.tv_doc_name)).getText().toString());
    }

    @Test
    public void uploadedDocumentIsStoredUnderItsType() throws IOException {
        // Both storage permissions are granted on the application's shadow before any screen
        // opens, so the add screen's file path runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashBoardActivity dashboard = dashboardWithTexts();
        documents(dashboard).fab_doc.performClick();
        AddDocumentActivity add = Start.open(Start.next(dashboard));
        add.llAdd();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Intent pick = Start.next(add);
        File file = File.createTempFile("minutes", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 minutes".getBytes());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", file.getPath()));

        // The type at spinner position 1 is chosen, and the looper is idled so the selection is
        // handled before btn_upload. The check below expects it stored as document_type_id 2, next
        // to the name Meeting_minutes.
        add.spinnerType.setSelection(1);
        Start.idle();
        add.btn_upload();
        // The add screen finishing marks the upload as done, and only then is the documents table
        // read.
        Start.await(add::isFinishing);

        assertTrue(add.isFinishing());
        String stored = Backend.server().rows("documents");
        assertTrue(stored, stored.contains("\"ducument_name\":\"Meeting_minutes\"") && stored.contains("\"document_type_id\":\"2\""));
    }
}
