package com.valrorio;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The shared file picker of the forms: the system's document picker chooses a file, which is
 * copied into the app's cache and handed back as its path ("filePath") and name ("fileName"), its
 * upload part (named by the "partValue" extra) in VariableBag.partsFilePick and its body in
 * VariableBag.requestBodyWorkReportFile. Cancelling returns without a result.
 */
public class PickFileActivity extends AppCompatActivity {

    private String partValue;

    private final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            String fileName = displayName(uri);
            File file = new File(getCacheDir(), fileName);
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            String type = getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream"));
            VariableBag.requestBodyWorkReportFile = body;
            VariableBag.partsFilePick = MultipartBody.Part.createFormData(partValue, file.getName(), body);
            Intent data = new Intent();
            data.putExtra("filePath", file.getAbsolutePath());
            data.putExtra("fileName", fileName);
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            Tools.log("PickFileActivity", "copy failed: " + e.getMessage());
            setResult(RESULT_CANCELED);
        }
        finish();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partValue = getIntent().getStringExtra("partValue");
        if (partValue == null) {
            partValue = "file";
        }
        if (savedInstanceState == null) {
            pickFile.launch("*/*");
        }
    }

    // The name the provider gives the file, else one from its type.
    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Tools.log("PickFileActivity", "no name: " + e.getMessage());
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        return "file_" + System.currentTimeMillis() + (extension != null ? "." + extension : "");
    }
}
