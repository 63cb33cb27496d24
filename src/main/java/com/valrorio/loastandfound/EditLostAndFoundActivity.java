/*
 * Edits an existing lost-or-found post. onCreate fills the title, description, image and
 * lost/found choice from the launching intent's extras, and the two toggle labels keep one shared
 * type code: "0" for found, "1" for lost and null for neither. A new picture comes back from
 * ClickImageActivity through the activity-result launcher and is held in filePathstemp with flgPic
 * set. Submitting runs the Saripaar validator; on success the fields become multipart text parts,
 * an optional compressed image part is added, and an UpdateLostFound task sends them while the
 * activity finishes at once. The task's callback reloads the visible LostAndFoundFragment, and a
 * broadcast receiver registered in onCreate and removed in onDestroy can clear this app's
 * notifications.
 */
package com.valrorio.loastandfound;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UpdateLostFound;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint({})
public class EditLostAndFoundActivity extends AppCompatActivity implements Validator.ValidationListener {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    // Saripaar only checks the title for emptiness here; onValidationSucceeded repeats the check
    // on trimmed text.
    @NotEmpty
    @BindView(R.id.addlostandfound_et_what)
    public EditText et_what;

    @NotEmpty
    @BindView(R.id.addlostandfound_et_where)
    public EditText et_where;

    @BindView(R.id.addlostandfound_btn_sub_mit)
    public Button btn_sub_mit;

    @BindView(R.id.addlostandfound_llDetails)
    public LinearLayout addlostandfound_llDetails;

    @BindView(R.id.addlostandfound_iv_add_pic)
    public PorterShapeImageView iv_add_pic;

    @BindView(R.id.addlostandfound_tvChangeImage)
    public TextView tvChangeImage;

    @BindView(R.id.addlostandfound_tvFound)
    public TextView addlostandfound_tvFound;

    @BindView(R.id.addlostandfound_tvLost)
    public TextView addlostandfound_tvLost;

    @BindView(R.id.addlostandfound_tvOR)
    public TextView addlostandfound_tvOR;

    // Notification id for the upload progress notification; posting again with the same id
    // replaces the earlier one instead of adding another.
    public int id = 1;
    // Holds at most one picked image path: it is cleared before each pick and refilled with the
    // single path that comes back.
    private final List<String> filePathstemp = new ArrayList<>();

    // Server type code: "0" means found, "1" means lost, and null means no label is selected, in
    // which case submit is refused.
    private String type = null;

    // Record id read from the "id" extra and sent as lost_found_id, so the update targets that
    // post.
    public String lostFoundId;
    public Validator validator;
    public Tools tools;
    public RestCall call;
    public PreferenceManager preferenceManager;
    // Registered during onCreate, because registerForActivityResult has to run before the activity
    // is started.
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // Becomes true only after a photo result arrives. It decides whether an image part and a
    // progress notification are sent, so an unchanged existing image is not uploaded again.
    private boolean flgPic = false;

    // The builder and manager are handed to UpdateLostFound, which can then update the same
    // notification.
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;
    private EditLostAndFoundActivity.NotificationReceiver nReceiver;

    // Cancels every notification posted through this manager, not only the one with id.
    private void killTasks() {
        mNotifyManager.cancelAll();
    }

    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no extras is ignored.
            Bundle bundle = intent.getExtras();
            // Only a "not_key" value equal to "REMOVED" after trimming clears notifications; any
            // other value is ignored.
            String noti_key = bundle != null ? bundle.getString("not_key") : null;
            String val = "REMOVED";
            if ((noti_key != null) && (noti_key.trim().contentEquals(val))) {
                killTasks();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView so the @BindView fields find their views,
        // and every later line relies on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lost_and_found);
        ButterKnife.bind(this);
        // Installs a VM policy with no checks enabled, which replaces any policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        preferenceManager = new PreferenceManager(this);
        // Builds the API client from the stored base URL, key and user id, plus a password that
        // Tools derives from the society id, user id and mobile number. The same call object later
        // goes to the upload task.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );
        tools = new Tools(this);
        setSupportActionBar(toolBar);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // requireNonNull would throw without an action bar; setSupportActionBar just above
        // supplies it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        btn_sub_mit.setEnabled(true);

        // Without extras the form stays empty, and type and lostFoundId stay null.
        if (getIntent().getExtras() != null) {
            tvChangeImage.setVisibility(View.VISIBLE);
            lostFoundId = getIntent().getStringExtra("id");
            et_what.setText(getIntent().getStringExtra("title"));
            et_where.setText(getIntent().getStringExtra("desc"));
            Tools.displayImage(this, iv_add_pic, getIntent().getStringExtra("image"));

            // If extras exist but have no "type", the requireNonNull below throws.
            type = getIntent().getStringExtra("type");

            // A case-insensitive "found" maps to "0" and marks the found label selected with tag
            // "1". Any other value, such as "lost", maps to "1" and selects the lost label. The
            // toggle handlers later read these tags.
            if (Objects.requireNonNull(type).equalsIgnoreCase("found")) {
                addlostandfound_tvFound.setTag("1");
                type = "0";
                addlostandfound_tvFound.setTextColor(Color.WHITE);
                addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green));

                addlostandfound_tvLost.setTag("0");
                addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
                addlostandfound_tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red_alpha));
            } else {
                addlostandfound_tvLost.setTag("1");
                addlostandfound_tvLost.setTextColor(Color.WHITE);
                addlostandfound_tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red));

                type = "1";
                addlostandfound_tvFound.setTag("0");
                addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
                addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green_alpha));
            }
        }

        // UI strings come from a JSON language map in preferences and are looked up by key.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("edit_lost_or_found"));
        addlostandfound_tvLost.setText(preferenceManager.getJSONKeyStringObject("lost"));
        addlostandfound_tvFound.setText(preferenceManager.getJSONKeyStringObject("found"));
        addlostandfound_tvOR.setText(preferenceManager.getJSONKeyStringObject("or"));

        mNotifyManager = (NotificationManager) getSystemService(EditLostAndFoundActivity.NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(EditLostAndFoundActivity.this, VariableBag.NOTIFICATION_CHANNEL_ID);

        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds: wait 100, vibrate
            // 200, wait 300, and so on.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(channel);
        }

        String notificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        if ((notificationListeners != null) && (notificationListeners.contains(packageName)))
            ;
        // The receiver reacts only to broadcasts carrying the action added below. It is
        // unregistered in onDestroy.
        nReceiver = new EditLostAndFoundActivity.NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(nReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(nReceiver, filter);
        }

        // Each activity result is routed to onPhotoResult.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPhotoResult(result));
    }

    // State changes only for RESULT_OK with data. A cancelled pick leaves the shown image and
    // flgPic as they were, and the returned path replaces any earlier one.
    private void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                String file = resultIntent.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                filePathstemp.add(file);

                if (filePathstemp.size() > 0) {
                    Tools.displayImageBanner(this, iv_add_pic, filePathstemp.get(0));
                    flgPic = true;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered, so it does not outlive the activity.
        if (nReceiver != null) unregisterReceiver(nReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow hides the keyboard and then finishes; other items fall through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flags each failed view: edit texts and spinners get an error, anything else a toast.
     *
     * @param failedRules the failed rules
     */
    @Override
    public void onValidationFailed(List<ValidationError> failedRules) {
        // Each error carries its view, and its message is collated from all rules that failed on
        // that view.
        for (ValidationError failedRule : failedRules) {
            View failedView = failedRule.getView();
            String failedMessage = failedRule.getCollatedErrorMessage(this);

            if (failedView instanceof EditText) {
                ((EditText) failedView).setError(failedMessage);
            } else if (failedView instanceof Spinner) {
                // Spinner have no defined error indicator, so mark its selected view
                View spinnerTextView = ((Spinner) failedView).getSelectedView();
                ((TextView) spinnerTextView).setError(preferenceManager.getJSONKeyStringObject("upload_photo"));
            } else {
                Tools.toast(this, failedMessage, VariableBag.ERROR);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {

        // The trimmed text is checked in order: title first, then description, then type. The
        // first failure is reported and nothing is sent, so whitespace-only input gets an error on
        // its field.
        if (!et_what.getText().toString().trim().isEmpty() && et_what.getText().toString().trim().length() > 0) {
            if (!et_where.getText().toString().trim().isEmpty() && et_where.getText().toString().trim().length() > 0) {
                if (type != null) {
                    // Disabled to block a second submit. The activity finishes right after, so it
                    // is never enabled again.
                    btn_sub_mit.setEnabled(false);
                    // Each field is sent as a text/plain multipart part, and functionName tells
                    // the server which action to run.
                    RequestBody functionName = RequestBody.create("updateLostFound", MediaType.parse("text/plain"));
                    RequestBody _lost_found_id = RequestBody.create(lostFoundId, MediaType.parse("text/plain"));
                    RequestBody _reg_user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
                    RequestBody _title = RequestBody.create(et_what.getText().toString(), MediaType.parse("text/plain"));
                    RequestBody _description = RequestBody.create(et_where.getText().toString(), MediaType.parse("text/plain"));
                    RequestBody _block_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.parse("text/plain"));
                    RequestBody _type = RequestBody.create(type, MediaType.parse("text/plain"));
                    RequestBody _unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.parse("text/plain"));
                    RequestBody _society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.parse("text/plain"));
                    // The user name and company name are joined with "-", so user "A" and company
                    // "B" give "A-B".
                    RequestBody _user_name = RequestBody.create(preferenceManager.getUserName() +"-"+preferenceManager.getKeyValueString(VariableBag.Company_Name), MediaType.parse("text/plain"));
                    RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.parse("text/plain"));
                    // Stays null when there is no new photo, so the update carries no image part
                    // and no notification is shown.
                    MultipartBody.Part uploadFile = null;
                    // Both checks are needed. Picking again clears the list before launching, and
                    // a cancelled pick then leaves flgPic true with an empty list; that case skips
                    // the image.
                    if (flgPic && !filePathstemp.isEmpty()) {
                        //compressed image
                        File compressedImagePath = new File(Tools.compressImage(this, filePathstemp.get(0)));
                        RequestBody fbody = RequestBody.create(compressedImagePath, MediaType.parse("multipart/form-data"));
                        uploadFile = MultipartBody.Part.createFormData("lost_found_image", compressedImagePath.getName(), fbody);

                        mBuilder.setContentTitle(getString(R.string.app_name)).setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                        mBuilder.setAutoCancel(false);
                        // Maximum 100, progress 100 and indeterminate true together show an
                        // indeterminate bar while the upload runs.
                        mBuilder.setProgress(100, 100, true);
                        mBuilder.setLights(Color.RED, 1000, 300);
                        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                        mBuilder.setSmallIcon(R.drawable.logo);
                        mNotifyManager.notify(id, mBuilder.build());
                    }
                    // The builder, manager and API client are passed in so the task can send the
                    // request and update the same notification.
                    UpdateLostFound uploadImages = new UpdateLostFound(functionName, _society_id, _reg_user_id, _unit_id, _block_id, _title, _description,
                            _type, _user_name, _lost_found_id, uploadFile, mBuilder, mNotifyManager, call, languageId);
                    uploadImages.execute();
                    // The listener is attached after execute. The lambda swaps the argument order
                    // to fit refreshAfterUpload(message, success).
                    uploadImages.setUpInterface((success, message) -> refreshAfterUpload(message, success));

                    // Finishes without waiting for the upload; the outcome shows up through the
                    // notification and refreshAfterUpload.
                    finish();
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_select_lost_or_found"), 1);
                }
            } else {
                et_where.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
            }
        } else {
            et_what.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
        }
    }

    @OnClick(R.id.addlostandfound_btn_sub_mit)
    public void btn_sub_mit() {
        // Starts the field checks; the outcome arrives through onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @OnClick(R.id.addlostandfound_tvFound)
    public void addlostandfound_tvFound() {
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        // Tag "0" means unselected: the tap selects found, sets type to "0" and unselects lost.
        // Tag "1" deselects found and clears type to null, leaving the lost label as it was.
        if (addlostandfound_tvFound.getTag().toString().equalsIgnoreCase("0")) {
            addlostandfound_tvFound.setTag("1");
            type = "0";
            addlostandfound_tvFound.setTextColor(Color.WHITE);
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green));

            addlostandfound_tvLost.setTag("0");
            addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            addlostandfound_tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red_alpha));
        } else {
            type = null;
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green_alpha));
        }
    }

    // Reloads the visible lost-and-found list once the upload task reports back
    public static void refreshAfterUpload(String message, boolean success) {
        // Because the method is static, it still works after this activity has finished. It acts
        // only when the currently visible fragment is a LostAndFoundFragment, whose callNetwork
        // reloads the list.
        Fragment f = Tools.getVisibleFragment();
        if (f != null) {
            try {
                if (f instanceof LostAndFoundFragment) {
                    LostAndFoundFragment adz = (LostAndFoundFragment) f;
                    adz.callNetwork();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.addlostandfound_tvLost)
    public void addlostandfound_tvLost() {
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        // Mirrors the found toggle. Tag "0" selects lost, sets type to "1" and unselects found;
        // otherwise it clears type and the lost selection.
        if (addlostandfound_tvLost.getTag().toString().equalsIgnoreCase("0")) {
            addlostandfound_tvLost.setTag("1");

            addlostandfound_tvLost.setTextColor(Color.WHITE);
            addlostandfound_tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red));

            type = "1";
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_green_alpha));
        } else {
            addlostandfound_tvLost.setTag("0");
            type = null;
            addlostandfound_tvLost.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            addlostandfound_tvLost.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_red_alpha));
        }
    }

    @OnClick(R.id.addlostandfound_tvChangeImage)
    public void tvChangeImage() {
        // Sets the same check-free VM policy again before a picture is picked.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The three options are localized texts. onImageOptionSelected matches the tapped entry
        // against the same keys, so these lookups and those comparisons have to stay in step.
        CharSequence[] options = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> onImageOptionSelected(options, dialog, item));
        builder.show();
    }

    private void onImageOptionSelected(CharSequence[] options, DialogInterface dialog, int item) {
        if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
            // The camera path asks for camera and storage permissions; the gallery path below asks
            // only for storage.
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            Permissions.check(this, permissions, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    // Clears the previous pick before launching. If this pick is cancelled, the
                    // list stays empty and the submit skips the image.
                    filePathstemp.clear();
                    Intent intent = new Intent(EditLostAndFoundActivity.this, ClickImageActivity.class);
                    // picCount 1 and isGallery false ask ClickImageActivity for one camera photo,
                    // and the result returns to onPhotoResult.
                    intent.putExtra("picCount", 1);
                    intent.putExtra("isGallery", false);
                    waitResultForPhoto.launch(intent);
                }
            });
        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            Permissions.check(this, permissions, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    filePathstemp.clear();
                    Intent intent = new Intent(EditLostAndFoundActivity.this, ClickImageActivity.class);
                    intent.putExtra("picCount", 1);
                    // isGallery true asks for one picture from the gallery instead of the camera.
                    intent.putExtra("isGallery", true);
                    waitResultForPhoto.launch(intent);
                }
            });
        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }
}
