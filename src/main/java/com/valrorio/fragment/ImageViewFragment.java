/*
 * Shows one image full screen in a dialog, either from a URL or from a drawable resource id, with
 * an optional button that saves the URL through the system DownloadManager and an optional menu to
 * report, block or unblock a user over REST. Settings arrive through several constructors, are
 * written to the saved-state Bundle, and are read back in onCreate when the fragment is recreated.
 * onCreateView binds the views and builds the Tools, PreferenceManager and RestCall objects.
 * onViewCreated then loads the image and wires the buttons. The block and unblock calls rely on
 * those objects, so they only work after the view has been created. A successful call updates
 * block_status, and the menu reads block_status each time it is opened.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.TouchImageView;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageViewFragment extends DialogFragment {
    @BindView(R.id.iv_post_img)
    public TouchImageView iv_post_img;
    /**
     * When null, the image comes from img instead of from a URL.
     */
    private String url;
    @BindView(R.id.progreshImage)
    public ProgressBar progreshImage;

    @BindView(R.id.iv_more)
    public ImageView iv_more;

    @BindView(R.id.iv_download)
    public ImageView iv_download;
    /**
     * Checked before isSp when choosing the image loader, so it wins if both are true.
     */
    private boolean isProfile;
    private boolean isDownload = false;
    private boolean isSp=false;
    /**
     * user_id is the user that the report, block and unblock actions target. powerMenu is rebuilt
     * on every iv_more click and kept here so the item listener can dismiss it.
     */
    String user_id;public PowerMenu powerMenu;
    /**
     * Only controls whether iv_more is visible; when false, the report/block menu cannot be
     * opened.
     */
    private boolean is_block_show = false;
    /**
     * "0" (or null) means not blocked: the menu offers block. Any other value offers unblock. Set
     * to "1" or "0" after a successful call, so the next menu matches the server.
     */
    String block_status = "0";

    /**
     * Both are created in onCreateView; callNetworkBlock and callNetworkUnBlock use them and need
     * the view to exist first.
     */
    public Tools tools;public RestCall call;
    public PreferenceManager preferenceManager;
    /**
     * Drawable resource id, used only when url is null.
     */
    private int img;

    /**
     * Each constructor sets only some fields; the rest keep their defaults (isDownload false,
     * is_block_show false, block_status "0"). Because none of this goes into the arguments Bundle,
     * onSaveInstanceState and onCreate carry it across recreation.
     */
    public ImageViewFragment(String url, boolean isProfile) {
        this.url = url;
        this.isProfile = isProfile;
    }

    public ImageViewFragment(String url, boolean isProfile, boolean isDownload, boolean isSp) {
        this.url = url;
        this.isProfile = isProfile;
        this.isDownload = isDownload;
        this.isSp = isSp;
    }

    /**
     * Leaves url null, so onViewCreated shows the resource through Tools.displayImageOriginal.
     */
    public ImageViewFragment(int img) {
        this.img = img;
    }

    public ImageViewFragment(String url, boolean isProfile, boolean isDownload) {
        this.url = url;
        this.isProfile = isProfile;
        this.isDownload = isDownload;
    }

    /**
     * Leaves isProfile and isSp false, so the URL goes through the Glide path with the spinner,
     * and isDownload false, so the download button is hidden.
     */
    public ImageViewFragment(String url, boolean is_block_show,String user_id,String block_status) {
        this.url = url;
        this.is_block_show = is_block_show;
        this.user_id = user_id;
        this.block_status = block_status;
    }



    /**
     * Invoked through ImageViewFragment_ViewBinding, which attaches a BackClickListener to the
     * ivBack view.
     */
    @OnClick(R.id.ivBack)
    public void ivBack() {

        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in onCreateDialog so the style is applied to the window of a
        // dialog that already exists.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * The constructor the framework uses when it recreates the fragment; the fields are then
     * filled in onCreate from the saved Bundle.
     */
    public ImageViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bundle is null on first creation, so constructor values stay. The keys must match
        // those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            isProfile = savedInstanceState.getBoolean("isProfile");
            isDownload = savedInstanceState.getBoolean("isDownload");
            isSp = savedInstanceState.getBoolean("isSp");
            user_id = savedInstanceState.getString("user_id");
            is_block_show = savedInstanceState.getBoolean("is_block_show");
            block_status = savedInstanceState.getString("block_status");
            img = savedInstanceState.getInt("img");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every setting field is saved, including block_status after a block or unblock, so a
        // recreated instance shows the same image, buttons and menu labels.
        outState.putString("url", url);
        outState.putBoolean("isProfile", isProfile);
        outState.putBoolean("isDownload", isDownload);
        outState.putBoolean("isSp", isSp);
        outState.putString("user_id", user_id);
        outState.putBoolean("is_block_show", is_block_show);
        outState.putString("block_status", block_status);
        outState.putInt("img", img);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, which is why it happens right
        // after the base dialog is created.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_view, container, false);
        // Fills the @BindView fields and the back-button listener through
        // ImageViewFragment_ViewBinding. It must run before onViewCreated touches those views.
        ButterKnife.bind(this, view);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(getActivity());
        // Builds the REST service from the stored base URL, API key, user id and a credential that
        // Tools.getCurrentPassword derives from society id, user id and mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog window is live, to make the dialog fill the screen;
            // the transparent background leaves only the layout's own drawing visible.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loader choice: no url → resource img; isProfile → profile loader; isSp →
        // service-provider loader; otherwise Glide. For example (url, true, false, true) uses the
        // profile loader because isProfile is checked first.
        if (url != null) {
            if (isProfile) {
                Tools.displayImageProfile(getActivity(), iv_post_img, url);

            } else if(isSp){
                Tools.displayImageServiceProvider(getActivity(), iv_post_img, url);
            }else {
                // The spinner is shown only on the Glide path, and both callbacks hide it.
                // Returning false lets Glide go on setting the image or handling the failure on
                // the target as usual.
                progreshImage.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progreshImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progreshImage.setVisibility(View.GONE);
                        return false;
                    }
                }).into((iv_post_img));
            }
        } else {
            Tools.displayImageOriginal(getActivity(), iv_post_img, img);
        }
        if (isDownload){
            iv_download.setVisibility(View.VISIBLE);
        }else {
            iv_download.setVisibility(View.GONE);
        }
        if (is_block_show){
            iv_more.setVisibility(View.VISIBLE);
        }else {
            iv_more.setVisibility(View.GONE);
        }
        // The item list is rebuilt on each click so the second label follows the current
        // block_status. Position 0 is always report; position 1 is block or unblock.
        iv_more.setOnClickListener(view1 -> {
            ArrayList<PowerMenuItem> powerMenuListItems = new ArrayList<>();

            powerMenuListItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));
            // For example, block_status "1" gives [report, unblock], while "0" or null gives
            // [report, block].
            if (block_status != null && !block_status.equalsIgnoreCase("0")){
                powerMenuListItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));

            }
            else {
                powerMenuListItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));

            }

            powerMenu = new PowerMenu.Builder(getActivity())
                    .addItemList(powerMenuListItems)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                    .setMenuRadius(10f) // sets the corner radius.
                    .setMenuShadow(10f) // sets the shadow.
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
                    .setTextGravity(Gravity.CENTER_VERTICAL)
                    .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                    .setSelectedTextColor(Color.WHITE)
                    .setMenuColor(Color.WHITE)
                    .setAutoDismiss(true)
                    .setLifecycleOwner(getViewLifecycleOwner())
                    .setSelectedMenuColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                    .setOnMenuItemClickListener((OnMenuItemClickListener<PowerMenuItem>) (position, item) -> {
                        // Positions follow the list order built above.
                        if(position == 0){
                            // Shown as a child dialog of this fragment, so it is tied to this
                            // fragment's lifecycle.
                            ReportPostFragment reportPostFragment=new ReportPostFragment(user_id,"3");
                            reportPostFragment.show(getChildFragmentManager(), "reportDialog");
                        } else if(position == 1){
                            // Same test as when the labels were built, so the action taken always
                            // matches the label the user tapped.
                            if (block_status == null || block_status.equalsIgnoreCase("0")){
                                callNetworkBlock();
                            }
                            else {
                               callNetworkUnBlock();
                            }
                        }
                        // Dismissed here as well, even though auto-dismiss is set on the builder.
                        if (powerMenu != null)
                            powerMenu.dismiss();

                    })
                    .build();
            powerMenu.showAsDropDown(iv_more);
        });


        iv_download.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The filename is the text after the last '/': ".../img/photo.jpg" gives
                // "photo.jpg". With no slash, lastIndexOf returns -1, so the whole url is used.
                downloadFile(getActivity(),url, url.substring(url.lastIndexOf('/') + 1));

            }
        });
    }
    /**
     * Does nothing for a null or empty url. Otherwise it queues the file in the system
     * DownloadManager, which saves it under filename in the public Downloads directory and shows a
     * notification while it runs and after it completes.
     */
    private void downloadFile(Activity activity, String url, String filename) {
        try {
            if (url != null && !url.isEmpty() ) {
                Uri uri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // May pass null when the extension maps to no known type.
                request.setMimeType(getMimeType(uri.toString()));
                request.setTitle(filename);
                request.setDescription("Downloading attachment..");
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Throws IllegalStateException when the external storage directory cannot be found
                // or created; the catch below handles that case.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
            }
        } catch (IllegalStateException e) { //to notify user there is no memory card in phone
            Toast.makeText(activity,
                    "Please insert an SD card to download file",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Looks up the type from the URL's extension. For example ".../photo.jpg" gives "jpg", then
     * "image/jpeg". A URL with no recognised extension gives null.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Shows the loader, runs the request on the io scheduler and handles the result on the main
     * thread. Both onError and onNext stop the loader.
     */
    void callNetworkBlock() {
        tools.showLoading();
        call.blockChatUser("chatBlock",preferenceManager.getRegisteredUserId(), user_id, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Log.d("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();

            }
            @Override
            public void onNext(String baseResponse) {
                tools.stopLoading();
                Gson gsonOne = new Gson();
                try {
                    // The body is passed through GzipUtils.decrypt before Gson parses it into
                    // CommonResponse.
                    CommonResponse commonCallApiMain = gsonOne.fromJson(GzipUtils.decrypt(baseResponse), CommonResponse.class);
                    if (commonCallApiMain.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // Marks the user as blocked, so the next menu opening offers unblock; the
                        // server message is toasted on both outcomes.
                        block_status = "1";
                        Tools.toast(getActivity(),commonCallApiMain.getMessage(),1);
                    } else {
                        Tools.toast(getActivity(),commonCallApiMain.getMessage(),1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
    /**
     * Mirror of callNetworkBlock using the chatUnBlock call; on success it resets block_status to
     * "0", so the menu offers block again.
     */
    void callNetworkUnBlock() {
        tools.showLoading();
        call.unBlockChatUser("chatUnBlock",preferenceManager.getRegisteredUserId(),user_id,preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Log.d("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();
            }
            @Override
            public void onNext(String baseResponse) {
                Gson gsonOne = new Gson();
                try {
                    CommonResponse commonCallApiMain = gsonOne.fromJson(GzipUtils.decrypt(baseResponse), CommonResponse.class);
                    // Here the loader is stopped after parsing, whereas callNetworkBlock stops it
                    // before.
                    tools.stopLoading();
                    if (commonCallApiMain.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        block_status = "0";
                        Tools.toast(getActivity(),commonCallApiMain.getMessage(),1);
                    } else {
                        Tools.toast(getActivity(),commonCallApiMain.getMessage(),1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

}
