// Stand-in for YPXImagePicker's MultiImageCropActivity (not served): picks through the system's document picker, copies each file into the cache, no cropping.
package com.dalvitro.pingplacepicker.galleryimagepicker.activity.crop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.selectconfig.CropSelectConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiImageCropActivity extends Activity {
    public static final String RESULT_ITEMS = "pickerResult";
    private static final int PICK_REQUEST = 1;
    private CropSelectConfig selectConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectConfig = (CropSelectConfig) getIntent().getSerializableExtra("selectConfig");
        if (savedInstanceState != null) {
            return;
        }
        // Only the mime types and maxCount reach the system picker; the camera tile, column count
        // and video limits are ignored here, though the library's own grid applies them.
        List<String> types = new ArrayList<>();
        for (MimeType type : selectConfig.getMimeTypes()) {
            types.add(type.getMimeTypeName());
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.size() == 1 ? types.get(0) : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectConfig.getMaxCount() > 1);
        try {
            startActivityForResult(pick, PICK_REQUEST);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            // Items past maxCount are dropped after the pick, while the library's grid stops the
            // user at the limit.
            if (items.size() == selectConfig.getMaxCount()) {
                break;
            }
            try {
                items.add(new ImageItem(copyToCache(uri), getContentResolver().getType(uri)));
            } catch (IOException e) {
                // an unreadable file is left out of the pick
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_ITEMS, items));
        finish();
    }

    private String copyToCache(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? "item" : new File(uri.getLastPathSegment()).getName();
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
