// Stand-in for the Pix camera picker (not served): takes one photo with the system camera and returns its saved path under "image_results".
package com.dalvitro.pingplacepicker.pix;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Pix extends Activity {
    private static final int CAMERA_REQUEST = 1;
    private static final int PERMISSION_REQUEST = 9921;
    private Options options;

    /** Asks for the camera permission first (request code 9921); the caller starts Pix again once it is granted. */
    public static void start(Activity activity, Options options) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            return;
        }
        activity.startActivityForResult(new Intent(activity, Pix.class).putExtra("options", options), options.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (Options) getIntent().getSerializableExtra("options");
        setRequestedOrientation(options.getScreenOrientation());
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, so the saved JPEG is thumbnail-sized, not the full photo Pix gives.
        Bitmap photo = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && photo != null) {
            File dir = options.getPath() == null ? null : new File(options.getPath());
            if (dir == null || !dir.canWrite()) {
                dir = getCacheDir();
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                ArrayList<String> results = new ArrayList<>();
                results.add(file.getAbsolutePath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("image_results", results));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
