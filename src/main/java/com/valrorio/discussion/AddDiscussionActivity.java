/*
 * Lets a user compose a discussion post with a title, a description, an audience group, a block
 * scope, one optional photo and one optional file, then sends it as a multipart request.
 * onViewReady fills the localized labels and spinners and registers two result launchers. The
 * camera and file taps check permissions and start ClickImageActivity or PickFileActivity through
 * those launchers; their callbacks store the returned paths in filePathstemp and filePathstempFile
 * and swap the add buttons for previews. tv_submit validates the input, turns the stored paths
 * into multipart parts and calls addDiscussion off the main thread, finishing the screen on a
 * success status. The two remove handlers clear the stored attachment state, so a later submit
 * leaves that attachment out.
 */
package com.valrorio.discussion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The annotation's array is empty, so it suppresses no lint checks; the same holds for every empty
 * SuppressLint in this class.
 */
@SuppressLint({})
public class AddDiscussionActivity extends BaseActivityClass {

    // Filled with the two labels in stringArray2: position 0 posts to all blocks, position 1 to
    // the user's own block only.
    @BindView(R.id.spinner_block_floor)
    public AppCompatSpinner spinner_block_floor;
    @BindView(R.id.tvblockFloorTitle)
    public TextView tvblockFloorTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.lin_camera)
    @SuppressLint({})
    public LinearLayout lin_camera;
    @BindView(R.id.lin_file)
    @SuppressLint({})
    public LinearLayout lin_file;
    @BindView(R.id.lin_addParticipent)
    @SuppressLint({})
    public LinearLayout lin_addParticipent;
    // Holds the two remove buttons; either result callback shows it, and nothing in this class
    // hides it again.
    @BindView(R.id.llRemoveBtns)
    @SuppressLint({})
    public LinearLayout llRemoveBtns;


    @BindView(R.id.cardParticipant)
    @SuppressLint({})
    public CardView cardParticipant;
    @BindView(R.id.tv_submit)
    @SuppressLint({})
    public TextView tv_submit;
    @BindView(R.id.removeImage)
    @SuppressLint({})
    public TextView removeImage;
    @BindView(R.id.removeFile)
    @SuppressLint({})
    public TextView removeFile;
    @BindView(R.id.tvAddCommentTitle)
    @SuppressLint({})
    public TextView tvAddCommentTitle;
    @BindView(R.id.tvAddCommentDesc)
    @SuppressLint({})
    public TextView tvAddCommentDesc;
    @BindView(R.id.tvAddCommentImage)
    @SuppressLint({})
    public TextView tvAddCommentImage;
    @BindView(R.id.tvAddCommentFile)
    @SuppressLint({})
    public TextView tvAddCommentFile;
    @BindView(R.id.tvAddCommentParticipants)
    @SuppressLint({})
    public TextView tvAddCommentParticipants;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_dis)
    @SuppressLint({})
    public EditText et_dis;
    // Position 0 is a prompt entry; tv_submit rejects it and sends the selected position minus one
    // as the audience.
    @BindView(R.id.spinner_group)
    @SuppressLint({})
    public AppCompatSpinner spinner_group;
    // Shows the file-type icon chosen by filterOnlyImgAndPdf in place of the lin_file button.
    @BindView(R.id.iv_view_file)
    @SuppressLint({})
    public ImageView iv_view_file;
    // Preview of the chosen photo; shown by onPhotoResult and hidden by removeImage.
    @BindView(R.id.iv_view)
    @SuppressLint({})
    public ImageView iv_view;

    // Paths of the chosen photos; both chooser branches clear it before launching, and only
    // element 0 is previewed and uploaded.
    private final List<String> filePathstemp = new ArrayList<>();
    // Paths of the picked file; filterOnlyImgAndPdf replaces this reference with its own
    // one-element list, which is why the field is not final.
    private List<String> filePathstempFile = new ArrayList<>();
    // Multipart part for the file, taken from VariableBag.partsFilePick after a pick; when it is
    // still null at submit time, tv_submit builds it from filePathstempFile.
    public MultipartBody.Part fileToUploadfile = null;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForFile;
    // Two spinner labels, "all" then "my_block"; tv_submit relies on this order when it maps
    // position 0 to every block.
    public String[] stringArray2 = new String[2];
    // Block and floor ids sent with the post; "0" is the value used for all blocks, and the floor
    // stays "0" in both spinner cases.
    public String post_block_id = "0";
    public String post_floor_id = "0";

    // Callers must pass a non-empty list, because get(0) is read before anything is checked; the
    // only caller adds a path first. The method makes a new list holding just that first path and
    // stores it in the field.
    private void filterOnlyImgAndPdf(List<String> poststringarray) {
        List<String> filterStringArray = new ArrayList<>();
        filterStringArray.clear();
        filterStringArray.add(poststringarray.get(0));
        // Always true here, since an element was just added, so the error toast in the else branch
        // is not reached from the shown caller.
        if (!filterStringArray.isEmpty()) {
            filePathstempFile = filterStringArray;
            //If file is Pdf
            if (filePathstempFile.get(0).toLowerCase().contains(".pdf")) {
                //Set Pdf image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pdf));
            }
            //If file is Doc
            else if (filePathstempFile.get(0).toLowerCase().contains(".doc") || filePathstempFile.get(0).toLowerCase().contains(".docx")) {
                //Set doc image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.doc));
            }
            //IF file is ppt
            else if (filePathstempFile.get(0).toLowerCase().contains(".ppt") || filePathstempFile.get(0).toLowerCase().contains(".pptx")) {
                //Set ppt image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ppt));
            }
            //IF file is xls
            else if (filePathstempFile.get(0).toLowerCase().contains(".xls")) {
                //Set xls image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_xls));
            }
            //IF file is jpg
            else if (filePathstempFile.get(0).toLowerCase().contains(".jpg") || filePathstempFile.get(0).toLowerCase().contains(".jpeg")) {
                //Set jpg image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.jpg));
            }
            //IF file is png
            else if (filePathstempFile.get(0).toLowerCase().contains(".png")) {
                //Set png image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.png));
            }
            //IF file is zip
            else if (filePathstempFile.get(0).toLowerCase().contains(".zip")) {
                //Set zip image in ImageView
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.zip));
            } else {
                // Any path without one of the listed substrings gets the generic document icon.
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.document_new));
            }
            // The icon replaces the add-file button, so a second file cannot be picked until
            // removeFile shows the button again.
            iv_view_file.setVisibility(View.VISIBLE);
            lin_file.setVisibility(View.GONE);
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("discussion_file_error"), 1);
        }
    }

    // Callback for waitResultForPhoto; a cancelled or data-less result changes nothing.
    private void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // ClickImageActivity returns the path under the "onPhotoTaken" extra; a missing
                // extra adds null to the list.
                String imagePath = intent.getStringExtra("onPhotoTaken");
                filePathstemp.add(imagePath);
                // The list was cleared before launch, so after the add it holds one path and this
                // check passes.
                if (filePathstemp.size() > 0) {
                    llRemoveBtns.setVisibility(View.VISIBLE);
                    removeImage.setVisibility(View.VISIBLE);
                    Tools.displayImageBanner(this, iv_view, filePathstemp.get(0));
                    iv_view.setVisibility(View.VISIBLE);
                    lin_camera.setVisibility(View.GONE);
                }
            }
        }
    }

    // Builds a three-item dialog from localized strings; the click handler tells the items apart
    // by comparing their text, not their index.
    private void openImageChooser() {
        final CharSequence[] items = {
                preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder alertDialogBuilderUserRole = new AlertDialog.Builder(AddDiscussionActivity.this);
        alertDialogBuilderUserRole.setTitle(preferenceManager.getJSONKeyStringObject("select_photos"));
        // The items array is passed along so the handler can read the tapped label back.
        alertDialogBuilderUserRole.setItems(items, (dialog, item) -> onImageChooserItemClicked(items, dialog, item));
        alertDialogBuilderUserRole.show();
    }

    // Handles a tap in the photo chooser dialog (camera, gallery or cancel).
    void onImageChooserItemClicked(CharSequence[] items, DialogInterface dialog, int item) {

            // Both photo branches ask for the same camera and storage permissions and differ only
            // in the isGallery extra; the dialog is dismissed only once permission is granted.
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                Permissions.check(this, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // Clearing first keeps at most one photo path, matching the
                                // picCount of 1 sent to the picker.
                                filePathstemp.clear();
                                Intent go = new Intent(AddDiscussionActivity.this, ClickImageActivity.class);
                                go.putExtra("picCount", 1);
                                go.putExtra("isGallery", false);
                                waitResultForPhoto.launch(go);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                filePathstemp.clear();
                                Intent go = new Intent(AddDiscussionActivity.this, ClickImageActivity.class);
                                go.putExtra("picCount", 1);
                                go.putExtra("isGallery", true);
                                waitResultForPhoto.launch(go);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
    }

    @OnClick(R.id.lin_camera)
    @SuppressLint({})
    public void lin_camera() {
        // Opening the chooser is the only path to a new photo; removeImage shows this button again
        // after a photo is removed.
        openImageChooser();
    }

    @OnClick(R.id.lin_file)
    @SuppressLint({})
    public void lin_file() {
        // Only storage permissions are needed here, unlike the photo branches.
        Permissions.check(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The file callback copies VariableBag.partsFilePick into
                        // fileToUploadfile, so it is reset first to keep a part from an earlier
                        // pick out of this result.
                        VariableBag.partsFilePick = null;
                        Intent intent = new Intent(AddDiscussionActivity.this, PickFileActivity.class);
                        // The "discussion_file" value matches the form field name tv_submit uses
                        // when it builds the part itself.
                        intent.putExtra("partValue", "discussion_file");
                        waitResultForFile.launch(intent);
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id2 = item.getItemId();
        // The toolbar's up arrow hides the keyboard before finishing; super is still called for
        // every item.
        if (id2 == android.R.id.home) {
            Tools.hideSoftKeyboard(AddDiscussionActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        // Layout inflated by the base class; every BindView id above must exist in it.
        return R.layout.activity_add_discussion;
    }

    @SuppressLint({})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Runs the base setup first, so preferenceManager and the bound views used below are
        // ready.
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        // Throws if the theme supplies no action bar even after the toolbar is set.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("start_discussion"));

        tvAddCommentImage.setText(preferenceManager.getJSONKeyStringObject("image"));
        tvAddCommentFile.setText(preferenceManager.getJSONKeyStringObject("file"));
        tvAddCommentTitle.setText(preferenceManager.getJSONKeyStringObject("add_comment_title"));
        // The asterisk marks a field that tv_submit requires to be non-empty.
        et_title.setHint(preferenceManager.getJSONKeyStringObject("title_star").concat("*"));
        tvAddCommentDesc.setText(preferenceManager.getJSONKeyStringObject("description"));
        et_dis.setHint(preferenceManager.getJSONKeyStringObject("write_details").concat("*"));
        tvAddCommentParticipants.setText(preferenceManager.getJSONKeyStringObject("participants").concat("*"));
        tv_submit.setText(preferenceManager.getJSONKeyStringObject("submit_discussion"));

        // Let the multi-line fields scroll without the parent stealing the touch
        et_title.setOnTouchListener((v, event) -> {
            // Holding the parent back on every event lets a long text scroll inside the field;
            // ACTION_MASK strips the pointer-index bits so a plain ACTION_UP is detected and the
            // parent gets touches again.
            if (v.getId() == R.id.et_title) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false leaves the event to the EditText, so typing, cursor placement and
            // selection still work.
            return false;
        });
        et_dis.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_dis) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        cardParticipant.setVisibility(View.VISIBLE);
        // A member status of "0" loads the "discussion" audience list and any other status loads
        // "discussion_tenant"; tv_submit sends only the position, so the two arrays decide what
        // each index means.
        if (preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS).equalsIgnoreCase("0")) {
            String[] array1 = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("discussion"));
            Tools.setSpinnerValue(AddDiscussionActivity.this, spinner_group, array1);
        } else {
            String[] array1 = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("discussion_tenant"));
            Tools.setSpinnerValue(AddDiscussionActivity.this, spinner_group, array1);
        }

        tvblockFloorTitle.setText(preferenceManager.getJSONKeyStringObject("select_block").concat("*"));
        stringArray2[0] = preferenceManager.getJSONKeyStringObject("all");
        stringArray2[1] = preferenceManager.getJSONKeyStringObject("my_block");
        Tools.setSpinnerValue(AddDiscussionActivity.this, spinner_block_floor, stringArray2);

        // The two launchers must be assigned before the camera or file buttons are tapped, since
        // their handlers call launch on these fields.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick or a result with no data leaves the file state
                        // unchanged.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            llRemoveBtns.setVisibility(View.VISIBLE);
                            removeFile.setVisibility(View.VISIBLE);
                            // May be null; tv_submit then builds the part from the stored path
                            // instead.
                            fileToUploadfile = VariableBag.partsFilePick;
                            filePathstempFile.add(result.getData().getStringExtra("filePath"));
                            // Reduces the list to its first entry and shows the matching type
                            // icon.
                            filterOnlyImgAndPdf(filePathstempFile);
                        }
                    }
                });
    }


    @OnClick(R.id.tv_submit)
    @SuppressLint({})
    public void tv_submit() {
        // Both field checks run before returning, so each empty field gets its own error; focus
        // ends on the description when both are empty because it is requested last.
        boolean cancel = false;

        if (et_title.getText().toString().length() < 1) {
            et_title.setError(preferenceManager.getJSONKeyStringObject("enter_discussion_title"));
            et_title.requestFocus();
            cancel = true;
        }
        if (et_dis.getText().toString().length() < 1) {
            et_dis.setError(preferenceManager.getJSONKeyStringObject("enter_discussion_description"));
            et_dis.requestFocus();
            cancel = true;
        }
        if (!cancel) {

            // Position 0 ("all") sends block "0"; position 1 sends the user's stored block id, and
            // the floor is "0" either way.
            if (spinner_block_floor.getSelectedItemPosition() == 0) {
                post_block_id = "0";
                post_floor_id = "0";
            } else {
                post_block_id = preferenceManager.getBlockId();
                post_floor_id = "0";
            }

            if (spinner_group.getSelectedItemPosition() == 0) {
                Tools.toast(AddDiscussionActivity.this, preferenceManager.getJSONKeyStringObject("select_participate_group"), 0);
                spinner_group.requestFocus();
            } else {
                // Drops the prompt at position 0, so position 3 is sent as "2"; the value is
                // concatenated into a string for the text part.
                String audience = spinner_group.getSelectedItemPosition() - 1 + "";
                tools.showLoading();
                MultipartBody.Part imageFile = null;
                // Only the first photo path is sent, and it is compressed first; any exception is
                // printed and the post goes out without the photo.
                if (filePathstemp.size() > 0) {
                    try {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        // A VmPolicy built from an empty Builder enables no VM checks and replaces
                        // the process-wide VM policy currently in place.
                        StrictMode.setVmPolicy(builder.build());
                        File file = new File(Tools.compressImage(AddDiscussionActivity.this, filePathstemp.get(0)));
                        RequestBody reqFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                        // The photo travels in the "discussion_photo" form field under the
                        // compressed file's name.
                        imageFile = MultipartBody.Part.createFormData("discussion_photo", file.getName(), reqFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Builds the file part from the stored path only when the picker left no ready
                // part; a failure shows the exception message and the post is still sent without
                // the file.
                if (filePathstempFile.size() > 0 && fileToUploadfile == null) {
                    try {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        File file = new File(filePathstempFile.get(0));
                        RequestBody reqFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                        fileToUploadfile = MultipartBody.Part.createFormData("discussion_file", file.getName(), reqFile);
                    } catch (Exception e) {
                        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                // Every non-file field is sent as a text/plain part; this constant names the
                // server task.
                RequestBody task = RequestBody.create("addDiscussion", MediaType.get("text/plain"));

                RequestBody discussion_title = RequestBody.create(et_title.getText().toString(), MediaType.get("text/plain"));
                RequestBody discussion_desc = RequestBody.create(et_dis.getText().toString(), MediaType.get("text/plain"));
                RequestBody audienceld = RequestBody.create(audience, MediaType.get("text/plain"));
                // Composes the display name as "Name (Designation)" from two stored preference
                // values.
                RequestBody user_name = RequestBody.create(preferenceManager.getUserName() + " (" + preferenceManager.getKeyValueString(VariableBag.Designation) + ")", MediaType.get("text/plain"));
                RequestBody user_type = RequestBody.create(preferenceManager.getKeyValueString("userType"), MediaType.get("text/plain"));
                RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                RequestBody country_code = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code), MediaType.get("text/plain"));
                RequestBody mobile = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
                RequestBody lang_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                // Values set by the block spinner branch above.
                RequestBody block_id = RequestBody.create(post_block_id, MediaType.get("text/plain"));
                RequestBody floor_id = RequestBody.create(post_floor_id, MediaType.get("text/plain"));

                // The request runs on the IO scheduler and the callbacks run on the main thread,
                // so they can touch views and finish the activity; imageFile and fileToUploadfile
                // may be null when nothing is attached.
                getCallSociety().addDiscussion(task, society_id, user_id, block_id, floor_id, discussion_title, discussion_desc, audienceld, user_name, user_type, country_code, mobile, imageFile, fileToUploadfile, lang_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every error, whatever its cause, stops the loader and shows the
                                // no-connection message.
                                tools.stopLoading();
                                Tools.toast(AddDiscussionActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            }

                            @Override
                            public void onNext(Object o) {
                                // The response arrives as a String that GzipUtils.decrypt must
                                // turn into JSON before Gson can parse it.
                                String res = (String) o;

                                try {
                                    String result = GzipUtils.decrypt(res);
                                    CommonResponse response = new Gson().fromJson(result, CommonResponse.class);
                                    // The loader stops only after decryption and parsing succeed;
                                    // if either throws, the exception is rethrown wrapped in a
                                    // RuntimeException.
                                    tools.stopLoading();
                                    // The status is compared without regard to case against
                                    // VariableBag.SUCCESS_CODE; a match closes the screen and
                                    // anything else shows the server message.
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        finish();
                                    } else {
                                        Tools.toast(AddDiscussionActivity.this, response.getMessage(), 1);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
            }

        }
    }

    @OnClick(R.id.removeImage)
    @SuppressLint({})
    public void removeImage() {
        // Clearing the list means the next submit sends no photo; llRemoveBtns stays visible.
        removeImage.setVisibility(View.GONE);
        filePathstemp.clear();
        lin_camera.setVisibility(View.VISIBLE);
        iv_view.setVisibility(View.GONE);
    }

    @OnClick(R.id.removeFile)
    @SuppressLint({})
    public void removeFile() {
        // Both the prepared part and the path list are cleared; otherwise a non-null part would
        // still be sent, because tv_submit builds a new one only when the part is null.
        fileToUploadfile = null;
        filePathstempFile.clear();
        lin_file.setVisibility(View.VISIBLE);
        // Hiding the icon and showing lin_file again allows a new pick.
        iv_view_file.setVisibility(View.GONE);
        removeFile.setVisibility(View.GONE);
    }
}
