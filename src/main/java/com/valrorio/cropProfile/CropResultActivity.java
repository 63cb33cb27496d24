/*
 * Edits a picture in memory before returning it. onCreate decodes the file named in the Intent,
 * scaled down so its longer side is at most MAX_SIDE, and builds the button row in code. Rotate
 * and square each make a new Bitmap from the current one and install it through show, so edits
 * stack. done writes the current Bitmap as a JPEG in the cache folder and returns its path.
 */
package com.valrorio.cropProfile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Prepares a photo before it is kept: shows the picture at the "urlPic" path, lets the user turn
 * it and cut it to the centre square, and returns the saved result's path as "img".
 */
public class CropResultActivity extends AppCompatActivity {

    /**
     * The decode halves the picture until its longer side is at most this many pixels.
     */
    private static final int MAX_SIDE = 1600;

    private Bitmap bitmap;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("urlPic");
        bitmap = path == null ? null : decode(path);
        // A missing extra or a file that cannot be decoded closes the screen without setting a
        // result, so the caller gets a cancelled result.
        if (bitmap == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button(R.string.crop_rotate, this::rotate), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(button(R.string.crop_square, this::square), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(button(R.string.crop_done, this::done), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(int text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the width and height, without allocating pixels.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Halves until the longer side fits: a 4000 by 3000 photo tries sample size 1 (4000), then
        // 2 (2000), then 4 (1000). It is then decoded at about 1000 by 750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private void rotate() {
        Matrix matrix = new Matrix();
        // Turns the current picture a quarter turn; four taps bring it back to where it started.
        matrix.postRotate(90);
        show(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    private void square() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Cuts the largest centred square. From 1000 by 750 the side is 750, and the cut starts at
        // x 125, y 0.
        show(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side));
    }

    private void show(Bitmap next) {
        bitmap = next;
        imageView.setImageBitmap(bitmap);
    }

    private void done() {
        File dir = new File(getCacheDir(), "cropped");
        dir.mkdirs();
        // The time in the name gives each save its own file, so earlier results are not
        // overwritten.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write closes the screen without a result.
            finish();
            return;
        }
        Intent data = new Intent();
        // The caller receives the new file's absolute path under the "img" key.
        data.putExtra("img", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
