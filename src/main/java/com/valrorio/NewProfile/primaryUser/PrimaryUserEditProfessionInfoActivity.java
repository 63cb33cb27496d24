/*
 * Fills an edit form from the preference store, lets the user change it, and sends it to the
 * server, writing the values back only after the server accepts them. onCreate reads every stored
 * value into the views, rebuilds the keyword chips through addKeyword and registers the logo
 * picker. addKeyword keeps the keywords list and the chip group in step, and onLogoPicked copies a
 * picked image into the cache directory and keeps it in logoFile. save checks the company name and
 * posts one multipart request through callSociety. On a success status, store writes the edited
 * values back to preferenceManager; any other reply leaves the stored values unchanged.
 */
package com.valrorio.NewProfile.primaryUser;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Edits the primary user's professional details (company, designation, contact, profession type,
 * up to five search keywords, logo, map point and company links), filled from the stored profile;
 * saving sends them with addAbout and stores them again.
 */
public class PrimaryUserEditProfessionInfoActivity extends BaseActivityClass {
    public Button professionalDetailsActivityBtn_save;
    public TextView professionalDetailsActivityTvBusinessTypeValue;
    public EditText professionalDetailsActivityEt_company_name;
    public EditText professionalDetailsActivityEt_email;
    public EditText professionalDetailsActivityEt_website;
    public EditText professionalDetailsActivityEt_company_designation;
    public EditText professionalDetailsActivityEt_company_address;
    public EditText professionalDetailsActivityEt_company_contact;
    public EditText professionalDetailsActivityEtProfessionTypeOther;
    public ChipGroup professionalDetailsActivityChipGroupKeyword;
    public TextView professionalDetailsActivityTv_profession_info;
    public LinearLayout professionalDetailsActivityLin_pro_info;
    public LinearLayout professionalDetailsActivityLin_pro_type_name;
    public TextView professionalDetailsActivityTv_company_name;
    public LinearLayout professionalDetailsActivityLin_company_info;
    public LinearLayout professionalDetailsActivityLin_company_name;
    public LinearLayout professionalDetailsActivityLin_designation;
    public LinearLayout professionalDetailsActivityLin_company_email;
    public LinearLayout professionalDetailsActivityLin_company_website;
    public LinearLayout professionalDetailsActivityLin_company_address;
    public LinearLayout professionalDetailsActivityLin_company_contact;
    public LinearLayout professionalDetailsActivityLin_keyword_info;
    public EditText professionalDetailsActivityEtKeyword;
    public TextView professionalDetailsActivityTv_descibe;
    public ImageView professionalDetailsActivityIvCompanyLogo;
    public CardView professionalDetailsActivityCard_logo;
    public LinearLayout professionalDetailsActivityLin_describe_info;
    public EditText professionalDetailsActivityEt_desc_more;
    public FincasysTextView professionalDetailsActivityTvBusinessType;
    public FincasysTextView professionalDetailsActivityProfTypeNameTitle;
    public FincasysTextView professionalDetailsActivityCompnLogoTitle;
    public FincasysTextView professionalDetailsActivityTvCompnNameTitle;
    public FincasysTextView professionalDetailsActivityTvDesignationTitle;
    public FincasysTextView professionalDetailsActivityTvEmailAddrTitle;
    public FincasysTextView professionalDetailsActivityTvCompnWebsTitle;
    public FincasysTextView professionalDetailsActivityTvAddressTitle;
    public FincasysTextView professionalDetailsActivityTvContNumTitle;
    public FincasysTextView professionalDetailsActivityTvKeywordsTitle;
    public FincasysTextView professionalDetailsActivityTvMaxFiveWord;
    public LinearLayout linAddMarker;
    public FincasysTextView tvAddMarker;
    public ImageView ivAdd;
    public LinearLayout linLatLong;
    public FincasysTextView tvLatLong;
    public ImageView ivMap;
    public FincasysTextView professionalDetailsActivityCompnBroTitle;
    public FincasysTextView professionalDetailsActivityTvSelectBro;
    public Toolbar toolBar;
    public FincasysTextView TvSocialLink;
    public EditText socialLinksFragmentEtFacebookLink;
    public EditText socialLinksFragmentEtInstagramLink;
    public EditText socialLinksFragmentEtTwitter;
    public EditText socialLinksFragmentEtLinkedInLink;
    public EditText socialLinksFragmentEtYoutube;
    public View professionalDetailsActivityView_prof_type;
    public LinearLayout professionalDetailsActivityLinProType;
    public TextView professionalDetailsActivityTvSelectLogo;
    /**
     * Keyword texts in chip order; in this class only addKeyword and the chip close icons change
     * it. It is joined with commas for both the request and the stored value, so [tax, audit]
     * becomes "tax,audit".
     */
    public final List<String> keywords = new ArrayList<>();
    /**
     * Cache copy of the last logo whose copy finished; while it is null, save sends no logo part.
     */
    public File logoFile;
    /**
     * Created in onCreate because an activity must register result launchers before it is started;
     * the picked Uri, or null on cancel, goes to onLogoPicked.
     */
    public ActivityResultLauncher<String> pickLogo;

    @Override
    public int getContentView() {
        return R.layout.activity_primary_user_edit_profession_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolBar);
        // Screen texts and messages are looked up by key through getJSONKeyStringObject, not from
        // string resources.
        toolBar.setTitle(preferenceManager.getJSONKeyStringObject("professional_info"));
        pickLogo = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onLogoPicked);
        professionalDetailsActivityEt_company_name.setText(preferenceManager.getKeyValueString(VariableBag.Company_Name));
        professionalDetailsActivityEt_company_designation.setText(preferenceManager.getKeyValueString(VariableBag.Designation));
        professionalDetailsActivityEt_company_address.setText(preferenceManager.getKeyValueString(VariableBag.Company_Address));
        professionalDetailsActivityEt_company_contact.setText(preferenceManager.getKeyValueString(VariableBag.Company_Number));
        professionalDetailsActivityEt_email.setText(preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
        professionalDetailsActivityEt_website.setText(preferenceManager.getKeyValueString(VariableBag.Company_Website));
        // A description passed in the "str" extra takes precedence; when the extra is absent, the
        // stored about text is shown.
        String about = getIntent().getStringExtra("str");
        professionalDetailsActivityEt_desc_more.setText(about != null ? about : preferenceManager.getAboutSelf());
        professionalDetailsActivityTvBusinessTypeValue.setText(preferenceManager.getKeyValueString(VariableBag.Business_type));
        professionalDetailsActivityEtProfessionTypeOther.setText(preferenceManager.getKeyValueString(VariableBag.Business_type_other));
        // Stays hidden even when a stored value fills it, until setProfessionType shows it; its
        // text is still sent on save either way.
        professionalDetailsActivityEtProfessionTypeOther.setVisibility(View.GONE);
        socialLinksFragmentEtFacebookLink.setText(preferenceManager.getKeyValueString(VariableBag.COMPANY_FACEBOOK_LINK));
        socialLinksFragmentEtInstagramLink.setText(preferenceManager.getKeyValueString(VariableBag.COMPANY_INSTA_LINK));
        socialLinksFragmentEtLinkedInLink.setText(preferenceManager.getKeyValueString(VariableBag.COMPANY_LINKEDIN_LINK));
        socialLinksFragmentEtTwitter.setText(preferenceManager.getKeyValueString(VariableBag.COMPANY_TWITTER_LINK));
        socialLinksFragmentEtYoutube.setText(preferenceManager.getKeyValueString(VariableBag.COMPANY_YOUTUBE_LINK));
        String lat = preferenceManager.getKeyValueString(VariableBag.Company_lat);
        String lng = preferenceManager.getKeyValueString(VariableBag.Company_lang);
        // Shows "lat, lng", the form that save splits on a comma and optional spaces; with no
        // stored latitude, the label is left blank.
        tvLatLong.setText(lat.isEmpty() ? "" : lat + ", " + lng);
        Tools.displayImageProfile(this, professionalDetailsActivityIvCompanyLogo, preferenceManager.getKeyValueString(VariableBag.Company_Logo_Old));
        // An empty stored value splits into one empty element, which addKeyword drops; if more
        // than five are stored, only the first five become chips.
        for (String keyword : preferenceManager.getKeyValueString(VariableBag.KEY_WORDS).split(",")) {
            addKeyword(keyword);
        }
        // The input is cleared even when addKeyword rejects the word as blank, repeated or a
        // sixth.
        ivAdd.setOnClickListener(v -> {
            addKeyword(professionalDetailsActivityEtKeyword.getText().toString());
            professionalDetailsActivityEtKeyword.setText("");
        });
        professionalDetailsActivityBtn_save.setOnClickListener(v -> save());
    }

    /** Adds a keyword chip; blanks, repeats and a sixth keyword are left out. */
    private void addKeyword(String keyword) {
        // Trimming makes " tax " and "tax" the same word; the repeat check is exact and
        // case-sensitive, so "Tax" is still added.
        String word = keyword.trim();
        if (word.isEmpty() || keywords.contains(word) || keywords.size() >= 5) {
            return;
        }
        keywords.add(word);
        Chip chip = new Chip(this);
        chip.setText(word);
        chip.setCloseIconVisible(true);
        // The listener holds this chip's word, so removing it frees a slot below the five-keyword
        // limit and keeps the list and group matched.
        chip.setOnCloseIconClickListener(v -> {
            keywords.remove(word);
            professionalDetailsActivityChipGroupKeyword.removeView(chip);
        });
        professionalDetailsActivityChipGroupKeyword.addView(chip);
    }

    /** Shows the field for a profession type of the user's own words. */
    public void setProfessionType() {
        // Only shows and focuses the field; text already in it is kept.
        professionalDetailsActivityEtProfessionTypeOther.setVisibility(View.VISIBLE);
        professionalDetailsActivityEtProfessionTypeOther.requestFocus();
    }

    public void professionalDetailsActivityTvSelectLogo() {
        pickLogo.launch("image/*");
    }

    private void onLogoPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // A new time-stamped name for each pick means a new copy never overwrites the file shown
        // before.
        File file = new File(getCacheDir(), "company_logo_" + System.currentTimeMillis() + ".jpg");
        // Both streams are closed by try-with-resources, even when the copy fails partway.
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Set only after the whole copy succeeds, so a failed pick keeps the previous logo and
            // its preview.
            logoFile = file;
            professionalDetailsActivityIvCompanyLogo.setImageURI(Uri.fromFile(file));
        } catch (Exception e) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
        }
    }

    private static String text(EditText editText) {
        // Trimming makes a field of only spaces count as empty, both for the company name check
        // and in what is sent and stored.
        return editText.getText().toString().trim();
    }

    private void save() {
        // The company name is the only required field; when it is blank, the error shows on that
        // field and nothing is sent.
        if (text(professionalDetailsActivityEt_company_name).isEmpty()) {
            professionalDetailsActivityEt_company_name.setError(preferenceManager.getJSONKeyStringObject("please_enter_company_name"));
            return;
        }
        // Read once here and passed to store, so the stored value matches what was sent.
        String other = text(professionalDetailsActivityEtProfessionTypeOther);
        // "21.17, 72.83" splits into ["21.17", "72.83"] and both parts are sent; a blank label
        // gives [""] of length 1, so empty strings are sent for both.
        String[] latLng = tvLatLong.getText().toString().split(",\\s*");
        // Sent as the form part "company_logo" under the cache file's name; null when no logo was
        // picked in this session.
        MultipartBody.Part logo = logoFile == null ? null : MultipartBody.Part.createFormData("company_logo", logoFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), logoFile));
        // The loading view is stopped in both onError and onNext, the two ways the request ends.
        tools.showLoading();
        // Arguments are positional and must follow saveAboutPrimary's parameter order. The
        // business type, name and mobile are sent from preferences rather than the form, and the
        // old logo value is sent even when a new logo part is present. observeOn(newThread)
        // delivers the callbacks off the main thread, which is why each one posts its UI work with
        // runOnUiThread.
        callSociety.saveAboutPrimary(body("addAbout"), body(preferenceManager.getSocietyId()), body(preferenceManager.getRegisteredUserId()),
                        body(preferenceManager.getUnitId()), body(preferenceManager.getUserName()),
                        body(preferenceManager.getKeyValueString(VariableBag.USER_Mobile)), body(text(professionalDetailsActivityEt_email)),
                        body(text(professionalDetailsActivityEt_company_name)), body(text(professionalDetailsActivityEt_desc_more)),
                        body(text(professionalDetailsActivityEt_company_designation)), body(text(professionalDetailsActivityEt_company_address)),
                        body(text(professionalDetailsActivityEt_company_contact)), body(preferenceManager.getKeyValueString(VariableBag.Business_type)),
                        body(other), body(text(professionalDetailsActivityEt_website)), body(String.join(",", keywords)), logo, null, null,
                        body(preferenceManager.getKeyValueString(VariableBag.Company_Logo_Old)),
                        body(latLng.length == 2 ? latLng[0] : ""), body(latLng.length == 2 ? latLng[1] : ""),
                        body(text(socialLinksFragmentEtFacebookLink)), body(text(socialLinksFragmentEtInstagramLink)),
                        body(text(socialLinksFragmentEtLinkedInLink)), body(text(socialLinksFragmentEtYoutube)),
                        body(text(socialLinksFragmentEtTwitter)), body(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, of any cause, shows the no-connection message and keeps the
                        // screen open for another try.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(PrimaryUserEditProfessionInfoActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply is decrypted and parsed on the background thread before the
                        // switch to the UI thread.
                        CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // The status must equal SUCCESS_CODE; only then are the values stored
                            // and the screen closed.
                            if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                                // Runs before finish so that the screen shown next reads the new
                                // values.
                                store(other);
                                Tools.toast(PrimaryUserEditProfessionInfoActivity.this, response.getMessage(), VariableBag.SUCCESS);
                                finish();
                            } else {
                                Tools.toast(PrimaryUserEditProfessionInfoActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    /** Keeps the saved details, so the profile and the business card show them at once. */
    private void store(String other) {
        // Apart from the profession text passed in, values are read again from the views when the
        // reply arrives. The business type, map point and logo are not written here.
        preferenceManager.setKeyValueString(VariableBag.Company_Name, text(professionalDetailsActivityEt_company_name));
        preferenceManager.setKeyValueString(VariableBag.Designation, text(professionalDetailsActivityEt_company_designation));
        preferenceManager.setKeyValueString(VariableBag.Company_Address, text(professionalDetailsActivityEt_company_address));
        preferenceManager.setKeyValueString(VariableBag.Company_Number, text(professionalDetailsActivityEt_company_contact));
        preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, text(professionalDetailsActivityEt_email));
        preferenceManager.setKeyValueString(VariableBag.Company_Website, text(professionalDetailsActivityEt_website));
        preferenceManager.setKeyValueString(VariableBag.Business_type_other, other);
        // The same comma join that was sent; onCreate splits it again on the next open.
        preferenceManager.setKeyValueString(VariableBag.KEY_WORDS, String.join(",", keywords));
        preferenceManager.setKeyValueString(VariableBag.COMPANY_FACEBOOK_LINK, text(socialLinksFragmentEtFacebookLink));
        preferenceManager.setKeyValueString(VariableBag.COMPANY_INSTA_LINK, text(socialLinksFragmentEtInstagramLink));
        preferenceManager.setKeyValueString(VariableBag.COMPANY_LINKEDIN_LINK, text(socialLinksFragmentEtLinkedInLink));
        preferenceManager.setKeyValueString(VariableBag.COMPANY_TWITTER_LINK, text(socialLinksFragmentEtTwitter));
        preferenceManager.setKeyValueString(VariableBag.COMPANY_YOUTUBE_LINK, text(socialLinksFragmentEtYoutube));
        preferenceManager.setAboutSelf(text(professionalDetailsActivityEt_desc_more));
    }

    private static RequestBody body(String value) {
        // Turns null into "", so every text part of the request is present.
        return Tools.getRequestBodyTextPain(value == null ? "" : value);
    }
}
