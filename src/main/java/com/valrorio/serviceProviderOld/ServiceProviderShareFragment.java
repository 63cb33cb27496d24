/*
 * Shows a full-screen dialog card for one local service provider and shares a picture of that card
 * as a JPEG along with a short text summary. The provider comes in through the constructor.
 * onCreateView inflates and binds the layout, and onViewCreated wires the back and share buttons,
 * then fills the card through setData. Pressing share asks for storage permission, draws the card
 * into a bitmap, and passes it to saveBitmap, which writes the file and records it in imagePath.
 * shareResult then sends the file through a chooser, so it must run after saveBitmap because it
 * reads imagePath.
 */
package com.valrorio.serviceProviderOld;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ServiceProviderShareFragment extends DialogFragment {
    /**
     * Set by saveBitmap and read by shareResult; it stays null until the first share attempt.
     */
    private File imagePath;
    /**
     * Must be non-null before onViewCreated runs, because setData and shareResult read it without
     * checking.
     */
    public ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider;

    public ServiceProviderShareFragment(ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
    }

    /**
     * The container that getBitmapFromView renders, so whatever is visible inside it appears in
     * the shared image.
     */
    @BindView(R.id.lin_View)
    public LinearLayout linView;
    @BindView(R.id.sp_img)
    public ImageView spImg;
    @BindView(R.id.sp_name)
    public FincasysTextView spName;
    @BindView(R.id.sp_tick)
    public ImageView spTick;
    @BindView(R.id.sp_av_rating)
    public FincasysTextView spAvRating;
    @BindView(R.id.sp_rate)
    public RatingBar spRate;
    @BindView(R.id.sp_review_count)
    public FincasysTextView spReviewCount;
    @BindView(R.id.sp_address)
    public FincasysTextView spAddress;
    @BindView(R.id.lin_time)
    public LinearLayout linTime;
    @BindView(R.id.sp_time)
    public FincasysTextView spTime;
    @BindView(R.id.sp_open)
    public FincasysTextView sp_open;

    @BindView(R.id.lin_email)
    public LinearLayout linEmail;
    @BindView(R.id.sp_email)
    public FincasysTextView spEmail;
    @BindView(R.id.sp_mobile)
    public FincasysTextView spMobile;
    @BindView(R.id.lin_web)
    public LinearLayout linWeb;
    @BindView(R.id.sp_web)
    public FincasysTextView spWeb;
    @BindView(R.id.lin_desc)
    public LinearLayout linDesc;
    @BindView(R.id.sp_desc)
    public FincasysTextView spDesc;
    @BindView(R.id.fab_back)
    public FloatingActionButton fabBack;
    @BindView(R.id.fab_share)
    public FloatingActionButton fabShare;

    @BindView(R.id.sp_review_catName)
    public FincasysTextView sp_review_catName;

    /**
     * Created in onViewCreated before setData runs, because setData reads the ratings label from
     * it.
     */
    public PreferenceManager preferenceManager;

        /**
         * Renders the view into a new ARGB_8888 bitmap of its current size. It draws the
         * background drawable first, or plain white when there is none, so transparent areas do
         * not turn black in the JPEG, which keeps no alpha. If the view has not been laid out, its
         * width or height is 0, createBitmap throws, and the method returns null.
         */
        private Bitmap getBitmapFromView(View view) {
            try {
                final Bitmap returnedBitmap =  Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Drawable bgDrawable = view.getBackground();
                if (bgDrawable!=null)
                    bgDrawable.draw(canvas);
                else canvas.drawColor(Color.WHITE);
                view.draw(canvas);
                return returnedBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    /**
     * Copies provider fields into the bound views. The timing, email, description and website
     * sections are set to GONE when their value is null or empty. Timing, description and website
     * also treat whitespace-only text as empty, but email does not.
     */
    private void setData() {
        Tools.displayImage(requireActivity(), spImg, localServiceProvider.getServiceProviderUserImage());
        spName.setText(localServiceProvider.getServiceProviderName());
        // A KYC value of "1", in any case, shows the verified tick. getIsKyc must not return null.
        if (localServiceProvider.getIsKyc().equalsIgnoreCase("1")) {
            spTick.setVisibility(View.VISIBLE);
        } else {
            spTick.setVisibility(View.GONE);
        }

        spAvRating.setText(localServiceProvider.getAverageRating());
        // For example, 12 total ratings and a stored label "ratings" give "12 ratings".
        spReviewCount.setText(localServiceProvider.getTotalRatings() + " " + preferenceManager.getJSONKeyStringObject("ratings"));
        // The average rating string must parse as a float, so "4.5" sets a rating of 4.5. A
        // non-numeric or null value throws here.
        spRate.setRating(Float.parseFloat(localServiceProvider.getAverageRating()));

        spAddress.setText(localServiceProvider.getServiceProviderAddress());

        if (localServiceProvider.getTiming() != null && localServiceProvider.getTiming().trim().length() > 0) {
            linTime.setVisibility(View.VISIBLE);
            spTime.setText(localServiceProvider.getTiming());
            // The open status is shown only together with a non-blank timing.
            sp_open.setText(localServiceProvider.getOpenStatus());
        } else {
            linTime.setVisibility(View.GONE);
        }

        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().length() > 0) {
            linEmail.setVisibility(View.VISIBLE);
            spEmail.setText(localServiceProvider.getServiceProviderEmail());
        } else {
            linEmail.setVisibility(View.GONE);
        }

        // Appending through StringBuilder turns a null phone value into the text "null" instead of
        // throwing.
        spMobile.setText(new StringBuilder("").append(localServiceProvider.getServiceProviderPhoneView()).toString());

        if (localServiceProvider.getServiceProviderDesc() != null && localServiceProvider.getServiceProviderDesc().trim().length() > 0) {
            spDesc.setText(localServiceProvider.getServiceProviderDesc());
            linDesc.setVisibility(View.VISIBLE);
        } else {
            linDesc.setVisibility(View.GONE);
        }

        if (localServiceProvider.getServiceProviderWebsite() != null && localServiceProvider.getServiceProviderWebsite().trim().length() > 0) {
            linWeb.setVisibility(View.VISIBLE);
            spWeb.setText(localServiceProvider.getServiceProviderWebsite());
        } else {
            linWeb.setVisibility(View.GONE);
        }
        sp_review_catName.setText(""+localServiceProvider.getServiceProviderCategoryName());
    }

    /**
     * Sends the saved image and a text summary of name, email, mobile and address through the
     * system chooser. imagePath must already have been set by saveBitmap.
     */
    private void shareResult() {
        // Installs a VM policy with no detections, which replaces any earlier policy, so exposing
        // a file URI is no longer reported.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Information:");
        intent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("\nName : ").append(localServiceProvider.getServiceProviderName()).append("\nEmail : ").append(localServiceProvider.getServiceProviderEmail()).append("\nMobile : ").append(localServiceProvider.getServiceProviderPhoneView()).append("\nAddress : ").append(localServiceProvider.getServiceProviderAddress()).toString());
        // From Android N on, the file is shared as a content URI from the app's FileProvider
        // authority; older versions get a plain file URI.
        intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(requireActivity(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath)
                : Uri.fromFile(imagePath));
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share with"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_provider_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stretches the dialog window to fill the screen and clears its background, so only the
     * layout's own background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the fragment to be shown as a dialog; otherwise getDialog() is null and
        // requireNonNull throws.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        preferenceManager = new PreferenceManager(requireActivity());
        fabBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        fabShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Asks for storage read and write access before any file is written. The
                // save-and-share chain runs only from onGranted, so a denial means nothing is
                // saved or shared.
                Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                // Installs the same empty VM policy that shareResult sets.
                                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            Bitmap bitmap = getBitmapFromView(linView);
                            // A null bitmap means the card could not be rendered, so nothing is
                            // saved or shared.
                            if (bitmap != null) {
                                saveBitmap(bitmap);
                            }
                        }
                    });
                }
            });
            // Runs after preferenceManager is assigned, because setData reads the ratings label
            // from it.
            setData();
        }

        /**
         * Writes the bitmap as a JPEG at quality 100 to the file returned by
         * Tools.getOutputMediaFile and stores that file in imagePath. A write error is only
         * logged, and shareResult is called afterwards in either case.
         */
        public void saveBitmap(Bitmap bitmap) {
            imagePath = Tools.getOutputMediaFile(requireActivity());
            try {
                FileOutputStream fos = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Tools.log("GREC", e.getMessage());
            }
            shareResult();
        }

        /**
         * No-argument constructor used when the system recreates the fragment; it leaves
         * localServiceProvider null.
         */
        public ServiceProviderShareFragment() {
        }
    }
