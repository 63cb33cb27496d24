/*
 * Lets the user type a text post over a gradient background, cycle through fonts and gradients,
 * and save the result as an image. onCreate binds the views, applies the first gradient and font,
 * and wires the listeners; a text watcher shows the send button only while the text is non-blank.
 * Send hides the cursor and requests storage permissions. On grant it renders the capture layout
 * to a bitmap, writes it as a JPEG, stores the file path in a shared static field and closes. The
 * font and background positions are fields shared by the click listeners, and each wraps back to 0
 * after its last entry.
 */
package com.valrorio.postText;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;

@SuppressLint({})
public class PostStatusActivity extends AppCompatActivity {
    @BindView(R.id.fabButtonSend)
    public FloatingActionButton fabButtonSend;
    @BindView(R.id.tvTextStyle)
    public FincasysTextView tvTextStyle;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.edtText)
    public FincasysEditText edtText;
    @BindView(R.id.viewBackColors)
    public View viewBackColors;
    @BindView(R.id.linLayCaptureScreen)
    public LinearLayout linLayCaptureScreen;
    public int fontSize;
    public Drawable defaultBackgroundColor;
    public String[] allColors;
    public int selectedTextColor;
    public String selectedFont = "modern";
    public int selectedFontPosition = 0;
    public int selectedBackColorPosition = 0;
    public int colorArraySize;
    public int backgroundGradientArraySize;
    public Bitmap resultBitmap;

    // fontSize is set from this array's length in onCreate, so it fixes how many fonts are cycled;
    // each label pairs by index with allFontName.
    public String[] allFontStyle = {"T", "T", "T", "T"};
    public String[] allFontName = {"modern", "courier_bold", "sf_bold", "roboto_black"};
    public int[] backgrounds = {
            R.drawable.gradient_one,
            R.drawable.gradient_two,
            R.drawable.gradient_three,
            R.drawable.gradient_four,
            R.drawable.gradient_five,
            R.drawable.gradient_six,
            R.drawable.gradient_seven
    };

    // Circle versions, index-matched with backgrounds; the round button shows the gradient that
    // the next tap will apply.
    public int[] backgroundsRound = {
            R.drawable.gradient_one_circle,
            R.drawable.gradient_two_circle,
            R.drawable.gradient_three_circle,
            R.drawable.gradient_four_circle,
            R.drawable.gradient_five_circle,
            R.drawable.gradient_six_circle,
            R.drawable.gradient_seven_circle
    };

    // Bitmap.createBitmap throws when the width or height is 0, as before layout; the catch then
    // returns null, and the compress call on that null is caught in saveBitmap.
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(bitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            // With no background the canvas is first filled white, so the view is drawn over white
            // rather than over the bitmap's initially transparent pixels.
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }
            // draw the view on the canvas
            view.draw(canvas);
            //return the bitmap
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_status);
        ButterKnife.bind(this);
        selectedTextColor = ContextCompat.getColor(this, R.color.white);
        setClickListeners();
        allColors = getResources().getStringArray(R.array.colors);
        colorArraySize = allColors.length;
        fontSize = allFontStyle.length;
        backgroundGradientArraySize = backgrounds.length;
        // Starts at gradient 0 while the round button previews gradient 1, the one the first tap
        // applies.
        defaultBackgroundColor = ContextCompat.getDrawable(this, backgrounds[selectedBackColorPosition]);
        linLayCaptureScreen.setBackground(ContextCompat.getDrawable(this, backgrounds[selectedBackColorPosition]));
        viewBackColors.setBackground(ContextCompat.getDrawable(this, backgroundsRound[selectedBackColorPosition + 1]));
        edtText.SetFont(this, allFontName[0]);
        fabButtonSend.hide();
        edtText.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty, so the send button stays
                // hidden until there is visible text.
                if (s != null && s.toString().trim().length() > 0) {
                    fabButtonSend.show();
                } else {
                    fabButtonSend.hide();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Back closes without saving, so POST_TEXT_STATUS_PATH is not set on this path.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void setClickListeners() {
        tvTextStyle.setOnClickListener(view -> {
            // Advances through the fonts and wraps: with four names it goes 0→1→2→3, then the else
            // branch resets 3 to 0; the label, the button's font and the edit text's font all
            // follow.
            if (selectedFontPosition < fontSize - 1) {
                selectedFontPosition = selectedFontPosition + 1;
                selectedFont = allFontName[selectedFontPosition];
                tvTextStyle.setText(allFontStyle[selectedFontPosition]);
                tvTextStyle.SetFont(this, allFontName[selectedFontPosition]);
                edtText.SetFont(this, allFontName[selectedFontPosition]);
            } else {
                if (selectedFontPosition == fontSize - 1) {
                    selectedFontPosition = 0;
                    selectedFont = allFontName[0];
                    tvTextStyle.setText(allFontStyle[0]);
                    tvTextStyle.SetFont(this, allFontName[selectedFontPosition]);
                    edtText.SetFont(this, allFontName[selectedFontPosition]);
                }
            }
        });

        viewBackColors.setOnClickListener(view -> {
            // Same wrap pattern for gradients, plus a preview: at position 5 of 7 a tap moves to
            // 6, and since 6 + 1 equals 7 the round button shows gradient 0, the one after the
            // wrap.
            if (selectedBackColorPosition < backgroundGradientArraySize - 1) {
                selectedBackColorPosition = selectedBackColorPosition + 1;
                defaultBackgroundColor = ContextCompat.getDrawable(this, backgrounds[selectedBackColorPosition]);
                linLayCaptureScreen.setBackground(defaultBackgroundColor);
                if ((selectedBackColorPosition + 1) == backgroundGradientArraySize) {
                    viewBackColors.setBackground(ContextCompat.getDrawable(this, backgroundsRound[0]));
                } else
                    viewBackColors.setBackground(ContextCompat.getDrawable(this, backgroundsRound[selectedBackColorPosition + 1]));
            } else {
                // Wrapping to 0 applies gradient 0 and previews gradient 1, matching the state set
                // in onCreate.
                if (selectedBackColorPosition == backgroundGradientArraySize - 1) {
                    selectedBackColorPosition = 0;
                    defaultBackgroundColor = ContextCompat.getDrawable(this, backgrounds[0]);
                    linLayCaptureScreen.setBackground(defaultBackgroundColor);
                    viewBackColors.setBackground(ContextCompat.getDrawable(this, backgroundsRound[selectedBackColorPosition + 1]));
                }
            }
        });

        fabButtonSend.setOnClickListener(view -> {
            // The cursor is hidden first because the capture draws the edit text as it appears on
            // screen.
            edtText.setCursorVisible(false);
            shareResult(linLayCaptureScreen);
        });
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void shareResult(LinearLayout data) {
        Permissions.check(PostStatusActivity.this, new String[]{
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Capture and save run only in onGranted; the layout passed in is rendered
                        // as a whole, background and text together.
                        resultBitmap = getBitmapFromView(data);
                        saveBitmap(resultBitmap);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        }, 500);
                    }
                });
    }

    public void saveBitmap(Bitmap imageToSave) {
        File pictureFile = Tools.getOutputMediaFile(PostStatusActivity.this);
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // Quality 100 is the highest JPEG setting; flush and close run only when compress
            // returns without throwing.
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception error) {
            // A write failure is logged. No path is recorded and the screen stays open.
            Tools.log("GREC", error.getMessage());
            return;
        }
        // Reached only when the write throws nothing; the absolute path goes into a shared static
        // field and the activity then closes.
        VariableBag.POST_TEXT_STATUS_PATH = pictureFile.getAbsolutePath();
        finish();
    }
}
