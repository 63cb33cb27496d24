/*
 * Shows a member's ID card with a front and a back face, filled from a serialized member passed in
 * the launching intent plus a few values read from preferences. The flip button toggles which face
 * is visible, with the string flag current recording the face in view. Sharing asks for storage
 * permission, renders the card container into a bitmap, writes it as a JPEG to a file whose path
 * is kept in imagePath, then sends that file through a share chooser. saveBitmap must run before
 * onShareClick, because onShareClick reads the path that saveBitmap stores.
 */
package com.valrorio.NewProfile.IdCards;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class GhaaIdCardActivity extends AppCompatActivity {
    public PreferenceManager preferenceManager;
    public NewMemberResponse.Member member;
    /**
     * "0" means the front face is shown and "1" the back; onCreate and flip change this together
     * with the two cards' visibility so they stay in step.
     */
    public String current = "0";
    @BindView(R.id.imgUserPic)
    public ImageView imgUserPic;
    @BindView(R.id.txtUserName)
    public FincasysTextView txtUserName;
    @BindView(R.id.txtEnrollNumber)
    public FincasysTextView txtEnrollNumber;
    @BindView(R.id.txtBloodGroup)
    public FincasysTextView txtBloodGroup;
    @BindView(R.id.txtMobileNumber)
    public FincasysTextView txtMobileNumber;
    @BindView(R.id.txtAddress)
    public FincasysTextView txtAddress;
    @BindView(R.id.imgFlip)
    public ImageView imgFlip;
    @BindView(R.id.myICardActivityIvQR)
    public ImageView myICardActivityIvQR;
    @BindView(R.id.myICardActivityLinView)
    public LinearLayout myICardActivityLinView;
    @BindView(R.id.frontCard)
    public CardView frontCard;
    @BindView(R.id.backCard)
    public CardView backCard;
    @BindView(R.id.myICardActivityTvSocietyName)
    public FincasysTextView myICardActivityTvSocietyName;
    /**
     * Assigned by saveBitmap and read by onShareClick, so it always names the most recently chosen
     * output file.
     */
    private File imagePath;

    /**
     * Draws the view at its laid-out width and height: background first, or plain white when there
     * is none, so uncovered areas are white, then the view and its children on top.
     * Bitmap.createBitmap throws for a zero width or height, as before layout, and that case ends
     * up returning null.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @OnClick({R.id.myICardActivityIvBack})
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.imgFlip})
    public void flip() {
        // Only "0" selects the switch to the back; any other value counts as the back being shown,
        // so the else branch returns to the front.
        if (current.equalsIgnoreCase("0")) {
            frontCard.setVisibility(View.GONE);
            backCard.setVisibility(View.VISIBLE);
            current = "1";
        } else {
            current = "0";
            frontCard.setVisibility(View.VISIBLE);
            backCard.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.myICardActivityIvShare})
    public void myICardActivityIvShare() {

        // The capture, save and share steps run only inside onGranted; no other callback is given
        // here.
        Permissions.check(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per),
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The whole container is captured, so the image holds whichever face is
                        // visible at that moment. A null capture skips both saving and sharing.
                        Bitmap map = getBitmapFromView(myICardActivityLinView);
                        if (map != null) {
                            // This order matters: onShareClick builds its URI from imagePath,
                            // which saveBitmap sets.
                            saveBitmap(map);
                            onShareClick();
                        }
                    }
                });
    }

    /**
     * Requires member to be set, since its getters are called directly; onCreate calls this only
     * right after reading member. Blood group and enrolment number come from preferences, not from
     * the member.
     */
    private void setData(String block) {
        // Shows the default user image while loading and on failure; the QR image below has no
        // fallback and stays empty if its load fails.
        Glide.with(this)
                .load(member.getUserProfilePic())
                .apply(new RequestOptions().placeholder(R.drawable.user_default)
                        .error(R.drawable.user_default))
                .into(imgUserPic);
        Glide.with(this)
                .load(member.getIcardQrCode())
                .into(myICardActivityIvQR);

        myICardActivityTvSocietyName.setText(preferenceManager.getSocietyName());
        txtUserName.setText(member.getUserFirstName() + " " + member.getUserLastName());
        txtMobileNumber.setText(member.getUserMobile());
        txtAddress.setText(member.getCompanyAddress());
        // StringBuilder.append writes the text "null" for a null String, so a missing preference
        // value would appear as that word.
        txtBloodGroup.setText(new StringBuilder("").append(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP)).toString());
        txtEnrollNumber.setText(new StringBuilder("").append(preferenceManager.getKeyValueString(VariableBag.ADVOCATE_CODE)).toString());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghaa_id_card);
        // Binding must follow setContentView so the ids exist, and precede every use of the
        // annotated fields.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and both cards keep the visibility set in the layout.
        if (bundle != null) {
            current = "0";
            frontCard.setVisibility(View.VISIBLE);
            backCard.setVisibility(View.GONE);

            // setData dereferences member, so callers are expected to pass the "member" extra
            // whenever they pass extras.
            member = (NewMemberResponse.Member) bundle.getSerializable("member");
            setData(bundle.getString("blockName"));
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        // The path is stored before writing, so it is set even if the write fails; failures are
        // only logged, which can leave a missing or partial file. Quality 100 is the highest JPEG
        // quality.
        imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("###", e.getLocalizedMessage());
        }
    }

    public void onShareClick() {
        // Replaces the process-wide VM policy with one that enables no checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");

        Uri photoURI;
        // From API 24 the file is exposed as a content URI through FileProvider, whose authority
        // must match the provider declared for the app; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
        } else {
            photoURI = Uri.fromFile(imagePath);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // Lets the receiving app read the content URI without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }
}
