/*
 * Shows one advertisement slider as a full-screen dialog with a transparent background, built from
 * a SliderResponse.Slider: a banner, a description and action rows for call, video, brochure, web
 * and share. The slider comes from the constructor, or from the "slider" argument read in
 * onCreateView when the dialog is re-created. onViewCreated sets each label from a preference JSON
 * key. It then shows or hides each row depending on whether its slider field passes a length
 * check, and attaches a click handler to every row it shows. Sharing caches the banner in the
 * bitmap field: the first tap downloads it on a worker thread, later taps reuse it, and
 * onShareClick writes it to a JPEG file exposed through a FileProvider. ButterKnife binds the
 * views in onCreateView, so every view access in onViewCreated depends on that step having run
 * first.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.networkResponce.SliderResponse;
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
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@SuppressLint({})
public class AdvertismentDialogFragment extends DialogFragment {

    // Request code checked in onActivityResult; results that carry any other code are ignored
    // there.
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    // Banner cache for sharing, written by loadAndShareBitmap on a worker thread. It stays null
    // until a download succeeds and is reset to null when a download throws, so the next share tap
    // downloads again.
    public Bitmap bitmap;
    // Each @BindView field is assigned by the generated binding during ButterKnife.bind in
    // onCreateView and cleared again by its unbind, so these views are null outside that window.
    @BindView(R.id.ivBanner)
    public ImageView ivBanner;
    @BindView(R.id.tvBrochure)
    public TextView tvBrochure;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.lin_Brochure)
    public LinearLayout lin_Brochure;
    @BindView(R.id.lin_web)
    public LinearLayout lin_web;
    @BindView(R.id.lin_call)
    public LinearLayout lin_call;
    @BindView(R.id.lin_video)
    public LinearLayout lin_video;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tvCall)
    public TextView tvCall;
    @BindView(R.id.tvVideo)
    public TextView tvVideo;
    @BindView(R.id.tvWeb)
    public TextView tvWeb;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    // Both helpers are built in onCreateView from requireContext, so onViewCreated and every click
    // handler rely on onCreateView having run first.
    public PreferenceManager preferenceManager;
    public Tools tools;
    private SliderResponse.Slider slider;

    public AdvertismentDialogFragment() {
    }

    // Every path in onViewCreated reads slider without a null check, so this is the constructor
    // that leaves the fragment usable. The slider is kept in the arguments too, so a dialog the
    // system re-creates through the empty constructor reads it back in onCreateView.
    public AdvertismentDialogFragment(SliderResponse.Slider slider) {
        this.slider = slider;
        Bundle bundle = new Bundle();
        bundle.putSerializable("slider", slider);
        setArguments(bundle);
    }

    public AdvertismentDialogFragment(PropertyHomeActivityResponse.Slider slider) {
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which is why this
        // is done right after the base dialog is created.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // Bind the view using ButterKnife
        ButterKnife.bind(this, rootView);
        // The arguments are read only when the field is still empty, which happens after the
        // system re-creates the fragment through the no-argument constructor; otherwise the
        // reference set by the constructor is kept.
        if (slider == null && getArguments() != null) {
            slider = (SliderResponse.Slider) getArguments().getSerializable("slider");
        }
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(requireContext());
        return rootView;
    }

    private void callPhone(String page_mobile) {
        // The number is trimmed here, matching the trimmed length check that decided whether the
        // call row is shown.
        Tools.callDialer(requireActivity(), page_mobile.trim());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart, when the dialog window exists, so the dialog fills the screen in
            // both directions instead of wrapping its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            // Transparent window background
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws when the fragment is not shown as a dialog, because everything
        // below needs the dialog window.
        Dialog dialog = (Objects.requireNonNull(getDialog()));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ((View) (this.requireView()).getParent()).setBackgroundColor(Color.TRANSPARENT);

        tvCall.setText(preferenceManager.getJSONKeyStringObject("call"));
        tvWeb.setText(preferenceManager.getJSONKeyStringObject("web"));
        tvShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        tvVideo.setText(preferenceManager.getJSONKeyStringObject("video"));
        tvBrochure.setText(preferenceManager.getJSONKeyStringObject("brochure"));

        // The try covers only the banner setup. If it throws, the banner and share clicks are left
        // unwired, but the remaining rows below are still configured.
        try {
            // The share listener is attached only inside this check, because sharing needs the
            // banner image; with no image name, tapping the share row does nothing.
            if (slider.getSliderImageName() != null && slider.getSliderImageName().length() > 0) {
                Tools.displayImageBanner(this.getContext(), this.ivBanner, slider.getSliderImageName());
                ivBanner.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ImageViewFragment fragment = new ImageViewFragment(slider.getSliderImageName(), true);
                        fragment.show(getChildFragmentManager(), "dialogPop");
                    }
                });
                this.lin_share.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Loading is shown before the branch. The cached path stops it at once,
                        // while the download path relies on loadAndShareBitmap to stop it on every
                        // outcome.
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

        // Each row has its own length threshold. Here the trimmed number must be longer than 2, so
        // "12" hides the row and "123" shows it. The video and brochure fields need more than 3
        // characters untrimmed, the page URL more than 4 trimmed, and the offer text at least 1
        // trimmed.
        if (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 2) {
            this.lin_call.setVisibility(View.VISIBLE);
            this.lin_call.setOnClickListener(v -> callPhone(slider.getPage_mobile()));
        } else {
            this.lin_call.setVisibility(View.GONE);
        }

        if (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().length() > 3) {
            this.lin_video.setVisibility(View.VISIBLE);
            this.lin_video.setOnClickListener(v -> {
                Intent intent = new Intent(this.getContext(), YoutubeIframeActivity.class);
                // The whole stored value is passed under the "youtube_id" extra, exactly as the
                // slider holds it.
                intent.putExtra("youtube_id", slider.getYoutubeUrl());
                this.startActivity(intent);
            });
        } else {
            this.lin_video.setVisibility(View.GONE);
        }

        if (slider.getBrochure_name() != null && slider.getBrochure_name().length() > 3) {
            this.lin_Brochure.setVisibility(View.VISIBLE);
            this.lin_Brochure.setOnClickListener(v -> {
                // The type is chosen by substring matches on the lowercased name, checked in this
                // order. "Flyer.JPG" opens in the image viewer, and a name that contains "png"
                // anywhere also goes there, even when it ends in ".pdf".
                if (slider.getBrochure_name().toLowerCase().contains("jpg") ||
                        slider.getBrochure_name().toLowerCase().contains("jpeg") ||
                        slider.getBrochure_name().toLowerCase().contains("png")) {
                    ImageViewFragment fragment = new ImageViewFragment(slider.getBrochure_name(), false, true);
                    fragment.show(getChildFragmentManager(), "dialogPop");
                } else if (slider.getBrochure_name().toLowerCase().contains(".doc") ||
                        slider.getBrochure_name().toLowerCase().contains(".docx") ||
                        slider.getBrochure_name().toLowerCase().contains(".ppt") ||
                        slider.getBrochure_name().toLowerCase().contains(".pptx") ||
                        slider.getBrochure_name().toLowerCase().contains(".xls") ||
                        slider.getBrochure_name().toLowerCase().contains(".xlsx") ||
                        slider.getBrochure_name().toLowerCase().contains(".xlsx") ||
                        slider.getBrochure_name().toLowerCase().contains(".xlsx")) {
                    // Office documents are wrapped in an iframe that points the public Office web
                    // viewer at the brochure URL. The result is opened in WebViewActivity as HTML
                    // rather than as a website.
                    String webViewUrl = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + slider.getBrochure_name() + "' " +
                            "width='100%' height='100%' frameborder='0'></iframe>";
                    openFile(slider.getBrochure_name(), preferenceManager.getJSONKeyStringObject("brochure"), webViewUrl, false);
                } else if (slider.getBrochure_name().toLowerCase().contains(".txt")) {
                    // Text files are loaded straight from their URL with the website flag set to
                    // true.
                    openFile(slider.getBrochure_name(), preferenceManager.getJSONKeyStringObject("brochure"), slider.getBrochure_name(), true);
                } else {
                    // Other types go to an external viewer; only names that contain ".pdf" get an
                    // explicit MIME type. If starting the activity throws, the code retries with a
                    // bare URI and no flags, and shows the "app_not_installed" text only when that
                    // retry also fails.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(slider.getBrochure_name());
                        if (slider.getBrochure_name().toLowerCase().contains(".pdf")) {
                            intent.setDataAndType(uri, "application/pdf");
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Uri uri = Uri.parse(slider.getBrochure_name());
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception f) {
                            f.printStackTrace();
                            Tools.toast(this.getContext(), preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                        }
                    }
                }
            });
        } else {
            this.lin_Brochure.setVisibility(View.GONE);
        }

        if (slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) {
            this.lin_web.setVisibility(View.VISIBLE);
            this.lin_web.setOnClickListener(v -> openWebPage(slider.getPage_url()));
        } else {
            this.lin_web.setVisibility(View.GONE);
        }

        // The same offer text is reused as the shared message in onShareClick.
        if (slider.getAbout_offer() != null && slider.getAbout_offer().trim().length() > 0) {
            this.tv_desc.setVisibility(View.VISIBLE);
            this.tv_desc.setText(slider.getAbout_offer());
        } else {
            this.tv_desc.setVisibility(View.GONE);
        }
    }

    // The parameters are routed to differently named extras: downloadUrl goes to WEBURL, docName
    // to DOWNLOADURL and docTitle to DOCNAME. The brochure callers pass the brochure URL as
    // docName.
    public void openFile(String docName, String docTitle, String downloadUrl, Boolean isWebSite) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("WEBURL", downloadUrl);
        intent.putExtra("ISWEBSITE", isWebSite);
        intent.putExtra("DOCNAME", docTitle);
        intent.putExtra("DOWNLOADURL", docName);
        startActivity(intent);
    }

    private void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // The intent is started only if some activity can handle it; otherwise the tap does
            // nothing. The toast is shown only when parsing or starting throws.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
        }
    }


    // Bound to the close icon by the generated binding, which wraps the call in a debouncing
    // listener.
    @OnClick({R.id.iv_close})
    public void tvClose() {
        this.dismiss();
    }

    private void downloadImageBitmap(String fileUrl) {
        // The download runs on a new thread so the network call stays off the main thread; no
        // reference to the thread is kept.
        Thread thread = new Thread(() -> loadAndShareBitmap(fileUrl));
        thread.start();
    }

    private void loadAndShareBitmap(String fileUrl) {
        // On success the decoded bitmap is cached and shared. If decoding yields null, an error
        // toast is shown instead. Loading is stopped in both cases. Any exception clears the
        // cache, shows the error toast and stops loading. The inner catch also swallows failures
        // from those steps, for example requireActivity throwing once the fragment is detached.
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            if (bitmap != null) {
                onShareClick(bitmap);
            } else {
                Tools.toast(requireActivity(), "Something went wrong try again later", VariableBag.ERROR);
            }
            tools.stopLoading();
        } catch (Exception e) {
            try {
                e.printStackTrace();
                bitmap = null;
                Tools.toast(requireActivity(), "Something went wrong try again later", VariableBag.ERROR);
                tools.stopLoading();
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
    }

    public void onShareClick(Bitmap bitmap) {
        try {
            // The bitmap is written as a JPEG at quality 100 to the file Tools provides. A write
            // failure is only logged, and the share intent is still built for that file.
            File imagePath = Tools.getOutputMediaFile(requireActivity());
            try {
                FileOutputStream fos = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Tools.log("GREC", e.getMessage());
            }
            //Create the share intent and start the share activity
            Uri bitmapUri = FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            // The offer text is attached under several extras so that receivers reading any one of
            // them get it. The process-text extras are added only from API 23, where those
            // constants exist.
            share.putExtra(Intent.EXTRA_TEXT, slider.getAbout_offer());
            share.putExtra(Intent.EXTRA_HTML_TEXT, slider.getAbout_offer());
            share.putExtra(Intent.EXTRA_TEXT, slider.getAbout_offer());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                share.putExtra(Intent.EXTRA_PROCESS_TEXT, slider.getAbout_offer());
                share.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, slider.getAbout_offer());
                share.putExtra(Intent.ACTION_PROCESS_TEXT, slider.getAbout_offer());
            }
            startActivity(Intent.createChooser(share,"Share with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fetches an image synchronously on the calling thread and returns null on any failure. It
    // first relaxes that thread's StrictMode policy so that a network call on the main thread is
    // not flagged.
    public Bitmap getBitmapFromUrl(String imageUrl) {
        Tools.log("firebase imge url  ", ": " + imageUrl);
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Only results that carry an explicit component with a non-empty short name are
            // handled. A name that equals the fixed string, ignoring case, is only shown in a
            // toast; any other returned intent is started again as an activity.
            if (data != null && data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                String selectedClassName = data.getComponent().flattenToShortString();

                if (selectedClassName.equalsIgnoreCase("Fincasys")) {
                    Tools.toast(requireActivity(), selectedClassName, 1);
                } else {
                    startActivity(data);
                }
            }
        }
    }
}
