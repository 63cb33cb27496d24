/*
 * Shows a full-screen dialog for one promotional slider entry: a banner image, a description, and
 * call, video, website and share actions that appear only when the slider carries matching data.
 * The slider comes in through the constructor and is also stored in the arguments. onCreateView
 * binds the views, restores the slider and creates the PreferenceManager and Tools that
 * onViewCreated then uses for labels and the loading indicator. Share uses the cached bitmap field
 * if it has one. Otherwise downloadImageBitmap fetches the image on a new thread, caches it and
 * passes it to onShareClick. onShareClick writes the image to a JPEG file and offers it through a
 * share chooser.
 */
package com.valrorio.property.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.youtubeiframe.YoutubeIframeActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class PropertyAdvertismentDailogFragment extends DialogFragment {
    /**
     * Used only in onActivityResult to pick which results that method acts on.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    @BindView(R.id.tvWeb)
    @SuppressLint("NonConstantResourceId")
    public  TextView tvWeb;
    @BindView(R.id.tvBrochure)
    @SuppressLint("NonConstantResourceId")
    public TextView tvBrochure;
    @BindView(R.id.tvShare)
    @SuppressLint("NonConstantResourceId")
    public  TextView tvShare;
    @BindView(R.id.ivBanner)
    @SuppressLint("NonConstantResourceId")
    public  ImageView ivBanner;
    @BindView(R.id.lin_call)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout lin_call;
    @BindView(R.id.lin_web)
    @SuppressLint("NonConstantResourceId")
    public  LinearLayout lin_web;
    @BindView(R.id.lin_video)
    @SuppressLint("NonConstantResourceId")
    public  LinearLayout lin_video;
    @BindView(R.id.tvCall)
    public  TextView tvCall;
    @BindView(R.id.tv_desc)
    public  TextView tv_desc;
    @BindView(R.id.tvVideo)
    @SuppressLint("NonConstantResourceId")
    public  TextView tvVideo;
    @BindView(R.id.lin_Brochure)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout lin_Brochure;
    @BindView(R.id.lin_share)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout lin_share;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Caches the downloaded banner so later share clicks skip the network. It is written from the
     * download thread and is null until a download succeeds or after one fails.
     */
    public Bitmap bitmap;
    /**
     * Passed through the constructor, which also keeps it in the arguments for a dialog that the
     * system re-creates through the no-argument one; onCreateView reads it back.
     */
    private PropertyHomeActivityResponse.Slider slider;


    /**
     * Putting the slider into the arguments as well lets a dialog that the system re-creates
     * through the no-argument constructor still find it.
     */
    public PropertyAdvertismentDailogFragment(PropertyHomeActivityResponse.Slider slider) {
        this.slider = slider;
        Bundle arguments = new Bundle();
        arguments.putSerializable("slider", slider);
        setArguments(arguments);
    }

    /**
     * The slider stays null here until onCreateView reads it from the arguments.
     */
    public PropertyAdvertismentDailogFragment() {
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // Binding must happen first, because the tvClose click and every view field used in
        // onViewCreated come from it.
        ButterKnife.bind(this, root);
        // Arguments are read only when the field is empty, so an instance built with the slider
        // constructor keeps the object it was given.
        if (slider == null && getArguments() != null) {
            slider = (PropertyHomeActivityResponse.Slider) getArguments().getSerializable("slider");
        }
        // Both helpers need a context, so they are created here rather than in a constructor, and
        // onViewCreated relies on them being ready.
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(requireContext());
        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        assert dialog != null;
        Window window = dialog.getWindow();
        assert window != null;
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        ((View) requireView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        // Labels come from the preference-stored JSON by key rather than from string resources.
        tvCall.setText(preferenceManager.getJSONKeyStringObject("call"));
        tvWeb.setText(preferenceManager.getJSONKeyStringObject("web"));
        tvShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        tvVideo.setText(preferenceManager.getJSONKeyStringObject("video"));
        tvBrochure.setText(preferenceManager.getJSONKeyStringObject("brochure"));

        try {
            // The banner, its tap-to-enlarge action and the share action are wired only when the
            // image name is non-empty, so without an image the share row has no listener. An
            // exception here is only printed, so the checks below still run.
            if (slider.getSliderImageName() != null && slider.getSliderImageName().length() > 0) {
                Tools.displayImageBanner(getContext(), ivBanner, slider.getSliderImageName());
                ivBanner.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ImageViewFragment imageViewFragment = new ImageViewFragment(slider.getSliderImageName(), true);
                        imageViewFragment.show(getChildFragmentManager(), "dialogPop");
                    }
                });
                lin_share.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Loading starts before the branch and is stopped here on the cached path,
                        // or by the download thread when it finishes or fails.
                        tools.showLoading();
                        if (bitmap != null) {
                            tools.stopLoading();
                            onShareClick(bitmap);
                        } else {
                            downloadImageBitmap(slider.getSliderImageName());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each action has its own length threshold: mobile trimmed over 2, YouTube untrimmed over
        // 3, page URL trimmed over 4, offer text trimmed over 0. For example, " 12 " trims to
        // "12", length 2, so the call row is hidden.
        if (slider.getPageMobile() != null && slider.getPageMobile().trim().length() > 2) {
            lin_call.setVisibility(View.VISIBLE);
            lin_call.setOnClickListener(v ->
                    callPhone(slider.getPageMobile())
            );
        } else {
            lin_call.setVisibility(View.GONE);
        }

        if (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().length() > 3) {
            lin_video.setVisibility(View.VISIBLE);
            lin_video.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), YoutubeIframeActivity.class);
                // The whole YouTube field is passed unchanged under the "youtube_id" extra.
                intent.putExtra("youtube_id", slider.getYoutubeUrl());
                startActivity(intent);
            });
        } else {
            lin_video.setVisibility(View.GONE);
        }
        // The brochure row is hidden for every slider whatever its data, and it gets no listener
        // here.
        lin_Brochure.setVisibility(View.GONE);
        if (slider.getPageUrl() != null && slider.getPageUrl().trim().length() > 4) {
            lin_web.setVisibility(View.VISIBLE);
            lin_web.setOnClickListener(v -> {
                openWebPage(slider.getPageUrl());
            });
        } else {
            lin_web.setVisibility(View.GONE);
        }
        if (slider.getAboutOffer() != null && slider.getAboutOffer().trim().length() > 0) {
            tv_desc.setVisibility(View.VISIBLE);

            tv_desc.setText(slider.getAboutOffer());
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_close)
    @SuppressLint("NonConstantResourceId")
    public void tvClose() {
        dismiss();
    }

    /**
     * The number is trimmed before dialing, matching the trimmed length check that made the call
     * row visible.
     */
    private void callPhone(String number) {
        Tools.callDialer(requireActivity(), number.trim());
    }

    /**
     * The parameter is the image URL. Each call starts a fresh thread, which fetches, decodes and
     * caches the bitmap, then shares it. If decodeStream returns null for undecodable data, a
     * toast is shown instead. stopLoading runs on both the success path and the failure path.
     */
    private void downloadImageBitmap(String formattedHTML) {
        new Thread(() -> {
            try {
                URL url = new URL(formattedHTML);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                this.bitmap = BitmapFactory.decodeStream(input);
                if (this.bitmap != null) {
                    onShareClick(this.bitmap);
                } else {
                    Tools.toast(requireActivity(), "Something went wrong try again later", VariableBag.ERROR);
                }
                tools.stopLoading();
            } catch (Exception e) {
                // The error path is wrapped again because requireActivity throws once the fragment
                // is detached. That inner failure is only printed.
                try {
                    e.printStackTrace();
                    this.bitmap = null;
                    Tools.toast(requireActivity(), "Something went wrong try again later", VariableBag.ERROR);
                    tools.stopLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }


    /** PropertyReplyRunnable's default case: the image download's work. */
    static void downloadImageFor(PropertyAdvertismentDailogFragment fragment, String formattedHTML) {
        fragment.downloadImageBitmap(formattedHTML);
    }

    /**
     * Opens the in-app web view with four extras: the page URL, whether it is a website, the
     * document title and the download URL.
     */
    public void openFile(String docUrl, String docTitle, String webUrl, Boolean viewType) {
        Intent intent;
        intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("WEBURL", webUrl);
        intent.putExtra("ISWEBSITE", viewType);
        intent.putExtra("DOCNAME", docTitle);
        intent.putExtra("DOWNLOADURL", docUrl);
        startActivity(intent);
    }

    /**
     * The activity starts only when some app resolves the view intent; if none does, nothing
     * happens. The toast appears only when parsing or starting throws.
     */
    private void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_LONG);
        }
    }

    /**
     * Fetches synchronously on the calling thread and returns null on any failure. permitAll lifts
     * StrictMode checks for that thread from here on, so network access is not flagged there.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        Bitmap bitmap = null;
        Tools.log("firebase image url  ", ": " + imageUrl);
        {
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before any content is set on the window, so it is called right
        // after the dialog is created and before the fragment's view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on results for request code 100 that carry a component. If the component's
        // short name matches a fixed name, ignoring case, that name is shown as a toast; otherwise
        // the returned intent is started.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            if (data.getComponent() != null)
                if (!TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                    String duplicateName = data.getComponent().flattenToShortString();
                    if (duplicateName.equalsIgnoreCase("Fincasys"))
                        Tools.toast(requireActivity(), duplicateName, Toast.LENGTH_LONG);
                    else
                        startActivity(data);
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is stretched to fill the screen in both directions on every start.
            // Turning light status bars off gives light status-bar icons, suited to a dark
            // backdrop.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            final WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(dialog.getWindow(), dialog.getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the file from getOutputMediaFile. A write
     * failure is only logged, and that file's URI is shared anyway. On API 23 and above the offer
     * text is also added under the process-text extras.
     */
    public void onShareClick(Bitmap bitmap) {
        try {
            File imageFile = Tools.getOutputMediaFile(requireActivity());
            try {
                FileOutputStream out = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                Tools.log("GREG", e.getMessage());
            }
            // The authority must match the FileProvider declared for the app; otherwise
            // getUriForFile throws, and the outer catch only prints the error.
            Uri httpLocalUrl = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imageFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, httpLocalUrl);
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());
            intent.putExtra(Intent.EXTRA_HTML_TEXT, slider.getAboutOffer());
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, slider.getAboutOffer());
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, slider.getAboutOffer());
                intent.putExtra(Intent.ACTION_PROCESS_TEXT, slider.getAboutOffer());
            }
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
