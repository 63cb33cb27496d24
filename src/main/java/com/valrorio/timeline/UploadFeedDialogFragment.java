/*
 * Full-screen dialog for writing a timeline post or editing an existing one. The user types text,
 * inserts emoji from a tabbed sticker pager, and attaches images or a video from the camera, a
 * crop screen or a gallery picker. Attachments collect in filePathstemp and fType records their
 * kind. Each flow that adds attachments rebuilds an AddPostImageAdapter whose remove callback
 * resets fType and the add buttons once the list is empty. Starting content comes from the
 * constructor arguments (preselected files, text, or a Newsfeed to edit) and is applied in
 * onViewCreated, which also registers the three result launchers the add-media menu uses.
 * Submitting hands the collected state to the UploadPostInterface set through setUpInterface and
 * closes the dialog.
 */
package com.valrorio.timeline;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvitro.pingplacepicker.galleryimagepicker.RedBookPresenter;
import com.dalvitro.pingplacepicker.galleryimagepicker.activity.crop.MultiImageCropActivity;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.PickerError;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.selectconfig.CropSelectConfig;
import com.dalvitro.pingplacepicker.galleryimagepicker.builder.CropPickerBuilder;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.PickerActivityCallBack;
import com.dalvitro.pingplacepicker.galleryimagepicker.helper.PickerErrorExecutor;
import com.dalvitro.pingplacepicker.galleryimagepicker.helper.launcher.PLauncher;
import com.dalvitro.pingplacepicker.galleryimagepicker.presenter.IPickerPresenter;
import com.dalvitro.pingplacepicker.galleryimagepicker.utils.PViewSizeUtils;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.adapter.AddPostImageAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.NewsFeedResponse.Newsfeed;
import com.valrorio.postText.PostStatusActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
public class UploadFeedDialogFragment extends DialogFragment {
    // Created in onCreateView from the host activity. It supplies the localized labels read with
    // getJSONKeyStringObject, the cached emoji list under "emojiHelperList", and the user's name,
    // profile picture and company shown in the header.
    PreferenceManager preferenceManager;
    // Add-media button. It is hidden whenever filePathstemp holds at least one attachment and
    // shown again when the list empties.
    @BindView(R.id.iv_add_media)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView iv_add_media;
    @BindView(R.id.recy_img)
    @SuppressLint({"NonConstantResourceId"})
    public RecyclerView recyclerView;
    @BindView(R.id.et_post)
    @SuppressLint({"NonConstantResourceId"})
    public EditText et_post;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.tv_user_name)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView tv_user_name;
    @BindView(R.id.tv_user_unit_name)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tv_user_unit_name;
    @BindView(R.id.bt_submit)
    @SuppressLint({"NonConstantResourceId"})
    public Button bt_submit;
    @BindView(R.id.bt_cancel)
    @SuppressLint({"NonConstantResourceId"})
    public Button bt_cancel;
    @BindView(R.id.tvTitle)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvTitle;
    @BindView(R.id.iv_add_text)
    public ImageView iv_add_text;
    // Emoji panel container. It is shown in place of the soft keyboard, and toggleEmojiKeyboard
    // and the back-key handler switch it between VISIBLE and GONE.
    @BindView(R.id.rel_emojikey)
    @SuppressLint({"NonConstantResourceId"})
    public RelativeLayout rel_emojikey;

    @BindView(R.id.viewPagerSticker)
    @SuppressLint({"NonConstantResourceId"})
    public ViewPager2 viewPagerSticker;

    @BindView(R.id.mainLayout)
    @SuppressLint({"NonConstantResourceId"})
    public RelativeLayout mainLayout;

    @BindView(R.id.tabLayoutSticker)
    @SuppressLint({"NonConstantResourceId"})
    public TabLayout tabLayoutSticker;

    // Its tag holds the panel state as a string: "0" means the emoji panel is closed and the emoji
    // icon is shown, and "1" means the panel is open and the keyboard icon is shown.
    // toggleEmojiKeyboard reads the tag to decide which way to switch.
    @BindView(R.id.iv_keyboard_icon)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView iv_keyboard_icon;
    // Attachments of the post being composed, shared by reference with each AddPostImageAdapter
    // built here and passed unchanged to UploadPostInterface.post. The camera, video and gallery
    // menu options clear it before adding, while onResume replaces it with a new list.
    List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    // Assigned in onCreateView. The cancel, back and emoji-toggle handlers use it to hide or show
    // the soft keyboard, so they must not run before the view is created.
    public InputMethodManager imm;
    // The three launchers are assigned in onViewCreated. The add-media menu launches them, so that
    // menu only works after the view has been created.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForVideo;

    // fType = 0 => nothing attached
    // fType = 1 => images
    // fType = 2 => single video
    int fType = 0;

    // Local file paths given to the constructor. In onViewCreated each becomes a new image
    // attachment and fType is set to 1.
    private List<String> filePaths;
    // Read only in onViewCreated: when no files were passed and it equals 1, the add buttons are
    // shown and postText is put into the editor.
    private int VInt;
    // Text given to the constructor. It is trimmed and shown in the editor, either with the
    // preselected files or when VInt is 1.
    private String postText;
    // True for a new post and false for editing. It picks the title and submit-button labels, and
    // it is passed to every adapter and to post().
    public boolean isFirst;
    // Set to true when a video is attached through the camera, the video capture intent or the
    // gallery picker. The picker listener first resets it to false, then sets it again if the
    // chosen list contains a video.
    public boolean isVideoSelection = false;
    // Feed being edited. When isFirst is false and this is not null, its text and image paths are
    // loaded and the add buttons are hidden.
    public Newsfeed newsfeeds;

    // When it is null, bt_submit only hides the keyboard and neither posts nor dismisses the
    // dialog.
    private UploadPostInterface uploadPostInterface;

    // Turns a content Uri from the video capture result into a file path by reading the MediaStore
    // DATA column of the first row. It falls back to the Uri's own path when the query returns no
    // cursor.
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // When the query has no row or no DATA column, the Uri's own path is used.
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (!cursor.moveToFirst() || idx < 0) {
                    return contentUri.getPath();
                }
                return cursor.getString(idx);
            } finally {
                // The cursor is closed in the finally block, so it is released on both returns and
                // when reading a column throws.
                cursor.close();
            }
        }
    }

    // With this constructor filePaths, newsfeeds and postText stay null and VInt stays 0, so
    // onViewCreated shows an empty composer unless isFirst is set afterwards.
    public UploadFeedDialogFragment() {
    }

    // Fills the sticker pager and tabs from the emoji list cached in preferences. When the cache
    // is missing or empty, it starts a network fetch through getEmojies, which stores the list and
    // calls this method again. Any exception is only printed.
    final void initEmojiView() {
        try {

            List<EmojiHelper> emojiHelpers = this.preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");

            if (emojiHelpers != null && emojiHelpers.size() > 0) {
                // Each pager page gets its title from the adapter through the TabLayoutMediator
                // below, so the tab count and the emoji groups always match.
                EmojiFragmentPagerAdapter adapter = new EmojiFragmentPagerAdapter(requireActivity(), emojiHelpers, false, false, true, false);
                viewPagerSticker.setAdapter(adapter);
                new TabLayoutMediator(tabLayoutSticker, viewPagerSticker,
                        (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();

                // Dropping focus here keeps the soft keyboard from opening on the editor as soon
                // as the dialog appears.
                et_post.clearFocus();

                // Tapping the editor brings up the keyboard, so the icon is reset to the emoji
                // state ("0") to keep it in step with what is on screen.
                et_post.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        iv_keyboard_icon.setTag("0");
                    }
                });
                // The toggle listener is attached only when emoji data is present. Before the
                // fetch finishes, tapping the icon does nothing.
                iv_keyboard_icon.setOnClickListener(view -> {
                    toggleEmojiKeyboard(view);
                });
            }
            else
                getEmojies();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    // Switches between the emoji panel and the soft keyboard. With tag "0" it hides the keyboard
    // and opens the panel. Otherwise it closes the panel, focuses the editor and forces the
    // keyboard open, ending with tag "0".
    private void toggleEmojiKeyboard(@NonNull View view) {
        if (iv_keyboard_icon.getTag().equals("0")) {
            iv_keyboard_icon.setTag("1");
            iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            // The keyboard is hidden before the panel is shown so the two do not fill the screen
            // at the same time.
            imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
            rel_emojikey.setVisibility(View.VISIBLE);
        } else {

            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);
            iv_keyboard_icon.setTag("0");

            // The editor must hold focus before toggleSoftInput, or the keyboard would open
            // without a target for the typed characters.
            et_post.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);

        }
    }

    // Returns the frame nearest to 1 microsecond into the video at the given path, used as a
    // thumbnail. Setup or decoding failures are rethrown as a Throwable that carries the original
    // message. The result can still be null when no frame can be decoded.
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)
            throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            // getFrameAtTime takes microseconds, so 1 asks for the frame closest to the very start
            // of the clip.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ ex.getMessage());
        }
        finally
        {
            // The retriever holds native resources and is released on every path, including after
            // the rethrow.
            if (mediaMetadataRetriever != null)
            {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    // Same steps and result as retriveVideoFrameFromVideo. This one is called for .mp4 files
    // returned by the photo launcher, while the other is used by the video launcher and the
    // gallery picker.
    public static Bitmap retrieveVideoFrameFromVideo(String videoPath)
            throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ ex.getMessage());
        }
        finally
        {
            if (mediaMetadataRetriever != null)
            {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    // Hides the keyboard first, because dismissing while the editor has focus could otherwise
    // leave the keyboard open over the screen below.
    @OnClick(R.id.bt_cancel)
    @SuppressLint({"NonConstantResourceId"})
    public void bt_cancel() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    // Validates and hands the post to uploadPostInterface, then dismisses. Nothing happens beyond
    // hiding the keyboard if no interface was set.
    @OnClick(R.id.bt_submit)
    @SuppressLint({"NonConstantResourceId"})
    public void bt_submit() {

        Tools.hideSoftKeyboard(requireActivity());
        if (uploadPostInterface != null) {
            // With fType limited to 0, 1 or 2, this is true only for fType 0 with blank text.
            // Example: fType 0 and text "  " gives (true || false) && true && true, so the error
            // toast shows. fType 1 with empty text fails the second test and is posted.
            if ((et_post.getText().toString().trim().length() <= 0 || fType != 0) && fType != 1 && fType != 2)
            {
                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
                return;
            }

            // The raw, untrimmed editor text is passed along with the live attachment list and the
            // current flags.
            uploadPostInterface.post(fType, filePathstemp, et_post.getText().toString(), isFirst, newsfeeds, isVideoSelection);
            dismiss();
        }
    }

    // Fetches the emoji set from the server with the "getEmoji" action on an IO thread. Results
    // arrive on a new background thread, so every UI or preference change is posted to the
    // activity's main thread.
    public void getEmojies (){
        RestCall restCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        restCall.getEmoji("getEmoji").subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).subscribe(new Subscriber<EmojiResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The log is skipped if the fragment is no longer attached when the error
                // arrives.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> com.valrorio.utils.Tools.log("emojies errr", String.valueOf(e)));
                }

            }

            @Override
            public void onNext(EmojiResponse emojiResponse) {
                // The response is stored and shown only while the fragment is visible. A response
                // that arrives after the dialog closes is dropped and the cache stays unchanged.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // Caching first means the initEmojiView call below finds the list and
                        // builds the pager instead of fetching again.
                        preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiResponse.getEmoji());
                        initEmojiView();
                    });
                }
            }
        });
    }

    // Same as cancel: the keyboard is hidden before the dialog is dismissed.
    @OnClick(R.id.imgBack)
    @SuppressLint({"NonConstantResourceId"})
    public void imgBack() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    // Checks camera and storage permissions, then shows a chooser for taking a photo, recording a
    // video or picking from the gallery. Both SDK branches run the same steps. Menu items are
    // recognized by comparing their localized label text, not by index.
    @OnClick(R.id.iv_add_media)
    @SuppressLint({"NonConstantResourceId"})
    public void iv_add_media() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Permissions.check(getContext()/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per)/*rationale*/, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    CharSequence[] sequences;
                    String url = "";
                    // A profile URL counts only if it is longer than 5 characters, passes
                    // Tools.isValidUrl, and its file name is neither user_default.png nor
                    // user.png. The greedy regex removes everything up to the last slash, so
                    // "a/b/user.png" becomes "user.png".
                    if (preferenceManager.getKeyValueString(VariableBag.USER_PROFILE) != null && preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).length() > 5 && Tools.isValidUrl(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE)) && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).replaceAll(".*/", "").equalsIgnoreCase("user_default.png") && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).replaceAll(".*/", "").equalsIgnoreCase("user.png")) {
                        url = preferenceManager.getKeyValueString(VariableBag.USER_PROFILE);
                    }
                    // A non-empty url adds a "remove_photo" entry. Choosing it only closes the
                    // chooser.
                    if (!url.isEmpty()) {
                        sequences = new CharSequence[]{(preferenceManager.getJSONKeyStringObject("take_photo")), (preferenceManager.getJSONKeyStringObject("take_video")), (preferenceManager.getJSONKeyStringObject("choose_from_gallery")), (preferenceManager.getJSONKeyStringObject("remove_photo")), (preferenceManager.getJSONKeyStringObject("cancel"))};
                    } else {
                        sequences = new CharSequence[]{(preferenceManager.getJSONKeyStringObject("take_photo")), (preferenceManager.getJSONKeyStringObject("take_video")), (preferenceManager.getJSONKeyStringObject("choose_from_gallery")), (preferenceManager.getJSONKeyStringObject("cancel"))};
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle((preferenceManager.getJSONKeyStringObject("select_option")));
                    CharSequence[] finalSequences = sequences;
                    // finalSequences exists because the anonymous listener can capture only an
                    // effectively final array.
                    builder.setItems(sequences, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The photo option clears earlier attachments and opens
                            // ClickImageActivity for one picture without the gallery. Its result
                            // goes to waitResultForPhoto.
                            if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("take_photo")))) {
                                dialog.dismiss();
                                filePathstemp.clear();
                                Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", false);
                                waitResultForPhoto.launch(intent);
                            } else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("take_video")))) {
                                dialog.dismiss();
                                filePathstemp.clear();
                                // Permissions are checked again before recording. The capture
                                // intent is sent only if the device reports a front camera,
                                // otherwise the choice does nothing.
                                Permissions.check(getContext()/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per)/*rationale*/, null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        PackageManager packageManager = requireContext().getPackageManager();
                                        if (requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                            waitResultForVideo.launch(intent);
                                        }
                                    }
                                });
                            } else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("choose_from_gallery")))) {
                                dialog.dismiss();
                                filePathstemp.clear();
                                // Earlier attachments are cleared first, so the gallery selection
                                // replaces them rather than adding to them.
                                openPicker();
                            } else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("cancel")))) {
                                dialog.dismiss();
                            } else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("remove_photo")))) {
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.show();
                }
            });
        } else {
            // Same chooser as the branch above, with the same permission list, options and
            // handlers.
            Permissions.check(getContext()/*context*/,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    getString(R.string.storege_per)/*rationale*/, null,
                    new PermissionHandler() {
                        @Override
                        public void onGranted()
                        {
                            CharSequence[] sequences;
                            String url = "";
                            // Same profile test as above: more than 5 characters, a valid URL, and
                            // a file name other than user_default.png or user.png.
                            if (preferenceManager.getKeyValueString(VariableBag.USER_PROFILE) != null &&
                                    preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).length() > 5
                                    &&
                                    Tools.isValidUrl(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE))
                                    && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).replaceAll(".*/", "").equalsIgnoreCase("user_default.png")
                                    && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).replaceAll(".*/", "").equalsIgnoreCase("user.png")) {
                                url = preferenceManager.getKeyValueString(VariableBag.USER_PROFILE);
                            }
                            if (!url.isEmpty()) {

                                sequences = new CharSequence[]{(preferenceManager.getJSONKeyStringObject("take_photo")),
                                        (preferenceManager.getJSONKeyStringObject("take_video")),
                                        (preferenceManager.getJSONKeyStringObject("choose_from_gallery")),
                                        (preferenceManager.getJSONKeyStringObject("remove_photo")),
                                        (preferenceManager.getJSONKeyStringObject("cancel"))};
                            } else {
                                sequences = new CharSequence[]{(preferenceManager.getJSONKeyStringObject("take_photo")),
                                        (preferenceManager.getJSONKeyStringObject("take_video")),
                                        (preferenceManager.getJSONKeyStringObject("choose_from_gallery")),
                                        (preferenceManager.getJSONKeyStringObject("cancel"))};
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                            builder.setTitle((preferenceManager.getJSONKeyStringObject("select_option")));
                            CharSequence[] finalSequences = sequences;
                            builder.setItems(sequences, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // Camera photo: the list is cleared, and the picture reaches
                                    // filePathstemp only after the crop step through
                                    // waitResultForCrop.
                                    if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("take_photo"))))
                                    {
                                        dialog.dismiss();
                                        filePathstemp.clear();
                                        Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                        intent.putExtra("picCount", 1);
                                        intent.putExtra("isGallery", false);
                                        waitResultForPhoto.launch(intent);
                                    }
                                    else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("take_video"))))
                                    {
                                        dialog.dismiss();
                                        filePathstemp.clear();
                                        // Recording again depends on granted permissions and on
                                        // the front-camera feature. Without that feature nothing
                                        // is launched.
                                        Permissions.check(getContext(),
                                                new String[]{Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                getString(R.string.storege_per),
                                                null,
                                                new PermissionHandler() {
                                                    @Override
                                                    public void onGranted()
                                                    {
                                                        dialog.dismiss();
                                                        PackageManager packageManager = requireContext().getPackageManager();
                                                        if (requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
                                                        {
                                                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                            waitResultForVideo.launch(intent);
                                                        }
                                                    }
                                                });
                                    }
                                    else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("choose_from_gallery"))))
                                    {
                                        dialog.dismiss();
                                        filePathstemp.clear();
                                        // Gallery picks replace the cleared list. openPicker's
                                        // listener rebuilds the grid.
                                        openPicker();
                                    } else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("cancel"))))
                                    {
                                        dialog.dismiss();
                                    }
                                    else if (finalSequences[which].equals((preferenceManager.getJSONKeyStringObject("remove_photo")))) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                            builder.show();
                        }
                    });
        }
    }

    // Opens the text-status screen. onResume picks up a path it may leave in
    // VariableBag.POST_TEXT_STATUS_PATH and uses it as the image attachment.
    @OnClick(R.id.iv_add_text)
    public void iv_add_text() {
        startActivity(new Intent(getContext(),PostStatusActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A normal dialog style with the full-screen theme. onStart then widens the window to fill
        // the screen.
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.FullScreenDialogStyle);
    }

    // Inflates and binds the views, then sets up the shared state used by later callbacks.
    // ButterKnife.bind has to run before any bound view is touched.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_feed_dialog, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.hideSoftKeyboard(requireActivity());
        // Clears any leftover status-image path so onResume only reacts to a path set after this
        // dialog opened.
        VariableBag.POST_TEXT_STATUS_PATH = null;
        // Stores this instance in a static field of Delegate so other code can reach the open
        // dialog, for example to insert emoji through setEmoji.
        Delegate.uploadFeedDialogFragment = this;
         // Must be set before any keyboard handler runs, since bt_cancel, imgBack and
         // toggleEmojiKeyboard call it directly.
         imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        Tools.hideSoftKeyboard(requireActivity(), et_post);
        et_post.setHint(preferenceManager.getJSONKeyStringObject("write_something"));

        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("Post_post_timeline_fragment"));
        return view;
    }

    // Hides the keyboard while the activity is still reachable, before super.onDetach ends the
    // attachment.
    @Override
    public void onDetach() {
        Tools.hideSoftKeyboard(requireActivity());
        super.onDetach();
    }

    // Installs the back-key handler and consumes a pending status-image path. The handler is
    // reinstalled on every resume.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {

            // Back with the emoji icon visible closes the emoji panel and resets the icon to "0"
            // without dismissing. The dialog closes on back only when the icon is hidden. The
            // event action is not checked, so both key-down and key-up are consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (iv_keyboard_icon.getVisibility() == View.VISIBLE) {
                    rel_emojikey.setVisibility(View.GONE);
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                    iv_keyboard_icon.setTag("0");
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                } else
                    dismiss();
                return true;
            }
            return false;
        });

        // A non-blank path means a status image is waiting. It becomes the only attachment as an
        // image (fType 1), and the field is nulled so the same path is not added twice on the next
        // resume.
        if (VariableBag.POST_TEXT_STATUS_PATH!=null && VariableBag.POST_TEXT_STATUS_PATH.trim().length()>0)
        {
            // A fresh list replaces filePathstemp, dropping anything attached earlier. Adapters
            // built before this still hold the old list.
            filePathstemp = new ArrayList<>();

            iv_add_media.setVisibility(View.GONE);
            iv_add_text.setVisibility(View.GONE);

            fType = 1;
            filePathstemp.add(new UpdateImageHelper(VariableBag.POST_TEXT_STATUS_PATH, true, "", ""));
            VariableBag.POST_TEXT_STATUS_PATH = null;
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);

            AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, isFirst  , isVideoSelection);
            // Removing an item updates the grid. When the last one goes, fType returns to 0 and
            // the add buttons come back.
            adapter.setUpInterFace((pos, position) -> {
                filePathstemp.remove(position);
                adapter.notifyDataSetChanged();
                if (filePathstemp.size() < 1) {
                    fType = 0;
                    recyclerView.setVisibility(View.GONE);
                    iv_add_media.setVisibility(View.VISIBLE);
                    iv_add_text.setVisibility(View.VISIBLE);
                } else {
                    iv_add_media.setVisibility(View.GONE);
                    iv_add_text.setVisibility(View.GONE);
                }

            });
            recyclerView.setAdapter(adapter);

            if (filePathstemp.size() < 1) {
                fType = 0;
                iv_add_media.setVisibility(View.VISIBLE);
                iv_add_text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                iv_add_media.setVisibility(View.GONE);
                iv_add_text.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

        }


    }

    // The dialog window is resized here because its window exists by onStart. MATCH_PARENT in both
    // directions makes it full screen.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    // Fills the header and editor from the constructor data, sets up the emoji pager, and
    // registers the result launchers. Content comes from one of three sources: preselected files,
    // plain text when VInt is 1, or an existing Newsfeed when editing.
    @Override
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // The dialog's enter and exit animation is set on its window attributes before the dialog
        // is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Tools.hideSoftKeyboard(requireActivity());

        Tools.displayImageURL(requireActivity(), cir_user_pic, preferenceManager.getKeyValueString("userProfile"));
        tv_user_name.setTextWithMarquee(preferenceManager.getUserName());
        tv_user_unit_name.setText(preferenceManager.getKeyValueString(VariableBag.Company_Name));
        et_post.setHorizontallyScrolling(false);
        // Preselected files become new images (flag true) and fType 1. The add buttons are hidden
        // because media is already attached.
        if (filePaths != null && filePaths.size() > 0) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            recyclerView.setVisibility(View.VISIBLE);
            fType = 1;
            for (String s : filePaths) {
                filePathstemp.add(new UpdateImageHelper(s, true));

            }
            AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, isFirst, isVideoSelection);
            adapter.setUpInterFace((pos, position) -> {
                filePathstemp.remove(position);
                adapter.notifyDataSetChanged();
                if (filePathstemp.size() < 1) {
                    iv_add_text.setVisibility(View.VISIBLE);
                    iv_add_media.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    fType = 0;
                }

            });
            iv_add_media.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            iv_add_text.setVisibility(View.GONE);
            if (postText != null && postText.length() > 0) {
                et_post.setText(postText.trim());
            }
        } else {
            // postText must not be null on this path, because it is trimmed without a check.
            if (VInt == 1) {
                iv_add_media.setVisibility(View.VISIBLE);
                iv_add_text.setVisibility(View.VISIBLE);
                et_post.setText(postText.trim());
            }
        }


        // A new post gets the post/add labels. Otherwise, edit mode is entered only when a
        // Newsfeed is present.
        if (isFirst) {
            bt_submit.setText(preferenceManager.getJSONKeyStringObject("Post_post_timeline_fragment"));
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_post"));
        } else {
            if (newsfeeds != null) {

                // While editing, media cannot be added, so both add buttons are hidden. Existing
                // images can still be removed through the adapter.
                iv_add_media.setVisibility(View.GONE);
                iv_add_text.setVisibility(View.GONE);

                tvTitle.setText(preferenceManager.getJSONKeyStringObject("edit_post"));

                bt_submit.setText(preferenceManager.getJSONKeyStringObject("update"));

                if (newsfeeds.getFeedMsg() != null && newsfeeds.getFeedMsg().length() > 0) {
                    et_post.setText(newsfeeds.getFeedMsg() + "");
                    // Moves the cursor to the end of the loaded text so typing continues after it.
                    et_post.setSelection(et_post.getText().length());
                }
                if (newsfeeds.getFeedImg().size() > 0) {
                    for (int i = 0; i < newsfeeds.getFeedImg().size(); i++) {
                        String s = newsfeeds.getFeedImg().get(i).getFeedImg();
                        // Entries whose path ends in a slash have no file name and are skipped.
                        // The rest are added with flag false, which marks them as images from the
                        // existing feed rather than new files.
                        if (!s.substring(s.length() - 1).equalsIgnoreCase("/")) {
                            filePathstemp.add(new UpdateImageHelper(s, false));
                            Tools.log("### f path", filePathstemp + "");
                        }
                    }
                    // fType becomes 1 only if at least one usable image path was found. An edit
                    // without images keeps fType 0.
                    if (filePathstemp.size() > 0) {
                        fType = 1;
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_add_media.setVisibility(View.GONE);
                        AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, isFirst, isVideoSelection);
                        recyclerView.setAdapter(adapter);
                        adapter.setUpInterFace((pos, position) -> {
                            filePathstemp.remove(position);
                            adapter.notifyDataSetChanged();
                            if (filePathstemp.size() < 1) {
                                recyclerView.setVisibility(View.GONE);
                                iv_add_media.setVisibility(View.VISIBLE);
                                iv_add_text.setVisibility(View.VISIBLE);
                                fType = 0;
                            }

                        });
                    }
                }
            }
        }
        // The emoji pager is set up before the launchers are registered. If the cache is empty,
        // this starts the background fetch.
        initEmojiView();
        // Handles ClickImageActivity's result. The returned "onPhotoTaken" path is treated as a
        // video when it contains ".mp4" and otherwise goes to the crop screen.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Handle the Intent
                        if (data != null) {
                            String filePath = data.getStringExtra("onPhotoTaken");
                            if (filePath.contains(".mp4")) {
                                try {
                                    File file = new File(filePath);

                                    // Bytes are divided by 1024 to get whole kilobytes, then by
                                    // 1024 again as a double for megabytes. Example: 3,670,016
                                    // bytes gives 3584 KB, which is 3.5 MB, over the limit, so the
                                    // size toast shows.
                                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                                    double returning_2 = (double) file_size / 1024;

                                    // Formats with two decimals in the default locale, so the
                                    // separator may be a comma in some languages.
                                    String formatted = String.format("%.2f", returning_2);


                                    // Videos over 3.00 MB are rejected with a toast and nothing is
                                    // attached. Exactly 3.00 MB is accepted.
                                    if (returning_2 > 3.00) {
                                        Toast.makeText(getActivity(), "Please select video file less than 3 MB your current file size is " + formatted + " MB", Toast.LENGTH_LONG).show();
                                    } else {


                                        // An accepted video marks the post as a video (fType 2)
                                        // and is added with a saved thumbnail path, or null when
                                        // no frame could be taken.
                                        isVideoSelection = true;
                                        fType = 2;
                                        Bitmap bitmap = null;
                                        try {
                                            bitmap = retrieveVideoFrameFromVideo(filePath);
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }

                                        if (bitmap != null)
                                            filePathstemp.add(new UpdateImageHelper(filePath, true, "", saveBitmap(bitmap).getPath()));
                                        else
                                            filePathstemp.add(new UpdateImageHelper(filePath, true, "", null));
                                        setImageVideo();
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Photo taken: send it to the crop screen
                                Intent intent = new Intent(requireActivity(), CropResultActivity.class);
                                // The raw photo path goes to CropResultActivity. Its result
                                // reaches waitResultForCrop, which adds the image.
                                intent.putExtra("urlPic", filePath);
                                waitResultForCrop.launch(intent);
                            }

                        }
                    }
                });


        // Adds the cropped image path returned under "img" as a new attachment, sets fType 1, and
        // rebuilds the grid through setImageVideo.
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Handle the Intent
                        if (data != null) {

                            filePathstemp.add(new UpdateImageHelper(data.getStringExtra("img"), true));
                            fType = 1;
                            setImageVideo();

                        }
                    }
                });

        // Handles the system video-capture result. The content Uri is turned into a path, a
        // first-frame thumbnail is saved when possible, and the grid is rebuilt. Unlike the photo
        // route, no size limit is checked.
        waitResultForVideo = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {

                        Intent data = result.getData();
                        if (data != null) {

                            Uri videoUri = data.getData();
                            // Falls back to the Uri path when MediaStore has no DATA value for it.
                            String videoPath = getRealPathFromURI(videoUri);

                            isVideoSelection = true;
                            fType = 2;
                            Bitmap bitmap = null;
                            try {
                                bitmap = retriveVideoFrameFromVideo(videoPath);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }

                            if (bitmap != null)
                                filePathstemp.add(new UpdateImageHelper(videoPath, true, "", saveBitmap(bitmap).getPath()));
                            else
                                filePathstemp.add(new UpdateImageHelper(videoPath, true, "", null));

                            // The grid is rebuilt with a new adapter so it picks up the
                            // isVideoSelection value that was just set.
                            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            recyclerView.setHasFixedSize(true);
                            AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, isFirst, isVideoSelection);
                            adapter.setUpInterFace((pos, position) -> {
                                filePathstemp.remove(position);
                                adapter.notifyDataSetChanged();
                                if (filePathstemp.size() < 1) {
                                    fType = 0;
                                    iv_add_media.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    iv_add_text.setVisibility(View.VISIBLE);

                                } else {
                                    iv_add_media.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    iv_add_text.setVisibility(View.GONE);

                                }
                            });
                            recyclerView.setAdapter(adapter);

                            // Right after an add, the list holds at least one item, so this
                            // normally takes the else branch and shows the grid.
                            if (filePathstemp.size() < 1) {
                                fType = 0;
                                iv_add_media.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                iv_add_text.setVisibility(View.VISIBLE);

                            } else {
                                iv_add_media.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                iv_add_text.setVisibility(View.GONE);

                            }

                        }

                    }
                });


    }

    /**
     * Opens the gallery picker for images and a single video.
     */
    public void openPicker() {
        // The keyboard is hidden before a new activity covers the dialog.
        Tools.hideSoftKeyboard(requireActivity());
        // Replaces the process VM policy with one built with no checks, which turns off every
        // VM-policy detection StrictMode was doing for the whole app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The presenter is handed to the builder and, further down, sent to the picker activity
        // inside the launch intent.
        IPickerPresenter iPickerPresenter = new RedBookPresenter();

        // Build the crop picker
        CropPickerBuilder cropPickerBuilder = new CropPickerBuilder(iPickerPresenter);

        // * set the picker's max selected items.
           cropPickerBuilder.selectConfig.setMaxCount(5);
        // * show the camera in the first item.
          cropPickerBuilder.selectConfig.setShowCamera(false);
        // * set span count for picker.
          cropPickerBuilder.selectConfig.setColumnCount(4);
        // *  set the supported format picture.
        final Set<MimeType> mimeTypes = MimeType.of(MimeType.MP4,MimeType.JPEG, MimeType.PNG);
        // MimeType.of is given three types, so this set is not empty here. The check guards the
        // setter against an empty set.
        if (mimeTypes != null && mimeTypes.size() != 0) {
            cropPickerBuilder.selectConfig.setMimeTypes(mimeTypes);
        }
        // Gap, first-item size and single-video options are set on the shared selectConfig before
        // checkVideoAndImage and the launch read it.
        cropPickerBuilder.selectConfig.setAssignGapState(true);
        cropPickerBuilder.setFirstImageItemSize();
           cropPickerBuilder.setFirstImageItemSize();
        // * Whether videos can be selected at the same time as multiple pictures
             cropPickerBuilder.selectConfig.setVideoSinglePick(true);
        // Durations are in milliseconds: videos shorter than 3000 ms (3 s) or longer than 60000 ms
        // (60 s) are outside the allowed range.
        cropPickerBuilder.selectConfig.setMaxVideoDuration(60000); // 60 sec for max video duration

        cropPickerBuilder.selectConfig.setMinVideoDuration(3000); // 3 sec for min video duration

        FragmentActivity activity = requireActivity();
        // Receives the picker's selection. Videos get a thumbnail and fType 2, images use their
        // crop URL and fType 1, so fType ends up matching the last item. The grid and buttons are
        // then rebuilt from filePathstemp.
        OnImagePickCompleteListener listener = list ->
        {
            Tools.log("======", String.valueOf(list));
            // Reset before the loop so a selection with only images ends with isVideoSelection
            // false, even if an earlier selection had a video.
            isVideoSelection = false;
            if (list !=null && list.size() > 0) {
                iv_add_text.setVisibility(View.GONE);
            }

            if (list !=null)  {

                // Items are appended, but the gallery menu option clears filePathstemp before
                // calling openPicker, so the list holds only this selection.
                for (ImageItem item : list) {
                    if (item.isVideo()) {
                        Bitmap bitmap = null;
                        isVideoSelection = true;
                        fType = 2;
                        try {
                            bitmap = retriveVideoFrameFromVideo(item.getPath());
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        if (bitmap != null)
                            filePathstemp.add(new UpdateImageHelper(item.getPath(), true, "", saveBitmap(bitmap).getPath()));
                        else
                            filePathstemp.add(new UpdateImageHelper(item.getPath(), true, "", null));

                    } else {
                        // The cropped file's URL is stored instead of the original path, so the
                        // post uses the cropped image.
                        fType = 1;
                        filePathstemp.add(new UpdateImageHelper(item.getCropUrl(), true, "", ""));
                    }
                }
            }

            // A null or empty selection still rebuilds the adapter. The size check below then
            // restores the empty state with fType 0.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, isFirst, isVideoSelection);
            adapter.setUpInterFace((pos, position) -> {
                filePathstemp.remove(position);
                adapter.notifyDataSetChanged();
                if (filePathstemp.size() < 1) {
                    fType = 0;
                    recyclerView.setVisibility(View.GONE);
                    iv_add_media.setVisibility(View.VISIBLE);
                    iv_add_text.setVisibility(View.VISIBLE);
                } else {
                    iv_add_media.setVisibility(View.GONE);
                    iv_add_text.setVisibility(View.GONE);
                }
            });
            recyclerView.setAdapter(adapter);
            // With no attachments the add buttons return and the grid hides. Otherwise the grid
            // shows and both add buttons hide.
            if (filePathstemp.size() < 1) {
                fType = 0;
                iv_add_media.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                iv_add_text.setVisibility(View.VISIBLE);
            } else {
                iv_add_media.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                iv_add_text.setVisibility(View.GONE);

            }

        };

        // Lets the builder adjust the config for mixed video and image selection before the MIME
        // types are checked.
        cropPickerBuilder.checkVideoAndImage();
        if (cropPickerBuilder.selectConfig.getMimeTypes() != null && cropPickerBuilder.selectConfig.getMimeTypes().size() != 0) {
            IPickerPresenter presenter = cropPickerBuilder.presenter;
            CropSelectConfig selectConfig = cropPickerBuilder.selectConfig;
            // The picker is launched only when PViewSizeUtils.onDoubleClick() returns false. A
            // second call that it reports as a double click starts nothing.
            if (!PViewSizeUtils.onDoubleClick()) {
                Intent intent = new Intent(activity, MultiImageCropActivity.class);
                intent.putExtra("ICropPickerBindPresenter", presenter);
                intent.putExtra("selectConfig", selectConfig);
                // PLauncher delivers the picker's result to the listener above through
                // PickerActivityCallBack.
                new PLauncher(activity).startActivityForResult(intent, new PickerActivityCallBack(listener));
            }
        } else {
            // With no MIME types, the listener receives the MIMETYPES_EMPTY error code and a tip
            // is shown instead of opening the picker.
            PickerErrorExecutor.executeError(listener, PickerError.MIMETYPES_EMPTY.getCode());
            cropPickerBuilder.presenter.tip(activity,
                    activity.getString(com.dalvitro.pingplacepicker.R.string.picker_str_tip_mimeTypes_empty));
        }
    }

    // Writes the bitmap as a JPEG at quality 100 to a new file from Tools.getOutputMediaFile and
    // returns that file for use as a thumbnail path. On an exception only a log line is written,
    // and the same File object is returned either way.
    public File saveBitmap(@NotNull Bitmap paramBitmap) {

        File mediaFile = Tools.getOutputMediaFile(requireActivity());
        try {
            FileOutputStream out = null;
            out = new FileOutputStream(mediaFile);
            // Quality 100 is the highest JPEG setting, so thumbnails are stored with the least
            // compression loss and the largest size.
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception localIOException) {
            Tools.log("GREC", localIOException.getMessage());
        }
        return mediaFile;
    }

    // Backspace key for the emoji panel. It acts on the editor as if the delete key were pressed.
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char()
    {
        // Only ACTION_DOWN is sent. The EditText deletes one character before the cursor, or the
        // selected text, on key-down.
        et_post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }


    // Inserts text at the cursor or replaces the current selection in the editor. The Delegate
    // reference set in onCreateView lets code outside this class call it.
    @SuppressLint("SetTextI18n")
    public void setEmoji(String text1) {

        // Selection positions are -1 when the editor has no selection, so they are clamped to 0
        // and text is inserted at the start.
        int start = Math.max(et_post.getSelectionStart(), 0);
        int end = Math.max(et_post.getSelectionEnd(), 0);

        // min and max allow for a backward selection. Example: start 5 and end 2 replace
        // characters 2 to 5. A plain cursor at 3 gives start = end = 3 and just inserts.
        et_post.getText().replace(Math.min(start, end), Math.max(start, end), text1, 0, text1.length());
    }


    // Rebuilds the attachment grid from filePathstemp with the current isFirst and
    // isVideoSelection, then shows the grid or the add buttons depending on whether the list is
    // empty. The photo and crop launchers call it after adding an item.
    public void setImageVideo() {

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        AddPostImageAdapter adapter = new AddPostImageAdapter(getActivity(), filePathstemp, isFirst, isVideoSelection);

        // When an item is removed and others remain, only the add-media button is hidden here. The
        // text button keeps its state from the last rebuild.
        adapter.setUpInterFace((pos, position) -> {
            filePathstemp.remove(position);
            adapter.notifyDataSetChanged();
            if (filePathstemp.size() < 1) {
                fType = 0;
                iv_add_media.setVisibility(View.VISIBLE);
                iv_add_text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                iv_add_media.setVisibility(View.GONE);
            }

        });
        recyclerView.setAdapter(adapter);
        if (filePathstemp.size() < 1) {
            fType = 0;
            iv_add_media.setVisibility(View.VISIBLE);
            iv_add_text.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            iv_add_text.setVisibility(View.GONE);
            iv_add_media.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    // Sets the receiver of the finished post. It must be called before submit, or bt_submit only
    // hides the keyboard.
    public void setUpInterface(UploadPostInterface uploadPostInterface) {
        this.uploadPostInterface = uploadPostInterface;
    }

    // Callback that receives the composed post. fType is 0 for text only, 1 for images and 2 for a
    // video, and the attachment list is the dialog's own filePathstemp.
    public interface UploadPostInterface {
        void post(int fType, List<UpdateImageHelper> filePathstemp,
                  String postText, boolean isFirst, Newsfeed newsfeeds, boolean isVideoSelection);
    }

    // Stores the starting content that onViewCreated reads: files to preload as images, text for
    // the editor, the VInt mode, whether this is a new post, and the feed to edit when isFirst is
    // false.
    public UploadFeedDialogFragment(List<String> files, String postText, int i, boolean isFirst, Newsfeed newsfeeds) {
        this.filePaths = files;
        this.VInt = i;
        this.postText = postText;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;

    }

    // Stores the same five values as the constructor above for use in onViewCreated.
    public UploadFeedDialogFragment(List<String> files, String postText, int i, boolean isFirst, Newsfeed newsfeeds, int i1) {
        this.filePaths = files;
        this.VInt = i;
        this.postText = postText;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;
    }
}
