/*
 * Lets a user report a lost or found item. Tapping Lost or Found sets `type` to "1", "0" or null.
 * The user can attach one photo taken or picked through ClickImageActivity and must fill in the
 * two text fields. Submitting runs Saripaar validation; on success the form fields become
 * text/plain multipart parts, which go with the optional image, the notification builder and
 * manager and the RestCall to UploadLostFound, and the activity finishes at once. A receiver
 * registered in onCreate cancels all notifications when a broadcast carries "REMOVED". The upload
 * callback refreshes the visible LostAndFoundFragment through a static method that needs no
 * activity instance.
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
import android.os.Bundle;
import android.os.StrictMode;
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
import com.valrorio.utils.UploadLostFound;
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
public class AddLostAndFoundActivity extends AppCompatActivity implements Validator.ValidationListener {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.addlostandfound_tvLost)
    public TextView tvLost;
    @BindView(R.id.addlostandfound_tvOR)
    public TextView addlostandfound_tvOR;
    @BindView(R.id.addlostandfound_tvFound)
    public TextView addlostandfound_tvFound;
    @BindView(R.id.addlostandfound_llDetails)
    public LinearLayout addlostandfound_llDetails;
    @BindView(R.id.addlostandfound_et_what)
    @NotEmpty
    public EditText et_what;
    @BindView(R.id.addlostandfound_et_where)
    @NotEmpty
    public EditText et_where;
    @BindView(R.id.addlostandfound_iv_add_pic)
    public PorterShapeImageView iv_add_pic;
    @BindView(R.id.addlostandfound_btn_sub_mit)
    public Button btn_sub_mit;

    // Saripaar validator over the @NotEmpty fields; it reports back through onValidationSucceeded
    // or onValidationFailed.
    public Validator validator;
    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    // Notification id used when posting the upload progress notification.
    public int id = 1;
    // Holds at most the one image path from the last successful photo result; index 0 is the file
    // that gets uploaded.
    private final List<String> filePathstemp = new ArrayList<>();
    // "1" means lost, "0" means found, null means neither is selected, and null blocks submission.
    private String type = null;
    // Set once a photo result arrives; together with a non-empty path list it decides whether an
    // image part is sent.
    private boolean flgPic = false;
    private NotificationReceiver nReceiver;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    public ActivityResultLauncher<Intent> waitResultForPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lost_and_found);
        ButterKnife.bind(this);
        // Installs a VM policy with no checks enabled, replacing whatever VM policy was active
        // before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        // The client is built with the base URL, API key and user id from preferences, plus a
        // password value derived from society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Must run after ButterKnife.bind, because it writes to the bound views.
        setData();
        validator = new Validator(this);
        validator.setValidationListener(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        btn_sub_mit.setEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize(preferenceManager.getJSONKeyStringObject("lost_and_found_title")));
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The builder is shared with UploadLostFound, which receives it at submit time.
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);
        // From API 26 a notification is only shown if its channel exists, so the channel is
        // created before anything is posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        String notificationListeners = android.provider.Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");

        String packageName = this.getPackageName();
        if (!(notificationListeners != null && notificationListeners.contains(packageName))) {
        }
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        // The flag-taking registerReceiver overload exists from API 26; RECEIVER_EXPORTED lets
        // broadcasts from outside this app reach the receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.registerReceiver(nReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(nReceiver, filter);
        }

        // The result launcher must be registered while the activity is being created, before it
        // reaches STARTED, so this stays in onCreate.
        waitResultForPhoto=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this::photoTakenResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate; the null check covers an onCreate that
        // failed before the receiver was created.
        if(nReceiver!=null) {
            this.unregisterReceiver(nReceiver);
        }
    }

    // Cancels every notification this app has posted, which includes the ongoing upload progress
    // notification.
    private void killTasks() {
        mNotifyManager.cancelAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local shadows the notification-id field and holds the menu item id.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Every label and hint comes from the preference-stored JSON strings, so the text follows
    // whatever language data is stored there.
    private void setData() {
        btn_sub_mit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost"));
        addlostandfound_tvFound.setText(preferenceManager.getJSONKeyStringObject("found"));
        addlostandfound_tvOR.setText(preferenceManager.getJSONKeyStringObject("or"));
        et_what.setHint(preferenceManager.getJSONKeyStringObject("item_name"));
        et_where.setHint(preferenceManager.getJSONKeyStringObject("about_item"));

    }

    @OnClick(R.id.addlostandfound_iv_add_pic)
    public void addPic() {
        // The three labels are matched again by text in addPicOptionSelected, so the keys used
        // there must be the same as the ones used here.
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AddLostAndFoundActivity.this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> addPicOptionSelected(options,dialog,item));
        builder.show();
    }

    private void addPicOptionSelected(CharSequence[] options, DialogInterface dialog, int item){
        // The tapped option is identified by comparing its label with the stored strings; if two
        // keys held the same text, the earlier branch would win.
        if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
            // Camera needs both camera and storage permissions; only onGranted is handled, so on
            // denial nothing is launched.
            Permissions.check(AddLostAndFoundActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    // Earlier selection is dropped before a new pick; picCount 1 asks for a single
                    // image and isGallery false selects the camera.
                    filePathstemp.clear();
                    Intent intent = new Intent(AddLostAndFoundActivity.this, ClickImageActivity.class);
                    intent.putExtra("picCount", 1);
                    intent.putExtra("isGallery", false);
                    waitResultForPhoto.launch(intent);
                }
            });
        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(AddLostAndFoundActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    // Same flow as the camera branch, but with only storage permissions and
                    // isGallery true, so the picker opens the gallery.
                    filePathstemp.clear();
                    Intent intent = new Intent(AddLostAndFoundActivity.this, ClickImageActivity.class);
                    intent.putExtra("picCount", 1);
                    intent.putExtra("isGallery", true);
                    waitResultForPhoto.launch(intent);
                }
            });
        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    private void photoTakenResult(ActivityResult result){
        // Cancelled results and results without data leave the previous image and flgPic
        // unchanged.
        if(result.getResultCode() == RESULT_OK) {
            Intent intent=result.getData();
            if (intent != null) {
                String imageReturnedIntent = intent.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                // The path returned under "onPhotoTaken" replaces any earlier one, so only the
                // latest image is ever uploaded.
                filePathstemp.add(imageReturnedIntent);
                if (filePathstemp.size() > 0) {
                    Tools.displayImageBanner(this, iv_add_pic, filePathstemp.get(0));
                    flgPic = true;
                }
            }
        }
    }

    @OnClick(R.id.addlostandfound_btn_sub_mit)
    public void btn_sub_mit() {
        // Triggers Saripaar over et_what and et_where; only one of the two listener callbacks
        // below runs for a given validation pass.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Re-checks the trimmed text, so input that is only spaces, for example "   ", reaches the
        // else branch and et_what gets an error here.
        if (!et_what.getText().toString().trim().isEmpty() && et_what.getText().toString().trim().length()>0) {
            if (!et_where.getText().toString().trim().isEmpty() && et_where.getText().toString().trim().length()>0) {
                if (type != null) {
                    // Disabled before the upload starts so that a second tap cannot queue another
                    // submission before finish() closes the screen.
                    btn_sub_mit.setEnabled(false);
                    RequestBody action = RequestBody.create("addLostFound", MediaType.get("text/plain"));
                    RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                    // The untrimmed text of both fields is sent as it was typed.
                    RequestBody nameBody = RequestBody.create(et_what.getText().toString(), MediaType.get("text/plain"));
                    RequestBody nameBody1 = RequestBody.create(et_where.getText().toString(), MediaType.get("text/plain"));
                    RequestBody blockId = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
                    RequestBody lost_found = RequestBody.create(type, MediaType.get("text/plain"));
                    RequestBody unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                    RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                    // Joins user name and company name with a hyphen; a user "A" at company "B"
                    // sends "A-B".
                    RequestBody user_detail = RequestBody.create(preferenceManager.getUserName() + "-" + preferenceManager.getKeyValueString(VariableBag.Company_Name), MediaType.get("text/plain"));
                    RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));

                    // Stays null when no photo was chosen and is passed to UploadLostFound as
                    // null.
                    MultipartBody.Part logoImage = null;


                    if (flgPic && !filePathstemp.isEmpty()) {
                        // Tools.compressImage returns a path, and the file at that path is what
                        // gets uploaded, under the form field "lost_found_image" with the file's
                        // own name.
                        File file = new File(Tools.compressImage(AddLostAndFoundActivity.this, filePathstemp.get(0)));
                        RequestBody repairBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
                        logoImage = MultipartBody.Part.createFormData("lost_found_image", file.getName(), repairBody);
                        // Ongoing, not auto-cancelled and indeterminate, so the 100/100 values are
                        // not shown as a fraction; it is posted under `id` on the next line.
                        mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("app")).setContentText(preferenceManager.getJSONKeyStringObject("lost_and_found_upload_progress")).setAutoCancel(false).setProgress(100, 100, true).setLights(Color.RED, 1000, 300).setOngoing(true).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.logo);
//      Displays the progress bar for the first time.
                        mNotifyManager.notify(id, mBuilder.build());
                    }
                    // The upload gets the shared builder and manager, so it works with the
                    // notification posted above by reference.
                    UploadLostFound uploadLostFound = new UploadLostFound(action, society_id, user_id, unit_id, blockId, nameBody, nameBody1, lost_found, user_detail, logoImage,mBuilder,mNotifyManager,call,language_id);
                    uploadLostFound.execute(null);
                    // The lambda calls only the static refreshVisibleFragment and does not capture
                    // this activity, which is finished on the next line while the upload
                    // continues.
                    uploadLostFound.setUpInterface((refresh, message) -> refreshVisibleFragment(refresh, message));
                    // Closes the form without waiting for the upload; onDestroy then unregisters
                    // the notification receiver.
                    finish();
                } else {
                    Tools.toast(AddLostAndFoundActivity.this, preferenceManager.getJSONKeyStringObject("Please_select_lost_or_found"), 1);
                }
            } else {
                et_where.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
            }
        } else {
            et_what.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_text"));
        }
    }

    @OnClick(R.id.addlostandfound_tvLost)
    public void tvLost() {
        // Shows the details panel on the first tap; neither toggle hides it again, even when the
        // selection is cleared.
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        // The "0"/"1" tag is the selected state, so the view needs a tag set in the layout, or
        // getTag() returns null and toString() throws.
        if (tvLost.getTag().toString().equalsIgnoreCase("0")) {
            tvLost.setTag("1");
            tvLost.setTextColor(Color.WHITE);
            tvLost.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_red));

            // Selecting Lost sets type "1" and resets Found to its unselected tag, colour and
            // background, keeping the two choices exclusive.
            type = "1";
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(AddLostAndFoundActivity.this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_green_alpha));
        } else {
            tvLost.setTag("0");
            // Tapping a selected Lost again clears the choice; Found is left as it is.
            type = null;
            tvLost.setTextColor(ContextCompat.getColor(AddLostAndFoundActivity.this, R.color.red_500));
            tvLost.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_red_alpha));
        }

    }
    @OnClick(R.id.addlostandfound_tvFound)
    public void addlostandfound_tvFound() {
        addlostandfound_llDetails.setVisibility(View.VISIBLE);
        if (addlostandfound_tvFound.getTag().toString().equalsIgnoreCase("0")) {
            addlostandfound_tvFound.setTag("1");
            // Mirrors the Lost toggle: selecting Found sets type "0" and resets Lost to
            // unselected.
            type = "0";
            addlostandfound_tvFound.setTextColor(Color.WHITE);
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_green));
            tvLost.setTag("0");
            tvLost.setTextColor(ContextCompat.getColor(AddLostAndFoundActivity.this, R.color.red_500));
            tvLost.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_red_alpha));
        } else {
            // Deselecting Found clears the type and leaves Lost untouched.
            type = null;
            addlostandfound_tvFound.setTag("0");
            addlostandfound_tvFound.setTextColor(ContextCompat.getColor(AddLostAndFoundActivity.this, R.color.green_500));
            addlostandfound_tvFound.setBackground(ContextCompat.getDrawable(AddLostAndFoundActivity.this, R.drawable.bg_corner_green_alpha));
        }

    }
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule is shown on its own view; errors on views other than EditText or
        // Spinner are shown as error toasts.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                ((TextView) ((Spinner) view).getSelectedView()).setError(preferenceManager.getJSONKeyStringObject("please_select_category"));
            } else {
                Tools.toast(AddLostAndFoundActivity.this, message, VariableBag.ERROR);
            }
        }

    }

    // Inner, non-static class so that onReceive can call the activity's killTasks.
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras, a missing "not_key", or any value other than "REMOVED"
            // after trimming, is ignored.
            Bundle extras = intent.getExtras();
            // cancel all notifications once the upload notification was removed
            String key="not_key";
            if(extras != null && extras.getString(key)!=null) {
                String temp = extras.getString(key);
                // The match is case-sensitive, so " REMOVED " triggers killTasks but "removed"
                // does not.
                if (temp.trim().contentEquals("REMOVED")) {
                    killTasks();
                }
            }
        }
    }

    // Static so the upload callback can run after the activity has finished; it acts only when the
    // visible fragment is a LostAndFoundFragment.
    public static void refreshVisibleFragment(boolean refresh,String message) {
        Fragment visibleFragment = Tools.getVisibleFragment();
        if (visibleFragment != null) {
            try {

                if (visibleFragment instanceof LostAndFoundFragment) {
                    ((LostAndFoundFragment) visibleFragment).callNetwork();

                }

            } catch (Exception e) {
                // Exceptions from the refresh are caught and printed here, so they do not reach
                // the upload's callback.
                e.printStackTrace();
            }

        }
    }


}
