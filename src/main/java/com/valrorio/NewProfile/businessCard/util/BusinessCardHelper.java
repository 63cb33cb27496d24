/*
 * Builds, previews and shares business-card images for the card editor, working mostly on the
 * activity instance held in Delegate.businessCardActivity. An instance of the helper wires a
 * vertical RecyclerView to CardsAdapter and passes the adapter's card-picked callback on to the
 * listener given through setUpInterFace. initializeCardLayout inflates one of fifteen templates
 * into the activity's preview container, stores the template's views in BusinessCardActivity
 * static fields and fills the edit fields from preferences and the professional-detail response.
 * getLayoutScreenShot turns a laid-out view into a bitmap, saveImage writes that bitmap as a PNG
 * and opens a share chooser once the media scanner returns a URI, and getCardBitmaps decodes image
 * files from a per-package folder.
 */
package com.valrorio.NewProfile.businessCard.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valrorio.AppLevel;
import com.valrorio.NewProfile.businessCard.BusinessCardActivity;
import com.valrorio.NewProfile.businessCard.CardsAdapter;
import com.valrorio.NewProfile.businessCard.ChooseCardFragment;
import com.valrorio.R;
import com.valrorio.networkResponce.CardResponse;
import com.valrorio.networkResponce.ProfessionalDetailResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BusinessCardHelper {

    /**
     * Listener that receives card selections relayed from the adapter; it stays null until
     * setUpInterFace runs, and the relay calls it without a null check, so it must be set before
     * the user can pick a card.
     */
    public ChooseCard chooseCard;

    /**
     * The adapter is attached during construction, so the list is live before the caller has a
     * chance to register a listener.
     */
    public BusinessCardHelper(Context context, RecyclerView recyclerView, ChooseCardFragment chooseCardFragment, CardResponse cardResponse) {
        initCards(context, recyclerView, chooseCardFragment, cardResponse);
    }

    /**
     * Makes all seven text fields on the shared activity editable; Delegate.businessCardActivity
     * must already be set, or the first line throws.
     */
    public static void enableInputCard(Context context) {
        Delegate.businessCardActivity.activityBusinessCardEtFullName.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtJobTitle.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtPhone.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtEmail.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyAddress.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyName.setEnabled(true);
        Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setEnabled(true);
    }

    /**
     * Decodes every regular file directly inside <external files dir>/<package name> into a
     * bitmap, in the order listFiles gives them; directories are skipped, and BitmapFactory
     * returns null for files it cannot decode, so such files become null entries in the list.
     */
    public static ArrayList<Bitmap> getCardBitmaps(Context context) {
        ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
        String packageName = context.getPackageName();
        File externalFilesDir = new File(context.getExternalFilesDir(null), packageName);

        File[] files = externalFilesDir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, so an empty list is
        // returned then.
        if (files == null) {
            return bitmapList;
        }
        for (File file : files) {
            // A null entry ends the loop rather than skipping one element, so any files after it
            // are not read.
            if (file == null) {
                break;
            }
            if (file.isFile()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                bitmapList.add(myBitmap);
            }
        }
        return bitmapList;
    }

    /**
     * Re-measures the layout at exactly its current width and height, lays it out at its current
     * bounds and draws it into an ARGB_8888 bitmap of the same size. For example, a 1000 by 600
     * layout gives a bitmap of about 2.4 MB (4 bytes per pixel). The view must already have been
     * laid out: a zero width or height makes createBitmap throw.
     */
    public static Bitmap getLayoutScreenShot(LinearLayout linearLayout) {
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(linearLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(linearLayout.getHeight(), View.MeasureSpec.EXACTLY));
        linearLayout.layout(linearLayout.getLeft(), linearLayout.getTop(), linearLayout.getRight(), linearLayout.getBottom());
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        linearLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Positions 1 to 15 pick a template; any other value leaves layout at 0, which is not a valid
     * layout resource for inflate.
     */
    public static void initializeCardLayout(Context context, int position, CardResponse.VisitCard visitCard) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        int layout = 0;
        switch (position) {
            case 1:
                layout = R.layout.card_template_one;
                break;

            case 2:
                layout = R.layout.card_template_two;
                break;

            case 3:
                layout = R.layout.card_template_three;
                break;

            case 4:
                layout = R.layout.card_template_four;
                break;

            case 5:
                layout = R.layout.card_template_five;
                break;

            case 6:
                layout = R.layout.card_template_six;
                break;

            case 7:
                layout = R.layout.card_template_seven;
                break;

            case 8:
                layout = R.layout.card_template_eight;
                break;

            case 9:
                layout = R.layout.card_template_nine;
                break;

            case 10:
                layout = R.layout.card_template_ten;
                break;

            case 11:
                layout = R.layout.card_template_eleven;
                break;

            case 12:
                layout = R.layout.card_template_twelve;
                break;

            case 13:
                layout = R.layout.card_template_thirteen;
                break;

            case 14:
                layout = R.layout.card_template_fourteen;
                break;

            case 15:
                layout = R.layout.card_template_fifteen;
                break;
        }
        ProfessionalDetailResponse response = Delegate.businessCardActivity.professionalDetailResponse;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the template's own root size is not used; addView below
        // gives it the container's layout width and height instead.
        View cardView = inflater.inflate(layout, null, false);

        // Clears the previous template so the preview only ever holds the card for the current
        // position.
        Delegate.businessCardActivity.activityBusinessCardBrowseCard.removeAllViews();
        Delegate.businessCardActivity.activityBusinessCardBrowseCard.addView(cardView, Delegate.businessCardActivity.activityBusinessCardBrowseCard.getLayoutParams().width, Delegate.businessCardActivity.activityBusinessCardBrowseCard.getLayoutParams().height);


        // These static fields are overwritten on every call, so they always point at the views of
        // the most recently shown template.
        BusinessCardActivity.currentLayoutType = position;
        BusinessCardActivity.logo = cardView.findViewById(R.id.logo);
        try {
            Glide.with(AppLevel.getInstance()).load(preferenceManager.getKeyValueString("companyLogo"))
                    .apply(new RequestOptions().placeholder(R.drawable.logo_trans).error(R.drawable.logo_trans)).into(BusinessCardActivity.logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BusinessCardActivity.fullName = cardView.findViewById(R.id.textView1);
        BusinessCardActivity.jobTitle = cardView.findViewById(R.id.textView2);
        BusinessCardActivity.phone = cardView.findViewById(R.id.textView3);
        BusinessCardActivity.email = cardView.findViewById(R.id.textView4);
        BusinessCardActivity.address = cardView.findViewById(R.id.textView5);
        BusinessCardActivity.company = cardView.findViewById(R.id.textView6);
        BusinessCardActivity.website = cardView.findViewById(R.id.textView7);
        BusinessCardActivity.iv_website = cardView.findViewById(R.id.iv_website_icon);
        BusinessCardActivity.iv_email = cardView.findViewById(R.id.iv_email_icon);
        ImageView imageView = cardView.findViewById(R.id.ivCard);
        // The template's blank background is loaded with the memory cache skipped. Both listener
        // methods return false, so Glide goes on with its normal handling: it shows the loaded
        // image on success and the placeholder otherwise.
        Glide.with(AppLevel.getInstance()).load(visitCard.getCardEmpty())
                .apply(new RequestOptions().placeholder(com.valrorio.R.drawable.grediant_filter_bg)
                        .dontAnimate().skipMemoryCache(true)).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

        }).into(imageView);

        // The full name is always copied from preferences; the other fields are filled only when a
        // professional-detail response is present.
        Delegate.businessCardActivity.activityBusinessCardEtFullName.setText(preferenceManager.getKeyValueString("fullName"));
        if (response != null) {
            Delegate.businessCardActivity.setLogo(response.getCompanyLogo());
            Delegate.businessCardActivity.activityBusinessCardEtJobTitle.setText(response.getDesignation());
            // Country code and mobile number are joined with no separator between them.
            Delegate.businessCardActivity.activityBusinessCardEtPhone.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
            Delegate.businessCardActivity.activityBusinessCardEtEmail.setText(preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
            // The preview email text is set only when the trimmed stored email is longer than two
            // characters; otherwise the template's own text stays in place.
            if (preferenceManager.getKeyValueString(VariableBag.USER_EMAIL).trim().length() > 2) {
                BusinessCardActivity.email.setText(preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
            }
            if (response.getCompanyWebsite() != null && response.getCompanyWebsite().trim().length() > 2) {
                BusinessCardActivity.website.setText(response.getCompanyWebsite().trim());
            }
            Delegate.businessCardActivity.activityBusinessCardEtCompanyName.setText(response.getCompanyName());
            Delegate.businessCardActivity.activityBusinessCardEtCompanyAddress.setText(response.getCompanyAddress());
            if (response.getCompanyWebsite() == null) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText("");
            } else if (response.getCompanyWebsite().trim().toLowerCase().startsWith("https")) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(response.getCompanyWebsite().trim().toLowerCase().replace("https://", ""));
            } else {
                if (response.getCompanyWebsite().trim().toLowerCase().startsWith("http")) {
                    Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(response.getCompanyWebsite().trim().toLowerCase().replace("http://", ""));
                } else {
                    Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(response.getCompanyWebsite().trim().toLowerCase());
                }
            }
        }

        // Sharing becomes possible only after a template has been put into the preview.
        Delegate.businessCardActivity.isShareEnable = true;

        // Hide email and website if data unavailable
        if (response == null || response.getCompanyWebsite() == null || response.getCompanyWebsite().length() <= 1) {
            BusinessCardActivity.iv_website.setVisibility(View.GONE);
            BusinessCardActivity.website.setVisibility(View.GONE);
        } else {
            BusinessCardActivity.iv_website.setVisibility(View.VISIBLE);
            BusinessCardActivity.website.setVisibility(View.VISIBLE);
        }
        // The same rule applies to the stored email: it is hidden when the preference is null or
        // at most one character long.
        if (preferenceManager.getKeyValueString(VariableBag.USER_EMAIL) == null || preferenceManager.getKeyValueString(VariableBag.USER_EMAIL) == null || preferenceManager.getKeyValueString(VariableBag.USER_EMAIL).length() <= 1) {
            BusinessCardActivity.iv_email.setVisibility(View.GONE);
            BusinessCardActivity.email.setVisibility(View.GONE);
        } else {
            BusinessCardActivity.iv_email.setVisibility(View.VISIBLE);
            BusinessCardActivity.email.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the bitmap as who + ".png" under AppFiles/Business Cards in the app's external files
     * directory, creating the folders when needed and replacing any file with the same name. The
     * quality value 100 has no effect for PNG, which is lossless. The saved path is stored in
     * preferences before the media scanner runs. Only IOException is caught, and it is reported
     * with a toast.
     */
    public static void saveImage(Context mContext, Bitmap bitmap, String who, boolean isSharePackageRequest) {
        try {
            PreferenceManager preferenceManager = new PreferenceManager(mContext);
            String path = mContext.getPackageName();
            File folder = new File(mContext.getExternalFilesDir(null) + "/AppFiles/Business Cards/");
            if (!folder.exists())
                folder.mkdirs();
            File jpg = new File(folder, who + ".png");

            FileOutputStream fos = new FileOutputStream(jpg);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

            bos.flush();
            bos.close();

            preferenceManager.setBusinessCardName(jpg.getAbsolutePath());
            // The share intent is built in the scanner callback because the content URI it
            // attaches is only available once the scan has finished.
            MediaScannerConnection.scanFile(mContext, new String[]{jpg.getAbsolutePath()}, null, (path1, uri) -> {
                // When isSharePackageRequest is true, the send intent is limited to the package
                // named by path, which is this app's own package name; otherwise the chooser lists
                // every app that accepts images.
                if (isSharePackageRequest) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    shareIntent.setPackage(path);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
                }
            });

        } catch (IOException e) {
            Tools.toast(mContext, "Error saving image file", VariableBag.ERROR);
        }
    }

    /**
     * Sets up a fixed-size vertical list backed by CardsAdapter. The adapter's selection callback
     * forwards to the chooseCard field, so selections reach whichever listener was registered most
     * recently.
     */
    public void initCards(Context context, RecyclerView recyclerView, ChooseCardFragment chooseCardFragment, CardResponse cardResponse) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        CardsAdapter cardsAdapter = new CardsAdapter(context, chooseCardFragment, cardResponse);
        recyclerView.setAdapter(cardsAdapter);
        cardsAdapter.setUpInterFace(new CardsAdapter.ChooseCard() {
            @Override
            public void chooseCard() {
                BusinessCardHelper.this.chooseCard.chooseCard();
            }
        });
    }

    /**
     * Replaces any earlier listener; only one listener receives selections at a time.
     */
    public void setUpInterFace(ChooseCard chooseCard) {
        this.chooseCard = chooseCard;
    }

    /**
     * Callback that reports, without arguments, that a card was picked in the list.
     */
    public interface ChooseCard {
        void chooseCard();
    }

}
