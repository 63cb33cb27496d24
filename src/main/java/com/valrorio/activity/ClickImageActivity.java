/*
 * Opens a media picker chosen by intent extras and hands the chosen file paths back to the caller
 * as the activity result. With "isGallery" the file picker shows photos only. With "isTimeline" it
 * shows photos and video with camera support. Otherwise, Android 13 and later get the file picker
 * with the camera opening first, and older versions get the Pix camera. Both pickers report
 * through onActivityResult, under code 222 for the file picker and 111 for Pix. That method sets
 * "listPic" and "onPhotoTaken" when something was chosen and always finishes.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalvitro.pingplacepicker.pix.Options;
import com.dalvitro.pingplacepicker.pix.Pix;
import com.valrorio.filepicker.FilePickerBuilder;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.io.File;
import java.util.ArrayList;

public class ClickImageActivity extends AppCompatActivity {
    public Options options;
    /**
     * Collects the returned paths. It is replaced wholesale by the Pix result and cleared then
     * refilled by the file picker result.
     */
    public ArrayList<String> returnValue = new ArrayList<>();
    /**
     * Set from the extras only to choose the branch below, and not read after onCreate.
     */
    public boolean isGallery = false;
    public boolean isTimeline = false;
    /**
     * Needed later to look up the localized text of the permission-denied toast.
     */
    public PreferenceManager preferenceManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        preferenceManager=new PreferenceManager(ClickImageActivity.this);
        Bundle extra = getIntent().getExtras();

        if (extra != null) {
            isGallery=extra.getBoolean("isGallery",false);
            isTimeline =extra.getBoolean("isTimeline",false);

            // Gallery wins when both flags are set, since the timeline branch is only reached when
            // isGallery is false.
            if (isGallery){
                FilePickerBuilder.getInstance().setMaxCount(extra.getInt("picCount"))
                        .setActivityTitle("Select Photos")
                        .enableVideoPicker(false)
                        .enableCameraSupport(false)
                        .enableCameraOpen(false)
                        .showGifs(false)
                        .showFolderView(true)
                        .enableSelectAll(false)
                        .enableImagePicker(true)
                        .withOrientation(12)
                        .pickPhoto(this, 222);
            }else if (isTimeline) {
                // Same request code 222 as the gallery branch, so onActivityResult handles both
                // the same way; only video and camera support differ.
                FilePickerBuilder.getInstance().setMaxCount(extra.getInt("picCount"))
                        .setActivityTitle("Select Photos Or Video")
                        .enableVideoPicker(true)
                        .enableCameraSupport(true)
                        .enableCameraOpen(false)
                        .showGifs(false)
                        .showFolderView(true)
                        .enableSelectAll(false)
                        .enableImagePicker(true)
                        .withOrientation(12)
                        .pickPhoto(this, 222);
            }else{
                // Android 13 and later use the file picker with the camera opening first; older
                // versions fall through to the Pix camera below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FilePickerBuilder.getInstance().setMaxCount(extra.getInt("picCount"))
                            .setActivityTitle("Select Photos")
                            .enableVideoPicker(false)
                            .showGifs(false)
                            .showFolderView(true)
                            .enableCameraOpen(true)
                            .enableCameraSupport(true)
                            .enableSelectAll(false)
                            .enableImagePicker(true)
                            .withOrientation(12)
                            .pickPhoto(this, 222);
                } else {
                    // Kept in the field so onRequestPermissionsResult can restart Pix with
                    // identical settings once permission is granted.
                    options = Options.init()
                            .setRequestCode(111)                                           //Request code for activity results
                            .setCount(extra.getInt("picCount"))                                                    //Number of images to restict selection count
                            .setFrontfacing(extra.getBoolean("front", false))
                            .setMode(Options.Mode.Picture)
                            .setScreenOrientation(1)
                            .setPath("/storage/self/primary");                                       //Custom Path For media Storage

                    Pix.start(this, options);
                }
            }
        } else {
            // With no extras no picker is launched and the activity stays open until back is
            // pressed.
            Tools.toast(this, "Data Missing picCount", 1);
        }
        // Back presses go through onBackPress, which finishes without setting a result, so the
        // caller receives RESULT_CANCELED.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    public void onBackPress() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pix result: the activity finishes whether or not anything was returned.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && data != null) {
                returnValue = data.getStringArrayListExtra("image_results");
                // The first returned path is taken as the photo just captured; its absolute path
                // is what goes out as "onPhotoTaken".
                File file = new File(returnValue.get(0));

                Intent i = new Intent();
                i.putStringArrayListExtra("listPic", this.returnValue);
                i.putExtra("onPhotoTaken", file.getAbsolutePath());
                setResult(RESULT_OK, i);
            }
            finish();
        } else if (requestCode == 222) {
            if (resultCode == RESULT_OK && data != null) {
                // An empty or absent selection leaves no result set, so the caller sees a cancel
                // even when resultCode was RESULT_OK.
                if (data.getStringArrayListExtra("SELECTED_PHOTOS") != null
                        && data.getStringArrayListExtra("SELECTED_PHOTOS").size() > 0) {
                    returnValue.clear();
                    returnValue.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

                    Intent i = new Intent();
                    i.putStringArrayListExtra("listPic", this.returnValue);
                    // The first selected path is sent as it was given, with no File conversion as
                    // in the Pix branch.
                    i.putExtra("onPhotoTaken", data.getStringArrayListExtra("SELECTED_PHOTOS").get(0));
                    setResult(RESULT_OK, i);
                }
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission request issued by the Pix camera picker
        if (requestCode == 9921) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Relaunches Pix with the options saved in onCreate, now that the first requested
                // permission was granted.
                Pix.start(this, options);
            } else {
                // The message text is read from preferences by key, and the empty-string prefix
                // turns a null lookup into the text "null" instead of a crash.
                Toast.makeText(ClickImageActivity.this, ""+preferenceManager.getJSONKeyStringObject("approve_permissions_to_open_imagePicker"), Toast.LENGTH_LONG).show();
            }
        } else {
            // Any other request code goes to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
