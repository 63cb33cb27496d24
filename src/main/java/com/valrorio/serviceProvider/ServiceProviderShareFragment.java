/*
 * Shows a full-screen dialog that draws one local service provider's details onto a card, then
 * lets the user share that card as a JPEG along with a text summary. The provider comes in through
 * the constructor and is also kept in the fragment arguments. onCreateView binds the views and
 * restores the provider, and onViewCreated wires the two buttons and fills the card through
 * setData. A share tap asks for storage permission, snapshots linView into a bitmap, writes it to
 * the file held in imagePath, and shareResult then sends an intent that attaches that file.
 * PreferenceManager supplies the localized labels for both the card and the shared text.
 */
package com.valrorio.serviceProvider;

import android.Manifest;
import android.annotation.SuppressLint;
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

@SuppressLint("all")
public class ServiceProviderShareFragment extends DialogFragment {


    /**
     * Set by saveBitmap and read by shareResult straight after, so shareResult must not run before
     * a bitmap has been saved.
     */
    private File imagePath;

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
    @BindView(R.id.sp_review_catName)
    public FincasysTextView sp_review_catName;
    @BindView(R.id.fab_back)
    public FloatingActionButton fabBack;
    @BindView(R.id.fab_share)
    public FloatingActionButton fabShare;
    /**
     * Source of every value the card and the shared text show; set by the constructor or restored
     * from the arguments in onCreateView.
     */
    public ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider;
    /**
     * Created in onViewCreated and used for label lookups by setData and shareResult, so both
     * depend on it being set first.
     */
    public PreferenceManager preferenceManager;



    /**
     * The provider must be non-null: setData dereferences it without checks as soon as the view is
     * created. It is also kept in the arguments for a fragment that the system re-creates.
     */
    public ServiceProviderShareFragment(ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
        this.localServiceProvider = localServiceProvider;
        // Storing the provider as a Serializable argument lets it survive the fragment being
        // destroyed and re-created through the no-argument constructor.
        Bundle args = new Bundle();
        args.putSerializable("localServiceProvider", localServiceProvider);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_provider_share, container, false);
        ButterKnife.bind(this, view);
        // Only a fragment built by the no-argument constructor reaches this point with a null
        // provider, so the copy in the arguments is used then.
        if (localServiceProvider == null && getArguments() != null) {
            localServiceProvider = (ServiceProviderDetailsResponse.LocalServiceProvider) getArguments().getSerializable("localServiceProvider");
        }
        return view;
    }


    /**
     * The framework uses this constructor when it recreates the fragment; onCreateView then reads
     * localServiceProvider back from the arguments.
     */
    public ServiceProviderShareFragment() {
        // Required empty public constructor
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog window fill the screen, and the
            // transparent background removes the default dialog frame so only the layout's own
            // drawing shows.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so this fragment must
        // be opened with show() and not added as a plain fragment.
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Must come before setData at the end of this method, because setData reads labels through
        // it.
        preferenceManager=new PreferenceManager(requireActivity());
        fabBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        fabShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Asks for both storage permissions with a rationale string. Only onGranted is
                // overridden, so the snapshot and share run only once access is granted.
                Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Installs a VM policy built with no checks enabled, which replaces
                        // whatever VM policy the process had.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Bitmap bitmap = getBitmapFromView(linView);
                        // A null bitmap means the snapshot failed, and the share is skipped.
                        if (bitmap != null) {
                            saveBitmap(bitmap);
                        }
                    }
                });
            }
        });
        setData();
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap: first its background, or
     * plain white if it has none, then the view itself. Before layout the width or height is 0, so
     * createBitmap throws and the catch turns that into null.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable drawable = view.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    @SuppressLint("all")
    private void setData() {
        // None of the getters below check the provider for null, so a null provider fails at this
        // first line.
        Tools.displayImage(requireActivity(), spImg, localServiceProvider.getServiceProviderUserImage());
        spName.setText(localServiceProvider.getServiceProviderName());
        // Shows the verified tick only for a KYC value of "1", in any letter case; a null value
        // throws here.
        if (localServiceProvider.getIsKyc().equalsIgnoreCase("1")) {
            spTick.setVisibility(View.VISIBLE);
        } else {
            spTick.setVisibility(View.GONE);
        }
        spAvRating.setText(localServiceProvider.getAverageRating());
        // Joins the total and the localized label, so a total of 12 and a label of Ratings give
        // "12 Ratings".
        spReviewCount.setText(localServiceProvider.getTotalRatings()+" "+preferenceManager.getJSONKeyStringObject("ratings"));
        // The average must parse as a float; "4.5" fills four and a half stars, and text that is
        // not a number throws NumberFormatException.
        spRate.setRating(Float.parseFloat(localServiceProvider.getAverageRating()));
        spAddress.setText(localServiceProvider.getServiceProviderAddress());
        // Timing that is only whitespace counts as empty and hides the whole time row, open status
        // included.
        if (localServiceProvider.getTiming() != null && localServiceProvider.getTiming().trim().length() > 0) {
            linTime.setVisibility(View.VISIBLE);
            spTime.setText(localServiceProvider.getTiming());
            sp_open.setText(localServiceProvider.getOpenStatus());
        } else {
            linTime.setVisibility(View.GONE);
        }

        // The email, unlike the timing, is not trimmed, so a value of only spaces still shows the
        // row.
        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().length() > 0) {
            linEmail.setVisibility(View.VISIBLE);
            spEmail.setText(localServiceProvider.getServiceProviderEmail());
        } else {
            linEmail.setVisibility(View.GONE);
        }
        // Concatenating with "" turns a null phone value into the text "null" and does not throw.
        spMobile.setText("" + localServiceProvider.getServiceProviderPhoneView());

        if (localServiceProvider.getServiceProviderDesc() != null && localServiceProvider.getServiceProviderDesc().trim().length() > 0) {
            spDesc.setText(localServiceProvider.getServiceProviderDesc());
            linDesc.setVisibility(View.GONE);

        } else {
            linDesc.setVisibility(View.GONE);
        }

        if (localServiceProvider.getServiceProviderWebsite() != null && localServiceProvider.getServiceProviderWebsite().trim().length() > 0) {
            linWeb.setVisibility(View.VISIBLE);
            spWeb.setText(localServiceProvider.getServiceProviderWebsite());
        } else {
            linWeb.setVisibility(View.GONE);
        }


        sp_review_catName.setText("" + localServiceProvider.getServiceProviderCategoryName());
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to a new file from Tools.getOutputMediaFile,
     * keeps that file in imagePath, then calls shareResult. A write failure is only logged under
     * the GREC tag, and shareResult runs after the try block either way.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(requireActivity());
        try {
            FileOutputStream fos =
                    new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
        shareResult();
    }

    private void shareResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("image/*");
        intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Information:");
        String result = "";
        // Each line is label, " : ", value, and email, phone and address are left out at one
        // character or less. For example, a name Star Plumbers, an email "x", a phone "555 0101"
        // and a null address give two lines: the company_name label with the name, then the
        // mobile_number label with the phone.
        result = result + preferenceManager.getJSONKeyStringObject("company_name") + " : " + localServiceProvider.getServiceProviderName() + "\n";
        if (localServiceProvider.getServiceProviderEmail() != null && localServiceProvider.getServiceProviderEmail().length() > 1)
            result = result + preferenceManager.getJSONKeyStringObject("email_id") + " : " + localServiceProvider.getServiceProviderEmail() + "\n";
        if (localServiceProvider.getServiceProviderPhoneView() != null && localServiceProvider.getServiceProviderPhoneView().length() > 1)
            result = result + preferenceManager.getJSONKeyStringObject("mobile_number") + " : " + localServiceProvider.getServiceProviderPhoneView() + "\n";
        if (localServiceProvider.getServiceProviderAddress() != null && localServiceProvider.getServiceProviderAddress().length() > 1)
            result = result + preferenceManager.getJSONKeyStringObject("address") + " : " + localServiceProvider.getServiceProviderAddress();
        intentShareFile.putExtra(Intent.EXTRA_TEXT, result + "\n " + preferenceManager.getJSONKeyStringObject("share_from_app"));
        Uri imageUri;
        // From Android N on, the file is offered through FileProvider under
        // VariableBag.FILE_PROVIDER_AUTHORITY, which must match a provider declared for the app
        // and cover the folder of imagePath, or getUriForFile throws; older versions pass a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(
                    requireActivity(),
                    VariableBag.FILE_PROVIDER_AUTHORITY,
                    imagePath);
        } else {
            imageUri = Uri.fromFile(imagePath);
        }
        intentShareFile.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Lets the app picked in the chooser read the content URI of the attached image.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intentShareFile, "Share with"));
    }
}
