/*
 * Shows a full-screen dialog where the user writes either a new comment on a discussion or a reply
 * to an existing comment, with at most one attachment and an emoji panel, and posts it to the
 * server. The constructor's isComment flag picks the mode, and it survives recreation through the
 * saved instance state. An attachment arrives on one of two paths: camera or gallery results leave
 * a path in filePathstemp that is turned into a multipart part only at submit, while the file
 * picker hands over a ready part through VariableBag.partsFilePick. Submitting checks the text,
 * shows loading and sends the request; each response refreshes the host activity and closes the
 * dialog. The emoji pager is built from a list cached in preferences, or the list is fetched from
 * the server when none is stored.
 */
package com.valrorio.discussion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AddReplyCommentResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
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
 * The fragment must be hosted by DiscussionDetailsActivity, because both response handlers cast
 * the host to that type before refreshing it.
 */
@SuppressLint({})
public class AddCommentFragment extends DialogFragment {
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    // Made visible again when a request fails, so the user can retry from the same form.
    @BindView(R.id.lin_com)
    public RelativeLayout lin_com;
    @BindView(R.id.et_comment)
    public EditText et_comment;
    // Emoji panel; the keyboard icon and the back key show and hide it.
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;

    // Its tag holds the mode: "0" means the soft keyboard is in use and the icon offers emoji, "1"
    // means the emoji panel is open and the icon offers the keyboard.
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    // Assigned in onCreateView and used by every handler that hides or shows the soft keyboard.
    public InputMethodManager imm;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.tvAddPhoto)
    public ImageView tvAddPhoto;
    @BindView(R.id.linImageShow)
    public LinearLayout linImageShow;
    @BindView(R.id.ivShowPhoto)
    public ShapeableImageView ivShowPhoto;
    @BindView(R.id.ivRemoveImage)
    public ImageView ivRemoveImage;
    @BindView(R.id.linImageChoose)
    public LinearLayout linImageChoose;
    // Photo paths from the camera or gallery. Only the first entry is ever uploaded, and the list
    // is cleared before each new capture.
    private final List<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    // Paths from the file picker, used only to choose a preview icon.
    private List<String> filePathstempFile = new ArrayList<>();
    // The part sent as the attachment. It stays null until a file is picked or a photo path is
    // converted at submit. Once set it is reused by later submits and takes precedence over
    // filePathstemp.
    public MultipartBody.Part fileToUploadfile = null;
    private Tools tools;
    private RestCall call;
    // Reply target, sent only by callAddReplyDisscussionComment.
    private String commentId;
    private String discussionForumId;
    private boolean isComment;
    PreferenceManager preferenceManager;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // isComment true sends a new discussion comment; false sends a reply to commentId.
    public AddCommentFragment(String discussionForumId, boolean isComment, String commentId) {
        this.discussionForumId = discussionForumId;
        this.isComment = isComment;
        this.commentId = commentId;
    }

    // Posts a new comment as text/plain multipart fields plus the optional attachment, running the
    // call on the io scheduler and delivering results on the main thread.
    private void callAddDiscussionComment() {
        // The photo path is converted only when no part exists yet, so a part supplied by the file
        // picker wins over a camera or gallery path.
        if (fileToUploadfile == null) {
            List<String> list = filePathstemp;
            if (list != null && list.size() > 0) {
                try {
                    // Replaces the process-wide StrictMode VM policy with one built with no
                    // checks, and this holds for the whole app, not just this call.
                    StrictMode.VmPolicy ft = new StrictMode.VmPolicy.Builder().build();
                    StrictMode.setVmPolicy(ft);
                    File file = new File(filePathstemp.get(0));
                    RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                    // If building the part throws, the error is toasted, fileToUploadfile stays
                    // null, and the comment is still sent without an attachment.
                    fileToUploadfile = MultipartBody.Part.createFormData("comment_attachment", file.getName(), requestFile);
                } catch (Exception e) {
                    Toast.makeText(requireContext(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        RequestBody methodName = RequestBody.create("addDiscussionComment", MediaType.get("text/plain"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody recipientMemberId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody discussionForumIdreq = RequestBody.create(discussionForumId, MediaType.get("text/plain"));
        RequestBody comment = RequestBody.create(et_comment.getText().toString(), MediaType.get("text/plain"));
        RequestBody viewStatus = RequestBody.create("", MediaType.get("text/plain"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));

        // A user name U and designation D become "U (D)".
        String fullname = preferenceManager.getUserName() + " (" + preferenceManager.getKeyValueString(VariableBag.Designation) + ")";
        RequestBody FullName = RequestBody.create(fullname, MediaType.get("text/plain"));

        // CountryCode carries the stored "userType" value and Countryy carries the country code.
        // Their position in the argument list below decides which server field each one fills.
        RequestBody CountryCode = RequestBody.create(preferenceManager.getKeyValueString("userType"), MediaType.get("text/plain"));
        RequestBody Countryy = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code), MediaType.get("text/plain"));
        RequestBody Mobileno = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));


        call.addDiscussionComment(
                methodName,
                societyId,
                recipientMemberId,
                discussionForumIdreq,
                comment,
                viewStatus,
                FullName,
                CountryCode,
                Countryy,
                Mobileno,
                fileToUploadfile,
                languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // isVisible is false once the dialog is dismissed or hidden, so the views
                        // are not touched then.
                        if (isVisible()) {
                            tools.stopLoading();
                            lin_com.setVisibility(View.VISIBLE);
                            Tools.toast(requireActivity(), AddCommentFragment.this.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(Object response) {

                        // The response is the still-encoded body as a String; it is decoded by
                        // GzipUtils.decrypt below.
                        String result = (String) response;
                        Activity activity = getActivity();
                        // The host is refreshed on every response, even when this dialog is no
                        // longer visible.
                        if (activity != null) {
                            ((DiscussionDetailsActivity) activity).initCode();
                        }
                        if (isVisible()) {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                AddCommentFragment.this.tools.stopLoading();
                                // On success only the keyboard is hidden; the dismiss below closes
                                // the dialog.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    AddCommentFragment.this.imm.hideSoftInputFromWindow(AddCommentFragment.this.et_comment.getWindowToken(), 0);
                                    Tools.hideSoftKeyboard(requireActivity(), AddCommentFragment.this.et_comment);

                                } else {
                                    Tools.toast(requireActivity(), commonResponse.getMessage(), VariableBag.ERROR);
                                }
                            } catch (Exception e) {
                                // A decode or parse failure is rethrown unchecked, so stopLoading
                                // above is skipped if the failure happens before it.
                                throw new RuntimeException(e);
                            }
                        }
                        // Runs after every response, whether success, server error or not visible,
                        // so a failed comment still closes the form.
                        dismiss();
                    }
                });
    }

    // Same flow as callAddDiscussionComment, but it sends the addReplyComment method with
    // commentId as the reply target and no view status, user type, country code or mobile fields,
    // and it parses an AddReplyCommentResponse.
    private void callAddReplyDisscussionComment() {

        if (fileToUploadfile == null) {
            List<String> list = filePathstemp;
            if (list != null && list.size() > 0) {
                try {
                    StrictMode.VmPolicy ft = new StrictMode.VmPolicy.Builder().build();
                    StrictMode.setVmPolicy(ft);
                    File file = new File(filePathstemp.get(0));
                    RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
                    fileToUploadfile = MultipartBody.Part.createFormData("comment_attachment", file.getName(), requestFile);
                } catch (Exception e) {
                    Toast.makeText(requireContext(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        RequestBody methodName = RequestBody.create("addReplyComment", MediaType.get("text/plain"));
        RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody recipientMemberId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody discussionForumIdreq = RequestBody.create(discussionForumId, MediaType.get("text/plain"));
        RequestBody comment = RequestBody.create(et_comment.getText().toString(), MediaType.get("text/plain"));
        RequestBody replyComment = RequestBody.create(commentId, MediaType.get("text/plain"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));

        String fullname = preferenceManager.getUserName() + " (" + preferenceManager.getKeyValueString(VariableBag.Designation) + ")";
        RequestBody FullName = RequestBody.create(fullname, MediaType.get("text/plain"));




        call.addReplyComment(methodName,
                        societyId,
                        recipientMemberId,
                        discussionForumIdreq,
                        comment,
                        replyComment,
                        FullName,
                        fileToUploadfile,
                        languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                            lin_com.setVisibility(View.VISIBLE);
                            Tools.toast(requireActivity(), AddCommentFragment.this.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(Object response) {

                        String result = (String) response;
                        Activity activity = getActivity();
                        if (activity != null) {
                            ((DiscussionDetailsActivity) activity).initCode();
                        }
                        if (isVisible()) {
                            try {
                                AddReplyCommentResponse addReplyCommentResponse = new Gson().fromJson(GzipUtils.decrypt(result), AddReplyCommentResponse.class);
                                AddCommentFragment.this.tools.stopLoading();
                                // A successful reply shows no message; only failures are toasted.
                                if (!addReplyCommentResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(requireActivity(), addReplyCommentResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        dismiss();
                    }
                });

    }

    // Chooses a preview icon for a picked file from the first path and swaps the chooser for the
    // preview. The list must hold at least one path, because get(0) runs before any size check.
    private void filterOnlyImgAndPdf(List<String> stringsGall) {
        ArrayList<String> paths = new ArrayList<>();
        paths.clear();
        paths.add(stringsGall.get(0));
        if (paths.size() > 0) {
            // The field now refers to a new one-item list, so the next file result appends to this
            // list rather than the earlier one.
            filePathstempFile = paths;


            // Matching uses contains on the lowercased whole path, and the first match wins.
            // "/x/Report.PPTX" gets the ppt icon, ".docx" is caught by ".doc", and a path that
            // matches none gets the generic document icon.
            if (filePathstempFile.get(0).toLowerCase().contains(".pdf")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.pdf));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".doc") || filePathstempFile.get(0).toLowerCase().contains(".docx")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.doc));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".ppt") || filePathstempFile.get(0).toLowerCase().contains(".pptx")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ppt));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".xls")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_xls));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".jpg") || filePathstempFile.get(0).toLowerCase().contains(".jpeg")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.jpg));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".png")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.png));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".zip")) {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.zip));
            }else {
                ivShowPhoto.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.document_new));
            }


            linImageShow.setVisibility(View.VISIBLE);
            linImageChoose.setVisibility(View.GONE);

        } else {
            Tools.toast(requireContext(), preferenceManager.getJSONKeyStringObject("discussion_file_error"), 1);
        }
    }

    // Sets up the sticker pager and its tabs from the emoji list cached in preferences. Any
    // exception is only printed, which leaves the panel empty.
    final void initEmojiView() {
        try {
            List<EmojiHelper> emojiHelperList = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiHelperList != null && emojiHelperList.size() > 0) {
                EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(requireActivity(), emojiHelperList, false, false, false, true);

                viewPagerSticker.setAdapter(emojiFragmentPagerAdapter);

                new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Tab titles come from the adapter, so tabs and pages stay in the same
                        // order.
                        tab.setText(emojiFragmentPagerAdapter.getPageTitle(position));

                    }
                }).attach();


                et_comment.clearFocus();

                // Tapping the text field resets the icon to emoji with tag "0", so the next icon
                // tap opens the panel. The panel itself is not hidden here.
                et_comment.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        AddCommentFragment.this.iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        AddCommentFragment.this.iv_keyboard_icon.setTag("0");
                    }
                });

                iv_keyboard_icon.setOnClickListener(new KeyboardIconClickListener(this, 0));


            } else {
                // With no cached list, the emoji list is fetched instead, and this call sets up no
                // pager.
                getEmojies();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Switches between the emoji panel and the soft keyboard based on the icon's tag. The tag must
    // already be present, since getTag() is compared directly.
    void onKeyboardIconClicked(View view) {
        // Tag "0": hide the keyboard before showing the panel, so the two do not stack.
        if (iv_keyboard_icon.getTag().equals("0")) {
            iv_keyboard_icon.setTag("1");
            iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
            rel_emojikey.setVisibility(View.VISIBLE);
        } else {
            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);
            iv_keyboard_icon.setTag("0");
            et_comment.requestFocus();
            imm.toggleSoftInput(2, 0);
            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);
        }
    }


    // Resolves the chosen dialog row by comparing its label with the localized strings, then asks
    // for permissions before acting. Both photo rows clear filePathstemp and launch the capture
    // screen for one picture; they differ only in isGallery.
    void onImageChooserItemClicked(CharSequence[] items, DialogInterface dialog, int i) {
        if (items[i].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(requireContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    filePathstemp.clear();
                    Intent i = new Intent(requireContext(), ClickImageActivity.class);
                    i.putExtra("picCount", 1);
                    i.putExtra("isGallery", false);
                    waitResultForPhoto.launch(i);
                }
            });
        } else if (items[i].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {

            Permissions.check(requireContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialog.dismiss();
                    filePathstemp.clear();
                    Intent i = new Intent(requireContext(), ClickImageActivity.class);
                    i.putExtra("picCount", 1);
                    i.putExtra("isGallery", true);
                    waitResultForPhoto.launch(i);
                }
            });

        } else if (items[i].equals(preferenceManager.getJSONKeyStringObject("choose_from_file"))) {

            Permissions.check(requireContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    // Cleared before launch, so the file result can only read a part set by this
                    // pick and never a stale one.
                    VariableBag.partsFilePick = null;
                    Intent i = new Intent(requireContext(), PickFileActivity.class);
                    i.putExtra("partValue", "comment_attachment");
                    waitResultForFile.launch(i);
                }
            });

        } else if (items[i].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    // Shows the attachment chooser. Rows are matched back by their text, so if two labels were
    // equal, the first matching branch in onImageChooserItemClicked would handle both rows.
    private void openImageChooser() {
        CharSequence[] items = {
                preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("choose_from_file"),
                preferenceManager.getJSONKeyStringObject("cancel")
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(Html.fromHtml("<font color='#96c43d'>" + preferenceManager.getJSONKeyStringObject("select_photos") + "</font>"));
        builder.setItems(items, new ImageChooserItemClickListener(this, items, 0));
        builder.show();
    }


    @OnClick({R.id.bt_cancel})
    public void bt_cancel() {
        imm.hideSoftInputFromWindow(this.et_comment.getWindowToken(), 0);
        dismiss();
    }

    @OnClick({R.id.bt_submit})
    public void bt_submit() {
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        if (!et_comment.getText().toString().trim().isEmpty()) {
            tools.showLoading();
            // isComment decides which endpoint is called.
            if (isComment) {
                callAddDiscussionComment();
            } else {
                callAddReplyDisscussionComment();
            }
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("add_comment"), VariableBag.ERROR);
        }
    }

    // Fetches the emoji list through a JSON service built from the common URL and main key, not
    // the user's stored credentials. Results are observed on a new thread, so each callback posts
    // its work to the UI thread through the activity.
    public void getEmojies() {

        RestCall createServiceJson = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        createServiceJson.getEmoji("getEmoji").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Nothing is posted if the fragment has already been detached when the call
                // returns.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> Tools.log("###", "onError: " + e.getLocalizedMessage()));
                }

            }

            @Override
            public void onNext(Object response) {


                Activity activity = getActivity();
                if (activity != null) {
                    // Skipped when the fragment has lost its activity, so a late response does
                    // nothing.
                    activity.runOnUiThread(new EmojiResponseTask(AddCommentFragment.this, (EmojiResponse) response, 0));
                }

            }

        });
    }

    @OnClick({R.id.imgBack})
    public void imgBack() {
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }


    @OnClick(R.id.ivRemoveImage)
    @SuppressLint({})
    public void ivRemoveImage() {
        fileToUploadfile = null;
        filePathstemp.clear();
        filePathstempFile.clear();
        linImageShow.setVisibility(View.GONE);
        linImageChoose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            discussionForumId = savedInstanceState.getString("discussionForumId");
            isComment = savedInstanceState.getBoolean("isComment");
            commentId = savedInstanceState.getString("commentId");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_add_comment, container, false);
        ButterKnife.bind(this, inflate);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        Tools.hideSoftKeyboard(requireActivity());
        // Publishes this instance through a static field, so code outside the fragment can reach
        // it, for example to call setEmoji.
        Delegate.addCommentFragment = this;
        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        initEmojiView();

        return inflate;
    }

    @Override
    public void onDetach() {
        Tools.hideSoftKeyboard(requireActivity());
        super.onDetach();
    }

    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back closes the emoji panel first, otherwise the dialog
                if (rel_emojikey.getVisibility() == View.VISIBLE) {
                    rel_emojikey.setVisibility(View.GONE);
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                    iv_keyboard_icon.setTag("0");
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.linImageChoose})
    public void linImageChoose() {
        openImageChooser();
    }


    @SuppressLint({})
    public void setEmoji(String s) {
        int index = Math.max(et_comment.getSelectionStart(), 0);
        int end = Math.max(et_comment.getSelectionEnd(), 0);
        et_comment.getText().replace(Math.min(index, end), Math.max(index, end), s, 0, s.length());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        if (isComment) {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_comment"));
        } else {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("reply_on_comment"));
        }
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_comment_edit_text"));
        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("add"));


        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The photo path comes back in the "onPhotoTaken" extra. Because filePathstemp
                    // was cleared before launch, the new path is at index 0 and is the one
                    // previewed and later uploaded.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String path = data.getStringExtra("onPhotoTaken");
                            filePathstemp.add(path);
                            if (filePathstemp.size() > 0) {
                                linImageShow.setVisibility(View.VISIBLE);
                                Tools.displayShapeableImageViewBanner(requireContext(), ivShowPhoto, filePathstemp.get(0));
                                linImageChoose.setVisibility(View.GONE);
                            }

                        }
                    }
                }
        );

        waitResultForFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    // The ready part is read from VariableBag.partsFilePick, where the picker
                    // leaves it, and the returned path only drives the preview icon.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {

                            linImageShow.setVisibility(View.VISIBLE);
                            linImageChoose.setVisibility(View.GONE);
                            fileToUploadfile = VariableBag.partsFilePick;
                            filePathstempFile.add(data.getStringExtra("filePath"));
                            filterOnlyImgAndPdf(filePathstempFile);

                        }
                    }
                }
        );

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("discussionForumId", discussionForumId);
        outState.putBoolean("isComment", isComment);
        outState.putString("commentId", commentId);
    }

    // No-argument constructor for the framework to use when it recreates the fragment. The ids and
    // isComment of an instance built this way are restored from the saved state in onCreate.
    public AddCommentFragment() {   }

}
