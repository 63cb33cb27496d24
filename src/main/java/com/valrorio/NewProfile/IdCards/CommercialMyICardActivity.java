/*
 * Shows a member's commercial ID card and lets the user save or share it as an image. `onCreate`
 * inflates the layout, binds views, reads the member and block name from the launching intent and
 * fills the card through `setData`. The download and share actions first ask for storage
 * permission, then render `myICardActivityLinView` to a bitmap, write it to a JPEG with
 * `saveBitmap` and hand that file to another app. `saveBitmap` is the only code that sets
 * `imagePath`, and the viewing and sharing code reads that field, so a save must come before
 * either of them.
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

public class CommercialMyICardActivity extends AppCompatActivity
{
    /**
     * Set only in `onCreate` from the "member" extra; when the intent has no extras it stays null
     * and `setData` is not called.
     */
    public NewMemberResponse.Member member;
    @BindView(R.id.myICardActivityIvBack)
    public ImageView myICardActivityIvBack;
    @BindView(R.id.myICardActivityTvCompanyName)
    public FincasysTextView myICardActivityTvCompanyName;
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
    @BindView(R.id.myICardActivityIvCompanyLogo)
    public ImageView myICardActivityIvCompanyLogo;
    @BindView(R.id.myICardActivityTvCompanyAddress)
    public FincasysTextView myICardActivityTvCompanyAddress;
    @BindView(R.id.myICardActivityTvSocietyName)
    public FincasysTextView myICardActivityTvSocietyName;
    @BindView(R.id.myICardActivityTvSocietyName2)
    public FincasysTextView myICardActivityTvSocietyName2;
    @BindView(R.id.myICardActivityIvDownload)
    public ImageView myICardActivityIvDownload;
    @BindView(R.id.myICardActivityLinView)
    public LinearLayout myICardActivityLinView;
    public PreferenceManager preferenceManager;
    /**
     * File of the most recent `saveBitmap`; null until the first save, and replaced by a new file
     * on each save.
     */
    private File imagePath;

    /**
     * Draws the view at its current laid-out size onto a new ARGB_8888 bitmap: the background
     * first, then the view on top. `Bitmap.createBitmap` rejects a width or height of 0, so a view
     * that has not been laid out yet (for example 0×0) ends up in the catch block and yields null.
     * Callers check for null before saving.
     */
    private Bitmap getBitmapFromView(View view)
    {
        Bitmap returnedBitmap = null;
        try
        {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
            {
                bgDrawable.draw(canvas);

            }
            else
            {
                // When the view has no background drawable, this gives the image an opaque white
                // base under the drawn content.
                canvas.drawColor(Color.WHITE);
            }
            // Drawn after the background so the card's content is painted over it.
            view.draw(canvas);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return returnedBitmap;
    }

    /**
     * Fills the card from `member` and the stored society name, so `member` and
     * `preferenceManager` must both be set before this is called. The company name is written only
     * when it is not null. The logo view is shown only when the trimmed logo string is longer than
     * 2 characters: "ab" hides it, "abc" shows it. Of the three Glide loads, only the profile
     * picture falls back to `user_default` while loading and when loading fails.
     */
    private void setData(String blockName)
    {
        if (member.getCompanyName() != null)
        {
            myICardActivityTvCompanyName.setText(Tools.toCamelCase(member.getCompanyName()));
        }
        // The same society name is written to two views; only the first uses the marquee setter.
        myICardActivityTvSocietyName.setTextWithMarquee(preferenceManager.getSocietyName());
        myICardActivityTvSocietyName2.setText(preferenceManager.getSocietyName());
        myICardActivityTvUserBlock.setText(blockName);
        myICardActivityTvUserDesignation.setText(member.getDesignation());
        myICardActivityTvUserName.setText(member.getUserFirstName() + " " + member.getUserLastName());
        myICardActivityTvUserMobile.setText(member.getUserMobile());
        myICardActivityTvCompanyAddress.setText(member.getCompanyAddress());
        if (member.getCompanyLogo() != null && member.getCompanyLogo().trim().length() > 2)
        {
            myICardActivityIvCompanyLogo.setVisibility(View.VISIBLE);
        }
        else
        {
            myICardActivityIvCompanyLogo.setVisibility(View.GONE);
        }
        RequestOptions glideOption = new RequestOptions().placeholder(R.drawable.user_default)
                .error(R.drawable.user_default);
        Glide.with(this)
                .load(member.getUserProfilePic())
                .apply(glideOption)
                .into(myICardActivityCirProfile);
        Glide.with(this)
                .load(member.getIcardQrCode())
                .into(myICardActivityIvQR);
        Glide.with(this)
                .load(member.getCompanyLogo())
                .into(myICardActivityIvCompanyLogo);
    }

    /**
     * Builds an ACTION_SEND chooser for the last saved image. It uses a plain file URI and an
     * empty subject and text, and it adds no URI read grant.
     */
    private void shareIt()
    {
        Uri uri = Uri.fromFile(imagePath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");

        String shareBody = "";
        String shareSubject = "";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Share button: once both storage permissions are granted, it renders the card, saves it and
     * opens the share chooser. If rendering returns null, nothing happens. `saveBitmap` only logs
     * write errors, so `onShareClick` still runs after a failed write.
     */
    @OnClick(R.id.myICardActivityIvShare)
    public void myICardActivityIvShare()
    {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Permissions.check(this, permission, getString(R.string.storege_per), null, new PermissionHandler()
        {
            @Override
            public void onGranted()
            {
                Bitmap bitmap = getBitmapFromView(myICardActivityLinView);
                if (bitmap != null)
                {
                    saveBitmap(bitmap);
                    onShareClick();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // `setContentView` must run before `ButterKnife.bind`, because binding looks up the views
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_icard_commercial);
        ButterKnife.bind(this);
        // Created before `setData`, which reads the society name from it.
        preferenceManager = new PreferenceManager(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Casts the serializable extra stored under "member"; the block name comes from the
            // "blockName" extra of the same bundle.
            member = (NewMemberResponse.Member) extras.getSerializable("member");
            setData(extras.getString("blockName"));
        }

        myICardActivityIvDownload.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View view)
            {
                String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Permissions.check(CommercialMyICardActivity.this, permission, getString(R.string.storege_per), null, new PermissionHandler()
                {
                    @Override
                    public void onGranted()
                    {
                        Bitmap bitmap = getBitmapFromView(myICardActivityLinView);
                        if (bitmap != null)
                        {
                            try
                            {
                                saveBitmap(bitmap);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri apkURI = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                {
                                    apkURI = FileProvider.getUriForFile(
                                            CommercialMyICardActivity.this,
                                            VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
                                }
                                else
                                {
                                    apkURI = Uri.fromFile(imagePath);
                                }
                                // The read-URI grant lets the chosen viewer open the content URI
                                // without holding storage permission itself.
                                Intent intent1 = intent.setDataAndType(apkURI, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                CommercialMyICardActivity.this.startActivity(Intent.createChooser(intent1, ""));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                // Prefixing with "" turns a null localized message into the text
                                // "null", so the toast always gets a string.
                                Toast.makeText(CommercialMyICardActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Shares the most recently saved image through a chooser. It sends a content URI on API 24 and
     * above and a file URI below that, and grants read access to the receiving app.
     */
    public void onShareClick()
    {
        // Installs an empty VM policy, which replaces whatever VM policy the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        String shareBody = "";
        String shareSubject = "";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            fileUri = FileProvider.getUriForFile(
                    CommercialMyICardActivity.this,
                    VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
        }
        else
        {
            fileUri = Uri.fromFile(imagePath);
        }
        // The image goes in EXTRA_STREAM; the subject and text extras are empty strings.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share with"));

    }

    @OnClick(R.id.myICardActivityIvBack)
    public void onViewClicked()
    {
        finish();
    }

    /**
     * Writes the bitmap to a new file from `Tools.getOutputMediaFile` as JPEG at quality 100 (the
     * highest) and records that file in `imagePath` before writing. An exception is only logged,
     * so `imagePath` can then point to a missing or incomplete file.
     */
    public void saveBitmap(Bitmap bitmap)
    {
        imagePath = Tools.getOutputMediaFile(this);
        try
        {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch (Exception e)
        {
            Tools.log("###", e.getLocalizedMessage());
        }
    }
}
