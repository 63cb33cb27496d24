/*
 * Has no layout of its own. onCreate immediately launches either the camera or a chooser
 * configured from the extras, and onPicked turns the result into file paths and finishes. Selected
 * items come from ClipData or the single data URI, GIFs are dropped unless allowed, and at most
 * maxCount paths are kept, each resolved through FileUtils.getRealPath. A camera reply with only a
 * bitmap is saved as a JPEG instead. RESULT_OK with the paths is set only when at least one path
 * was found.
 */
package com.valrorio.filepicker;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by FilePickerBuilder: picks photos and/or videos through the system picker (or takes a
 * photo with the camera app) and returns local copies as paths in "SELECTED_PHOTOS".
 */
public class FilePickerActivity extends AppCompatActivity {

    /**
     * The key's value differs from the constant's name; callers must read the result with this
     * constant.
     */
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "maxCount";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_IMAGES = "images";
    static final String EXTRA_VIDEOS = "videos";
    static final String EXTRA_GIFS = "gifs";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_CAMERA_OPEN = "cameraOpen";
    static final String EXTRA_ORIENTATION = "orientation";

    /**
     * Registered in a field initializer, which runs at construction, before the activity starts,
     * as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> picker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 means no orientation extra was given, so the default orientation is kept.
        int orientation = intent.getIntExtra(EXTRA_ORIENTATION, -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        if (intent.getStringExtra(EXTRA_TITLE) != null) {
            setTitle(intent.getStringExtra(EXTRA_TITLE));
        }
        // After recreation the picker is not launched again. The pending result is still delivered
        // to the launcher registered again at construction.
        if (savedInstanceState != null) {
            return;
        }
        // No output file is given, so a camera app returns only a small bitmap in the "data"
        // extra, which onPicked saves.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.getBooleanExtra(EXTRA_CAMERA_OPEN, false)) {
            picker.launch(camera);
            return;
        }
        List<String> types = new ArrayList<>();
        if (intent.getBooleanExtra(EXTRA_IMAGES, true)) {
            types.add("image/*");
        }
        if (intent.getBooleanExtra(EXTRA_VIDEOS, false)) {
            types.add("video/*");
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types.size() == 1 ? types.get(0) : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        // Multiple selection is offered only when maxCount is above 1; the default is 1.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
        Intent chooser = Intent.createChooser(pick, getTitle());
        if (intent.getBooleanExtra(EXTRA_CAMERA, false)) {
            // Adds the camera as an extra entry in the chooser, beside the content pickers.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        picker.launch(chooser);
    }

    private void onPicked(ActivityResult result) {
        Intent data = result.getData();
        ArrayList<String> paths = new ArrayList<>();
        if (result.getResultCode() == RESULT_OK && data != null) {
            // Floored at 1, so a zero or negative maxCount still keeps one item.
            int maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
            boolean gifs = getIntent().getBooleanExtra(EXTRA_GIFS, false);
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            // ClipData is filled when several items were chosen; otherwise the single URI is in
            // getData.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Skipped GIFs and unresolved URIs do not count. With maxCount 3, five picks and
                // one GIF among them, the first three non-GIF paths are kept.
                if (paths.size() == maxCount) {
                    break;
                }
                // A URI whose type the resolver cannot report is not treated as a GIF.
                if (!gifs && "image/gif".equals(getContentResolver().getType(uri))) {
                    continue;
                }
                String path = FileUtils.getRealPath(this, uri);
                if (path != null) {
                    paths.add(path);
                }
            }
            // A camera app asked for no output file hands back its picture in "data".
            Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
            // Used only when no URIs came back, which is the camera-without-output case.
            if (uris.isEmpty() && photo instanceof Bitmap) {
                String path = savePhoto((Bitmap) photo);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        // With no paths, no result is set, so the caller receives RESULT_CANCELED and no data.
        if (!paths.isEmpty()) {
            Intent picked = new Intent();
            picked.putStringArrayListExtra(KEY_SELECTED_MEDIA, paths);
            setResult(RESULT_OK, picked);
        }
        finish();
    }

    private String savePhoto(Bitmap bitmap) {
        // The mkdirs result is ignored. If the folder is missing, opening the stream throws and
        // savePhoto returns null.
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The file stays in the cache dir; the path is returned to the caller as-is.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
