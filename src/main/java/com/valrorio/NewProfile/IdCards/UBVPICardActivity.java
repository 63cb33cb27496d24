/*
 * Shows a member's ID card built from the NewMemberResponse.Member passed under the "member"
 * extra, with photo and QR code loaded by Glide and the text filled from the member plus the
 * society name stored in PreferenceManager. The card opens on its front, and flip swaps the two
 * CardViews while keeping current in step. Sharing runs only after storage permission is granted:
 * myICardActivityLinView is drawn into a bitmap, saved as a JPEG to the file from
 * Tools.getOutputMediaFile, and that file is offered through a FileProvider URI in a send chooser.
 * saveBitmap must run before onShareClick, because onShareClick reads imagePath.
 */
package com.valrorio.NewProfile.IdCards;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The UBVP member ID card (card type "2"): front with photo, designation and membership number,
 * back with the QR code; the card can be flipped and shared as an image.
 */
public class UBVPICardActivity extends AppCompatActivity {
    public PreferenceManager preferenceManager;
    /**
     * Set only when the launching intent carries extras; setData reads it without a null check, so
     * it must be set before setData runs.
     */
    public NewMemberResponse.Member member;
    /** "0" while the front shows, "1" while the back shows. */
    public String current = "0";
    public FincasysTextView myICardActivityTvSocietyName;
    public ImageView imgUserPic;
    public FincasysTextView txtUserName;
    public FincasysTextView txtDesignation;
    public FincasysTextView txtMembershipNumber;
    public FincasysTextView txtMobileNumber;
    public FincasysTextView txtAddress;
    public LinearLayout myICardActivityLinView;
    public CardView frontCard;
    public CardView backCard;
    public ImageView myICardActivityIvQR;
    /**
     * Written by saveBitmap and read by onShareClick, so it always names the most recent share
     * file; it is null until the first save.
     */
    private File imagePath;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubvpi_card);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, member stays null, setData is skipped and neither card's visibility is
        // set here.
        if (bundle != null) {
            current = "0";
            frontCard.setVisibility(View.VISIBLE);
            backCard.setVisibility(View.GONE);
            member = (NewMemberResponse.Member) bundle.getSerializable("member");
            setData();
        }
    }

    private void setData() {
        // The photo shows user_default while loading and on error; the QR load has no placeholder,
        // so a failed load leaves that view empty.
        Glide.with(this)
                .load(member.getUserProfilePic())
                .apply(new RequestOptions().placeholder(R.drawable.user_default)
                        .error(R.drawable.user_default))
                .into(imgUserPic);
        Glide.with(this)
                .load(member.getIcardQrCode())
                .into(myICardActivityIvQR);

        myICardActivityTvSocietyName.setText(preferenceManager.getSocietyName());
        // Java string concatenation turns a null first or last name into the word null.
        txtUserName.setText(member.getUserFirstName() + " " + member.getUserLastName());
        txtDesignation.setText(member.getDesignation());
        txtMembershipNumber.setText(member.getMembership_number());
        txtMobileNumber.setText(member.getUserMobile());
        txtAddress.setText(member.getCompanyAddress());
    }

    public void onViewClicked() {
        finish();
    }

    public void flip() {
        // Worked case: current "0" gives showFront false, so current becomes "1", the front goes
        // GONE and the back VISIBLE; the next call reverses this. Any value other than "1" (case
        // ignored) counts as the front showing.
        boolean showFront = current.equalsIgnoreCase("1");
        current = showFront ? "0" : "1";
        frontCard.setVisibility(showFront ? View.VISIBLE : View.GONE);
        backCard.setVisibility(showFront ? View.GONE : View.VISIBLE);
    }

    public void myICardActivityIvShare() {
        Permissions.check(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per),
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Bitmap map = getBitmapFromView(myICardActivityLinView);
                        // A null bitmap skips both save and share, and imagePath keeps its earlier
                        // value.
                        if (map != null) {
                            saveBitmap(map);
                            onShareClick();
                        }
                    }
                });
    }

    /** Draws the laid-out card into a bitmap; null when it has no size yet. */
    private Bitmap getBitmapFromView(View view) {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so an
        // unmeasured view returns null instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is painted first because JPEG has no alpha; without it, transparent areas
        // of the card would come out black.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        // try-with-resources closes the stream even on failure; a failure is only logged, and the
        // caller still goes on to share imagePath.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            Tools.log("###", e.getLocalizedMessage());
        }
    }

    private void onShareClick() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The receiving app can only open the content URI because of this read grant.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }
}
