/*
 * Shows a member's ID card built from a member object passed in the launching Intent plus values
 * from stored preferences, and lets the user save that card as an image and then open or share it.
 * onCreate binds the views, reads the "member" and "blockName" extras and fills the card through
 * setData. The download and share handlers both ask for storage permissions, render
 * myICardActivityLinView to a bitmap with getBitmapFromView, write it as a JPEG with saveBitmap,
 * and then build an Intent over the saved file. imagePath is the state they share: saveBitmap sets
 * it, and the Intent builders read it, so saving must come first.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;

public class LogoIdCardActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate through LogoIdCardActivity_ViewBinding, which writes
     * straight into these fields, so they must stay non-private.
     */
    @BindView(R.id.myICardActivityIvBack)
    public ImageView myICardActivityIvBack;
    @BindView(R.id.myICardActivityCirProfile)
    public CircleImageView myICardActivityCirProfile;
    @BindView(R.id.myICardActivityTvUserName)
    public FincasysTextView myICardActivityTvUserName;
    @BindView(R.id.myICardActivityTvUserBlock)
    public FincasysTextView myICardActivityTvUserBlock;
    @BindView(R.id.myICardActivityTvUserMobile)
    public FincasysTextView myICardActivityTvUserMobile;
    @BindView(R.id.myICardActivityTvUserDesignation)
    public FincasysTextView myICardActivityTvUserDesignation;
    @BindView(R.id.myICardActivityIvQR)
    public ImageView myICardActivityIvQR;
    @BindView(R.id.myICardActivitytxtCompanyName)
    public TextView myICardActivitytxtCompanyName;
    @BindView(R.id.myICardActivityTvCompanyAddress)
    public FincasysTextView myICardActivityTvCompanyAddress;
    @BindView(R.id.myICardActivityTvSocietyName)
    public FincasysTextView myICardActivityTvSocietyName;
    @BindView(R.id.myICardActivityTvUserCompanyName)
    public FincasysTextView myICardActivityTvUserCompanyName;
    @BindView(R.id.myICardActivityTvUserUnitName)
    public FincasysTextView myICardActivityTvUserUnitName;
    @BindView(R.id.myICardActivityIvDownload)
    public ImageView myICardActivityIvDownload;
    /**
     * This container's drawn pixels become the saved card image, so only what is inside it appears
     * in the file.
     */
    @BindView(R.id.myICardActivityLinView)
    public LinearLayout myICardActivityLinView;
    @BindView(R.id.myTagICardActivityTvUserBlock)
    public TextView myTagICardActivityTvUserBlock;
    @BindView(R.id.myTagICardActivityTvUserCompanyName)
    public TextView myTagICardActivityTvUserCompanyName;
    @BindView(R.id.myTagICardActivityTvUserUnitName)
    public TextView myTagICardActivityTvUserUnitName;
    @BindView(R.id.myTagICardActivityTvUserMobile)
    public TextView myTagICardActivityTvUserMobile;
    @BindView(R.id.myTagICardActivityTvCompanyAddress)
    public TextView myTagICardActivityTvCompanyAddress;
    /**
     * Set from the "member" extra; if the Intent has no extras it stays null and setData is never
     * called.
     */
    public NewMemberResponse.Member member;
    public PreferenceManager preferenceManager;
    /**
     * File written by the latest saveBitmap call and read when building the view or share Intent;
     * null until the first save.
     */
    private File imagePath;

    /**
     * Draws the view into an ARGB_8888 bitmap at its current on-screen size, painting its
     * background drawable first or plain white if it has none, then the view itself. Any exception
     * gives null, for example when the view has not been laid out yet, since a width or height of
     * 0 makes createBitmap throw; callers then skip saving.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            int width = view.getWidth();
            int height = view.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable drawable = view.getBackground();
            if (drawable != null) {
                drawable.draw(canvas);
            } else {
                // The white fill keeps areas without a background opaque, because the bitmap is
                // later stored as JPEG, which has no alpha channel.
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Requires member to be non-null, and its company name and address must be non-null because
     * isEmpty and trim are called on them. The tag TextViews get their label text from preference
     * JSON keys with ":" appended, while the value views get member data and blockName.
     */
    private void setData(String blockName) {
        // With "Block" stored under block and "Floor" under floor, the label reads "Block-Floor:".
        myTagICardActivityTvUserBlock.setText(preferenceManager.getJSONKeyStringObject("block") + "-"
                + preferenceManager.getJSONKeyStringObject("floor") + ":");
        myTagICardActivityTvUserCompanyName.setText(preferenceManager.getJSONKeyStringObject("company_name") + ":");
        myTagICardActivityTvUserUnitName.setText(preferenceManager.getJSONKeyStringObject("unit_no") + ":");
        myTagICardActivityTvUserMobile.setText(preferenceManager.getJSONKeyStringObject("mobile_number") + ":");
        myTagICardActivityTvCompanyAddress.setText(preferenceManager.getJSONKeyStringObject("address") + ":");
        myICardActivityTvSocietyName.setTextWithMarquee(preferenceManager.getSocietyName());
        myICardActivitytxtCompanyName.setText(preferenceManager.getSocietyName().trim());
        myICardActivityTvUserBlock.setText(blockName);
        myICardActivityTvUserDesignation.setText(member.getDesignation());
        myICardActivityTvUserName.setText(member.getUserFirstName() + " " + member.getUserLastName());
        myICardActivityTvUserMobile.setText(member.getUserMobile());
        // An empty company name hides both the label and its value, so no bare "Label:" is shown.
        if (member.getCompanyName().isEmpty()) {
            myTagICardActivityTvUserCompanyName.setVisibility(View.GONE);
            myICardActivityTvUserCompanyName.setVisibility(View.GONE);
        } else {
            myTagICardActivityTvUserCompanyName.setVisibility(View.VISIBLE);
            myICardActivityTvUserCompanyName.setVisibility(View.VISIBLE);
        }
        myICardActivityTvUserCompanyName.setText(member.getCompanyName());
        myICardActivityTvUserUnitName.setText(preferenceManager.getKeyValueString(VariableBag.UNIT_NAME));
        myICardActivityTvCompanyAddress.setText(member.getCompanyAddress().trim());
        // The default user drawable shows while loading and also replaces the picture if the load
        // fails.
        Glide.with(this).load(member.getUserProfilePic())
                .apply(new RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default))
                .into(myICardActivityCirProfile);

        // The QR image has no placeholder, so this view stays blank until Glide finishes loading.
        Glide.with(this).load(member.getIcardQrCode()).into(myICardActivityIvQR);

    }

    /**
     * Builds a send Intent over a plain file Uri for imagePath with an empty subject and text;
     * imagePath must already be set by saveBitmap.
     */
    private void shareIt() {
        Uri uri = Uri.fromFile(imagePath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = "";
        String shareSub = "";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Share flow: once permission is granted, it renders, saves, then calls onShareClick, in that
     * order because onShareClick reads the imagePath that saveBitmap has just set.
     */
    @OnClick(R.id.myICardActivityIvShare)
    public void myICardActivityIvShare() {
        Permissions.check(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                getString(R.string.storege_per),
                null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        // Installs a VM policy built from an empty builder, which replaces the
                        // current VM policy with one that has no detections enabled.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        Bitmap bitmap = getBitmapFromView(myICardActivityLinView);
                        // A null bitmap ends the flow silently, with no message to the user.
                        if (bitmap != null) {
                            saveBitmap(bitmap);
                            onShareClick();
                        }
                    }
                });
    }

    /**
     * ButterKnife.bind and the PreferenceManager must both be ready before setData runs, since
     * setData writes to bound fields and reads preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_id_card);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            member = (NewMemberResponse.Member) bundle.getSerializable("member");
            setData(bundle.getString("blockName"));
        }

        myICardActivityIvDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Permissions.check(LogoIdCardActivity.this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        LogoIdCardActivity.this.getString(R.string.storege_per),
                        null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                Bitmap bitmap = getBitmapFromView(myICardActivityLinView);
                                if (bitmap != null) {
                                    // Failures while saving or building the Uri, such as a path
                                    // that the FileProvider configuration does not cover, are
                                    // caught and shown as a toast.
                                    try {
                                        saveBitmap(bitmap);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        Uri outputFileUri;
                                        // On API 24 and up the file is exposed through
                                        // FileProvider as a content Uri, and the read-grant flag
                                        // lets the chosen app open it; older versions use a file
                                        // Uri.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            outputFileUri = FileProvider.getUriForFile(
                                                    LogoIdCardActivity.this, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
                                        } else {
                                            outputFileUri = Uri.fromFile(imagePath);
                                        }
                                        intent.setDataAndType(outputFileUri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        Intent intentChooser = Intent.createChooser(intent, "");
                                        startActivity(intentChooser);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(LogoIdCardActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        });

            }
        });
    }

    /**
     * Sends the saved card image to another app through a chooser. Precondition: imagePath must
     * already point at the file written by saveBitmap, because it is the only source for the
     * stream Uri.
     */
    public void onShareClick() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Same Uri choice as the download viewer: a content Uri under the shared authority on
            // API 24 and up, a file Uri below that.
            uri = FileProvider.getUriForFile(LogoIdCardActivity.this, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
        } else {
            uri = Uri.fromFile(imagePath);
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    @OnClick(R.id.myICardActivityIvBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each call asks Tools.getOutputMediaFile for the target file and writes the bitmap at JPEG
     * quality 100, the highest setting. Errors are only logged, so imagePath is still reassigned
     * even if the write failed, and later Intents will point at that path regardless.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception error) {
            Tools.log("###", error.getLocalizedMessage());
        }
    }
}
