/*
 * Turns one user-picked document into upload input. onCreate opens the system picker, and onPicked
 * resolves the chosen Uri to a local path, a name and a MIME type, then builds an OkHttp multipart
 * part before finishing. The part goes into the static VariableBag.partsFilePick, so the caller
 * must read it after RESULT_OK. A cancelled or unresolved pick never writes that field, so any
 * earlier part stays there.
 */
package com.valrorio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.utils.FileUtils;
import com.valrorio.utils.VariableBag;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks one document through the system file picker and hands it back for upload: the file as a
 * multipart part named by the "partValue" extra in VariableBag.partsFilePick, and its local copy
 * as "filePath" with its name as "fileName". Cancelled picks finish with no result.
 */
public class PickFileActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> pickDocument =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the picker is already showing, and its result
        // still arrives at onPicked.
        if (savedInstanceState == null) {
            pickDocument.launch(new String[]{"*/*"});
        }
    }

    private void onPicked(Uri uri) {
        // A dismissed picker gives null, and finishing without setResult reports RESULT_CANCELED
        // to the caller.
        if (uri == null) {
            finish();
            return;
        }
        String fileName = FileUtils.getFileName(this, uri);
        String filePath = FileUtils.getRealPath(this, uri);
        if (filePath == null) {
            finish();
            return;
        }
        File file = new File(filePath);
        String type = getContentResolver().getType(uri);
        // The type falls back from the resolver, to the MIME map by file-name extension, to
        // application/octet-stream. For example, scan.pdf with no resolver type gives
        // application/pdf.
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        String partValue = getIntent().getStringExtra("partValue");
        VariableBag.partsFilePick = MultipartBody.Part.createFormData(partValue == null ? "file" : partValue, fileName,
                RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
        Intent data = new Intent();
        data.putExtra("filePath", filePath);
        data.putExtra("fileName", fileName);
        setResult(RESULT_OK, data);
        finish();
    }
}
