/*
 * Shows the registered user's professional and company details, loaded from the server each time
 * the screen resumes. onViewReady sets up the toolbar and fills every static label from
 * preferenceManager's keyed strings. onResume then calls initData, which requests the details on
 * an IO thread and handles the reply on the main thread. A successful reply is decoded, parsed
 * into a ProfessionalDetailResponse, copied field by field into preferenceManager and shown in the
 * views. The five social icons, the map, the brochure and the visiting card are each switched on
 * only when their value is present. The parsed reply and its JSON form stay in fields that the
 * brochure and visiting-card click handlers and the share button read later, so those use whatever
 * the most recent load left there.
 */
package com.valrorio.NewProfile.primaryUser;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.NewProfile.businessCard.BusinessCardActivity;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.ProfessionalDetailResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrimaryUserProfessionalInfoActivity extends BaseActivityClass {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.professionalInfoActivityFabEdit)
    public FloatingActionButton professionalInfoActivityFabEdit;
    @BindView(R.id.professionalInfoActivityFabShare)
    public FloatingActionButton professionalInfoActivityFabShare;
    @BindView(R.id.professionalInfoActivityLlData)
    public LinearLayout professionalInfoActivityLlData;
    /**
     * Empty-state text, shown in place of the data section when the request fails or the status is
     * not a success.
     */
    @BindView(R.id.professionalInfoActivityTvNoDate)
    public TextView professionalInfoActivityTvNoDate;
    /**
     * Loading indicator, made visible when a request starts and hidden once a reply is parsed or
     * the request fails.
     */
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.professionalInfoActivityIvCompanyLogo)
    public ImageView professionalInfoActivityIvCompanyLogo;
    @BindView(R.id.professionalInfoActivityTvMoreAboutProfession)
    public TextView professionalInfoActivityTvMoreAboutProfession;
    @BindView(R.id.professionalInfoActivityTvCompanyName)
    public TextView professionalInfoActivityTvCompanyName;
    @BindView(R.id.professionalInfoActivityTvDesignation)
    public TextView professionalInfoActivityTvDesignation;
    @BindView(R.id.professionalInfoActivityTvCompanyAddress)
    public TextView professionalInfoActivityTvCompanyAddress;
    @BindView(R.id.professionalInfoActivityTvContactNo)
    public TextView professionalInfoActivityTvContactNo;
    @BindView(R.id.professionalInfoActivityTvEmailAddress)
    public TextView professionalInfoActivityTvEmailAddress;
    @BindView(R.id.professionalInfoActivityTvWebsite)
    public TextView professionalInfoActivityTvWebsite;
    @BindView(R.id.professionalInfoActivityTvSearchKeyword)
    public TextView professionalInfoActivityTvSearchKeyword;
    @BindView(R.id.professionalInfoActivityTvCompanyNameTitle)
    public FincasysTextView professionalInfoActivityTvCompanyNameTitle;
    @BindView(R.id.professionalInfoActivityDesignationTitle)
    public FincasysTextView professionalInfoActivityDesignationTitle;
    @BindView(R.id.professionalInfoActivityTvCmpAddressTitle)
    public FincasysTextView professionalInfoActivityTvCmpAddressTitle;
    @BindView(R.id.professionalInfoActivityTvContactNumberTitle)
    public FincasysTextView professionalInfoActivityTvContactNumberTitle;
    @BindView(R.id.professionalInfoActivityTvEmailAddressTitle)
    public FincasysTextView professionalInfoActivityTvEmailAddressTitle;
    @BindView(R.id.professionalInfoActivityTvComanyWebsite)
    public FincasysTextView professionalInfoActivityTvComanyWebsite;
    @BindView(R.id.professionalInfoActivityTvKeyWordTitle)
    public FincasysTextView professionalInfoActivityTvKeyWordTitle;
    @BindView(R.id.professionalInfoActivityTvMaxFiveKeyword)
    public FincasysTextView professionalInfoActivityTvMaxFiveKeyword;
    @BindView(R.id.professionalInfoActivityTvSearchKeywordTitle)
    public FincasysTextView professionalInfoActivityTvSearchKeywordTitle;
    @BindView(R.id.professionalInfoActivityTv_descibe)
    public TextView professionalInfoActivityTv_descibe;
    @BindView(R.id.professionalInfoActivityLin_describe_info)
    public LinearLayout professionalInfoActivityLin_describe_info;
    @BindView(R.id.professionalInfoActivityTvMoreAboutProfessionTitle)
    public FincasysTextView professionalInfoActivityTvMoreAboutProfessionTitle;

    @BindView(R.id.professionalInfoActivityLin_company_info)
    public LinearLayout professionalInfoActivityLin_company_info;
    @BindView(R.id.professionalInfoActivityLin_pro_info)
    public LinearLayout professionalInfoActivityLin_pro_info;
    @BindView(R.id.professionalInfoActivityTv_company_name)
    public TextView professionalInfoActivityTv_company_name;
    @BindView(R.id.professionalInfoActivityTv_profession_info)
    public TextView professionalInfoActivityTv_profession_info;

    @BindView(R.id.professionalInfoActivityTvBusinessType)
    public FincasysTextView professionalInfoActivityTvBusinessType;
    @BindView(R.id.professionalInfoActivityTvBroTitle)
    public FincasysTextView professionalInfoActivityTvBroTitle;
    @BindView(R.id.professionalInfoActivityTvBro)
    public FincasysTextView professionalInfoActivityTvBro;
    @BindView(R.id.professionalInfoActivityLin_keyword_info)
    public LinearLayout professionalInfoActivityLin_keyword_info;
    @BindView(R.id.professionalInfoActivityLin_profession_type)
    public LinearLayout professionalInfoActivityLin_profession_type;
    @BindView(R.id.professionalInfoActivityTvBusinessTypeValue)
    public TextView professionalInfoActivityTvBusinessTypeValue;
    /**
     * Most recent parsed reply from getAbout, whatever its status; null until the first reply
     * arrives. The brochure and visiting-card click handlers read this field when clicked, not
     * when installed, so a later reload changes what they open.
     */
    public ProfessionalDetailResponse professionalDetailResponse = null;
    /**
     * JSON of the last successful reply, re-serialized from the parsed object by Gson and handed
     * to BusinessCardActivity by the share button. It stays null until a success, and a later
     * non-success reply does not clear it.
     */
    public String data;
    @BindView(R.id.tvSocial_link)
    public FincasysTextView tvSocial_link;
    @BindView(R.id.img_insta)
    public ImageView img_insta;
    @BindView(R.id.img_linkedIn)
    public ImageView img_linkedIn;
    @BindView(R.id.img_youtube)
    public ImageView img_youtube;
    @BindView(R.id.img_twitter)
    public ImageView img_twitter;
    @BindView(R.id.img_facebook)
    public ImageView img_facebook;
    @BindView(R.id.tv_lat_long)
    public FincasysTextView tv_lat_long;
    @BindView(R.id.iv_map)
    public ImageView iv_map;
    @BindView(R.id.lin_lat_long)
    public LinearLayout lin_lat_long;

    @BindView(R.id.iv_visit_card)
    public ImageView iv_visit_card;
    @BindView(R.id.tv_visit_card)
    public FincasysTextView tv_visit_card;
    @BindView(R.id.lin_visit_card)
    public LinearLayout lin_visit_card;

    @BindView(R.id.lin_brochure)
    public LinearLayout lin_brochure;
    /**
     * Social links copied from the reply when non-empty. The click listeners read these fields
     * rather than the reply. A click on a full link without "https:" rewrites the field with the
     * prefix, so later clicks reuse the prefixed form.
     */
    private String facebook;
    private String intagram;
    private String youtube;
    private String twitter;
    private String linkedin;

    /**
     * Takes everything after the last '/'. For "docs/2/brochure.pdf", lastIndexOf gives 6, so the
     * substring starts at 7 and the result is "brochure.pdf". With no '/', lastIndexOf is -1, and
     * adding 1 gives 0, so the whole string comes back. A trailing '/' gives an empty string, and
     * a null url throws NullPointerException.
     */
    public static String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Fetches the professional details and rebuilds the screen from them. It runs on every
     * onResume, so each pass re-installs listeners and overwrites the cached preference keys. The
     * call goes through getCallSociety with the society, user, unit and language ids stored in
     * preferenceManager. It runs on Schedulers.io, and every callback is delivered on the Android
     * main thread so that it may touch views.
     */
    private void initData() {
        ps_bar.setVisibility(View.VISIBLE);
        getCallSociety().getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Nothing to do on completion; all UI updates happen in onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    // Any failure of the request, whatever its cause, is shown as the empty state
                    // plus a localized no-connection toast. The progress bar is hidden first so it
                    // does not stay on screen over the empty state.
                    @Override
                    public void onError(Throwable e) {
                        ps_bar.setVisibility(View.GONE);
                        professionalInfoActivityLlData.setVisibility(View.GONE);
                        professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);

                        Tools.toast(PrimaryUserProfessionalInfoActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                    }

                    // Receives one encoded reply string. It is passed through GzipUtils.decrypt,
                    // and the result is parsed by Gson. Only a status equal, ignoring case, to
                    // VariableBag.SUCCESS_CODE fills the screen; any other status shows the empty
                    // state.
                    @Override
                    public void onNext(String dataS) {
                        try {
                            // Assigned before the status check, so the field holds this reply even
                            // when it is not a success. A malformed body, or a null status
                            // reaching getStatus().equalsIgnoreCase, throws, and control lands in
                            // the catch at the end of this method.
                            professionalDetailResponse = new Gson().fromJson(GzipUtils.decrypt(dataS), ProfessionalDetailResponse.class);
                            ps_bar.setVisibility(View.GONE);
                            if (professionalDetailResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Shows the data section and hides the empty state before filling
                                // them, so a success after an earlier failure replaces the empty
                                // state.
                                professionalInfoActivityLlData.setVisibility(View.VISIBLE);
                                professionalInfoActivityTvNoDate.setVisibility(View.GONE);
                                // data is rebuilt from the parsed object, not copied from the raw
                                // reply. It therefore carries only the fields
                                // ProfessionalDetailResponse declares, and Gson's default
                                // serializer leaves out null fields.
                                data = new Gson().toJson(professionalDetailResponse);

                                // Cached JSON for the business-card screen. The non-success branch
                                // writes an empty string to this same key.
                                preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, data);

                                preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());
                                // Each value from here on is written twice: under a literal key
                                // and under a VariableBag constant. Readers of either key get the
                                // same value, so removing or renaming one write leaves the other
                                // key holding data from an older load.
                                preferenceManager.setKeyValueString("empCname", professionalDetailResponse.getCompanyName());
                                preferenceManager.setKeyValueString(VariableBag.Company_Name, professionalDetailResponse.getCompanyName());

                                preferenceManager.setKeyValueString("empDesing", professionalDetailResponse.getDesignation());
                                preferenceManager.setKeyValueString(VariableBag.Designation, professionalDetailResponse.getDesignation());

                                preferenceManager.setKeyValueString("empCnumber", professionalDetailResponse.getCompanyContactNumber());
                                preferenceManager.setKeyValueString(VariableBag.Company_Number, professionalDetailResponse.getCompanyContactNumber());

                                preferenceManager.setKeyValueString("empAdd", professionalDetailResponse.getCompanyAddress());
                                preferenceManager.setKeyValueString(VariableBag.Company_Address, professionalDetailResponse.getCompanyAddress());

                                preferenceManager.setKeyValueString("BuSubCat", professionalDetailResponse.getBusiness_categories_sub());
                                preferenceManager.setKeyValueString(VariableBag.Business_type, professionalDetailResponse.getBusiness_categories_sub());

                                preferenceManager.setKeyValueString("profOther", professionalDetailResponse.getProfessionalOther());
                                preferenceManager.setKeyValueString(VariableBag.Business_type_other, professionalDetailResponse.getProfessionalOther());

                                preferenceManager.setKeyValueString("userProfEmail", professionalDetailResponse.getCompanyEmail());
                                preferenceManager.setKeyValueString(VariableBag.Company_Email, professionalDetailResponse.getCompanyEmail());
                                // USER_EMAIL comes from getUserEmail, not from the company email
                                // stored just above. The email row on screen also shows this user
                                // email.
                                preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, professionalDetailResponse.getUserEmail());

                                // The stored latitude and longitude are read back from preferences
                                // when the map thumbnail is drawn further down, so these two
                                // writes must happen before that call.
                                preferenceManager.setKeyValueString(VariableBag.Company_lat, professionalDetailResponse.getPlotLattitude());
                                preferenceManager.setKeyValueString(VariableBag.Company_lang, professionalDetailResponse.getPlotLongitude());

                                preferenceManager.setKeyValueString("companyWebsite", professionalDetailResponse.getCompanyWebsite());
                                preferenceManager.setKeyValueString(VariableBag.Company_Website, professionalDetailResponse.getCompanyWebsite());

                                preferenceManager.setKeyValueString("searchKeyword", professionalDetailResponse.getSearchKeyword());
                                preferenceManager.setKeyValueString(VariableBag.KEY_WORDS, professionalDetailResponse.getSearchKeyword());

                                preferenceManager.setKeyValueString("companyLogo", professionalDetailResponse.getCompanyLogo());
                                preferenceManager.setKeyValueString(VariableBag.Company_Logo, professionalDetailResponse.getCompanyLogo());

                                preferenceManager.setKeyValueString("companyLogoOld", professionalDetailResponse.getCompanyLogoOld());
                                preferenceManager.setKeyValueString(VariableBag.Company_Logo_Old, professionalDetailResponse.getCompanyLogoOld());

                                // Brochure and visiting card are stored only under their
                                // VariableBag keys, with no literal-key twin.
                                preferenceManager.setKeyValueString(VariableBag.Company_brochure, professionalDetailResponse.getCompanyBrochure());

                                preferenceManager.setKeyValueString(VariableBag.Company_visitCard, professionalDetailResponse.getVisitingCard());

                                // The logo view's visibility follows getCompanyLogoOld, while the
                                // image drawn into it comes from getCompanyLogo. A null, empty or
                                // whitespace-only value hides the view; for example "  " trims to
                                // "", so the view is hidden.
                                if (professionalDetailResponse.getCompanyLogoOld() == null || (professionalDetailResponse.getCompanyLogoOld().trim().isEmpty() && professionalDetailResponse.getCompanyLogoOld().trim().length() <= 0)) {
                                    professionalInfoActivityIvCompanyLogo.setVisibility(View.GONE);
                                } else {
                                    professionalInfoActivityIvCompanyLogo.setVisibility(View.VISIBLE);
                                }

                                // Concatenating with "" turns a null field into the text "null"
                                // instead of throwing. The same holds for every "" + value
                                // assignment below.
                                professionalInfoActivityTvMoreAboutProfession.setText("" + professionalDetailResponse.getEmploymentDescription());
                                preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());
                                // Loads the company logo into the view through Tools, even when
                                // the check above has already set the view to GONE.
                                Tools.displayImageBanner(PrimaryUserProfessionalInfoActivity.this, professionalInfoActivityIvCompanyLogo, professionalDetailResponse.getCompanyLogo());
                                // Makes every section header and group visible, undoing anything
                                // showLess hid.
                                showMore();
                                professionalInfoActivityTvCompanyName.setText("" + professionalDetailResponse.getCompanyName());
                                professionalInfoActivityTvDesignation.setText("" + professionalDetailResponse.getDesignation());
                                professionalInfoActivityTvCompanyAddress.setText("" + professionalDetailResponse.getCompanyAddress());
                                professionalInfoActivityTvContactNo.setText("" + professionalDetailResponse.getCompanyContactNumber());
                                professionalInfoActivityTvEmailAddress.setText("" + professionalDetailResponse.getUserEmail());
                                professionalInfoActivityTvWebsite.setText("" + professionalDetailResponse.getCompanyWebsite());
                                professionalInfoActivityTvSearchKeyword.setText("" + professionalDetailResponse.getSearchKeyword());

                                // All five link keys are written only when the facebook link is
                                // non-null. When it is null, the other four keys keep whatever an
                                // earlier load stored, even if this reply carries values for them.
                                if (professionalDetailResponse.getCompany_facebook_link() != null) {
                                    preferenceManager.setKeyValueString(VariableBag.COMPANY_FACEBOOK_LINK, professionalDetailResponse.getCompany_facebook_link());
                                    preferenceManager.setKeyValueString(VariableBag.COMPANY_INSTA_LINK, professionalDetailResponse.getCompany_instagram_link());
                                    preferenceManager.setKeyValueString(VariableBag.COMPANY_LINKEDIN_LINK, professionalDetailResponse.getCompany_linked_in_link());
                                    preferenceManager.setKeyValueString(VariableBag.COMPANY_TWITTER_LINK, professionalDetailResponse.getCompany_twitter_link());
                                    preferenceManager.setKeyValueString(VariableBag.COMPANY_YOUTUBE_LINK, professionalDetailResponse.getCompany_youtube_link());
                                }

                                // Each of the five social icons follows the same shape. A
                                // non-null, non-empty link shows the enabled drawable and installs
                                // a click handler; otherwise the disabled drawable is shown. A new
                                // listener replaces the previous one each time the enabled branch
                                // runs.
                                if (professionalDetailResponse.getCompany_facebook_link() != null && !professionalDetailResponse.getCompany_facebook_link().equalsIgnoreCase("")) {
                                    facebook = professionalDetailResponse.getCompany_facebook_link();
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_facebook, R.drawable.enable_facebook);
                                    img_facebook.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View arg0) {
                                            try {
                                                // Checked again at click time because the handler
                                                // reads the field, not the reply, and the field can
                                                // be reassigned.
                                                if (facebook.isEmpty())
                                                    return;

                                                // A link containing the site's domain is treated as
                                                // a full URL, and if Tools.isValidUrl rejects it the
                                                // click does nothing. Any other value is treated as
                                                // a profile handle and appended to the site's web
                                                // address.
                                                if (facebook.contains("facebook.com")) {
                                                    if (Tools.isValidUrl(facebook)) {
                                                        if (facebook.contains("https:"))
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                                        else {
                                                            facebook = "https://" + facebook;
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                                                        }
                                                    }
                                                } else {
                                                    // getPackageInfo throws NameNotFoundException when
                                                    // the app's package is absent. That jumps to the
                                                    // catch, which opens the handle as a plain web page
                                                    // instead. When the package is present, the handle
                                                    // is appended to the web profile address and wrapped
                                                    // in the app's facewebmodal deep link.
                                                    try {
                                                        // Open through the Facebook app when it is installed
                                                        getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                                        String urlFb = "https://www.facebook.com/" + facebook;
                                                        Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + urlFb));
                                                        startActivity(fbIntent);
                                                    } catch (Exception e) {
                                                        String urlFb = "https://facebook.com/" + facebook;
                                                        Intent fbIntent = new Intent(Intent.ACTION_VIEW);
                                                        fbIntent.setData(Uri.parse(urlFb));
                                                        startActivity(fbIntent);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(PrimaryUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                } else
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_facebook, R.drawable.disable_facebook);

                                // Same enable/disable pattern as the facebook icon, keyed on the
                                // instagram link.
                                if (professionalDetailResponse.getCompany_instagram_link() != null && !professionalDetailResponse.getCompany_instagram_link().equalsIgnoreCase("")) {
                                    intagram = professionalDetailResponse.getCompany_instagram_link();
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_insta, R.drawable.enable_instagram);
                                    img_insta.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View arg0) {
                                            try {

                                                if (intagram.isEmpty())
                                                    return;

                                                if (intagram.contains("instagram.com")) {
                                                    if (Tools.isValidUrl(intagram)) {
                                                        if (intagram.contains("https:"))
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                                        else {
                                                            intagram = "https://" + intagram;
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intagram)));
                                                        }
                                                    }
                                                } else {
                                                    // The "_u/" path together with setPackage sends the
                                                    // intent only to the instagram app. When no such app
                                                    // handles it, the ActivityNotFoundException falls
                                                    // through to the ordinary profile address without
                                                    // "_u/", which a browser can open.
                                                    Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                                                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                                                    likeIng.setPackage("com.instagram.android");

                                                    try {
                                                        startActivity(likeIng);
                                                    } catch (ActivityNotFoundException e) {
                                                        PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("https://instagram.com/" + intagram)));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(PrimaryUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                } else
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_insta, R.drawable.disable_instagram);
                                // Same enable/disable pattern for the LinkedIn link.
                                if (professionalDetailResponse.getCompany_linked_in_link() != null && !professionalDetailResponse.getCompany_linked_in_link().equalsIgnoreCase("")) {
                                    linkedin = professionalDetailResponse.getCompany_linked_in_link();
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_linkedIn, R.drawable.enable_linkedin);
                                    img_linkedIn.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View arg0) {
                                            try {
                                                if (linkedin.isEmpty())
                                                    return;

                                                if (linkedin.contains("linkedin.com")) {
                                                    if (Tools.isValidUrl(linkedin)) {
                                                        if (linkedin.contains("https:"))
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                                        else {
                                                            linkedin = "https://" + linkedin;
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)));
                                                        }
                                                    }

                                                } else {
                                                    String url = "https://www.linkedin.com/in/" + linkedin;
                                                    PackageManager pm = getPackageManager();
                                                    boolean app_installed;
                                                    // Unlike the facebook branch, installation is
                                                    // checked up front with isPackageInstalled instead
                                                    // of by catching getPackageInfo inline.
                                                    app_installed = isPackageInstalled(pm, "com.linkedin.android");
                                                    if (app_installed) {
                                                        try {
                                                            // The intent targets only the LinkedIn package and
                                                            // adds FLAG_ACTIVITY_NEW_TASK. Any exception from
                                                            // starting it falls back to the web profile URL
                                                            // built above.
                                                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse("linkedin://" + linkedin));
                                                            intent.setPackage("com.linkedin.android");
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(intent);
                                                        } catch (Exception e) {
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse(url)));
                                                        }
                                                    } else
                                                        PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse(url)));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(PrimaryUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                } else
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_linkedIn, R.drawable.disable_linkedin);
                                // YouTube follows the same pattern, except that a full link is
                                // recognised by either of two domains.
                                if (professionalDetailResponse.getCompany_youtube_link() != null && !professionalDetailResponse.getCompany_youtube_link().equalsIgnoreCase("")) {
                                    youtube = professionalDetailResponse.getCompany_youtube_link();
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_youtube, R.drawable.youtube);
                                    img_youtube.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View arg0) {
                                            try {

                                                if (youtube.isEmpty())
                                                    return;

                                                if (youtube.contains("youtube.com") || youtube.contains("youtu.be")) {
                                                    if (Tools.isValidUrl(youtube)) {
                                                        if (youtube.contains("https:"))
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                                                        else {
                                                            youtube = "https://" + youtube;
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                                                        }
                                                    }
                                                } else {
                                                    // A non-URL value is treated as a path under the
                                                    // site's root. The app is tried first when its
                                                    // package is installed; otherwise the browser gets
                                                    // this web URL.
                                                    String url = "https://youtube.com/" + youtube;
                                                    PackageManager pm = getPackageManager();
                                                    boolean app_installed;
                                                    app_installed = isPackageInstalled(pm, "com.google.android.youtube");
                                                    if (app_installed) {
                                                        try {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse("youtube://" + youtube));
                                                            intent.setPackage("com.google.android.youtube");
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(intent);
                                                        } catch (Exception e) {
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse(url)));
                                                        }
                                                    } else
                                                        PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse(url)));

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(PrimaryUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                } else
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_youtube, R.drawable.disable_youtube);
                                // Twitter uses the same enable/disable and app-or-browser pattern
                                // as the LinkedIn and YouTube icons.
                                if (professionalDetailResponse.getCompany_twitter_link() != null && !professionalDetailResponse.getCompany_twitter_link().equalsIgnoreCase("")) {
                                    twitter = professionalDetailResponse.getCompany_twitter_link();
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_twitter, R.drawable.enable_twitter);
                                    img_twitter.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View arg0) {
                                            try {
                                                if (twitter.isEmpty())
                                                    return;
                                                if (twitter.contains("twitter.com")) {
                                                    if (Tools.isValidUrl(twitter)) {
                                                        if (twitter.contains("https:"))
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
                                                        else {
                                                            twitter = "https://" + twitter;
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
                                                        }
                                                    }
                                                } else {
                                                    // Web fallback for a bare handle, used when the app
                                                    // package is missing or starting the app intent
                                                    // throws.
                                                    String url = "https://twitter.com/" + twitter;
                                                    PackageManager pm = getPackageManager();
                                                    boolean app_installed;
                                                    app_installed = isPackageInstalled(pm, "com.twitter.android");
                                                    if (app_installed) {
                                                        try {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse("linkedin://" + twitter));
                                                            intent.setPackage("com.twitter.android");
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(intent);
                                                        } catch (Exception e) {
                                                            PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse(url)));
                                                        }
                                                    } else
                                                        PrimaryUserProfessionalInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse(url)));

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Toast.makeText(PrimaryUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                } else
                                    Tools.displayImageOriginal(PrimaryUserProfessionalInfoActivity.this, img_twitter, R.drawable.disable_twitter);


                                // professionalOther wins only when its trimmed length exceeds 1. A
                                // single character such as "X" has length 1, so the sub-category
                                // text from getBusiness_categories_sub is shown instead.
                                if (professionalDetailResponse.getProfessionalOther() != null && professionalDetailResponse.getProfessionalOther().trim().length() > 1) {
                                    professionalInfoActivityTvBusinessTypeValue.setText("" + professionalDetailResponse.getProfessionalOther());
                                } else {
                                    professionalInfoActivityTvBusinessTypeValue.setText("" + professionalDetailResponse.getBusiness_categories_sub());
                                }
                                // Only latitude is checked. The map image is built from the two
                                // values just stored in preferences, joined as "lat,long", for
                                // example "23.02,72.57". An empty or null latitude hides the whole
                                // location row.
                                if (professionalDetailResponse.getPlotLattitude() != null && professionalDetailResponse.getPlotLattitude().length() > 0) {
                                    Tools.viewImageFromLatLong(PrimaryUserProfessionalInfoActivity.this, iv_map, preferenceManager.getKeyValueString(VariableBag.Company_lat) + "," + preferenceManager.getKeyValueString(VariableBag.Company_lang));
                                    lin_lat_long.setVisibility(View.VISIBLE);
                                } else {
                                    lin_lat_long.setVisibility(View.GONE);
                                }
                                // A non-empty brochure value shows its file name as marquee text,
                                // and a click opens the full value with ACTION_VIEW. Name
                                // extraction sits in its own try, so a failure there still lets
                                // the click handler be installed.
                                if (professionalDetailResponse.getCompanyBrochure() != null && professionalDetailResponse.getCompanyBrochure().length() > 0) {
                                    try {
                                        professionalInfoActivityTvBro.setTextWithMarquee(getFileNameFromUrl(professionalDetailResponse.getCompanyBrochure()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    professionalInfoActivityTvBro.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            // The brochure value is read from the field at click
                                            // time, not from the reply that installed this
                                            // handler.
                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                            i.setData(Uri.parse(professionalDetailResponse.getCompanyBrochure()));
                                            startActivity(i);
                                        }
                                    });
                                } else {
                                    // With no brochure, the label shows a message and loses the
                                    // click listener of an earlier pass.
                                    professionalInfoActivityTvBro.setText(preferenceManager.getJSONKeyStringObject("no_brochure_available"));
                                    professionalInfoActivityTvBro.setOnClickListener(null);
                                }
                                // The visiting-card row appears only for a non-empty value.
                                // Tapping the image opens it in an ImageViewFragment dialog tagged
                                // "dialogPop".
                                if (professionalDetailResponse.getVisitingCard() != null && professionalDetailResponse.getVisitingCard().length() > 0) {
                                    lin_visit_card.setVisibility(View.VISIBLE);
                                    Tools.displayImageBanner(PrimaryUserProfessionalInfoActivity.this, iv_visit_card, "" + professionalDetailResponse.getVisitingCard());
                                    iv_visit_card.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            // The card value is read from the field when tapped,
                                            // so it reflects the latest reply.
                                            ImageViewFragment imageViewFragment = new ImageViewFragment(professionalDetailResponse.getVisitingCard(), false);
                                            imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                                        }
                                    });
                                } else {
                                    lin_visit_card.setVisibility(View.GONE);
                                }
                            } else {
                                // Non-success status: tools.stopLoading is called, the empty state
                                // replaces the data section, and the cached business-card JSON is
                                // cleared. The data field and all other cached keys keep their
                                // earlier values.
                                tools.stopLoading();
                                professionalInfoActivityLlData.setVisibility(View.GONE);
                                professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);
                                preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, "");
                            }
                        } catch (Exception e) {
                            // Any exception while decoding, parsing or filling the views is
                            // wrapped in a RuntimeException and rethrown from onNext.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // Function to check if the package is installed
    private boolean isPackageInstalled(PackageManager pm, String packagename) {
        try {
            // Flag 0 asks for no extra package details. Only NameNotFoundException maps to false;
            // any other exception propagates to the caller, which here is inside a click handler's
            // try.
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Fills every static label from localized strings that preferenceManager holds by key; the
     * trailing comments give each key's meaning. It runs once from onViewReady, before any data
     * arrives.
     */
    private void setData() {
        professionalInfoActivityTv_profession_info.setText(preferenceManager.getJSONKeyStringObject("professional_info"));// Professional Info
        professionalInfoActivityTvBusinessType.setText(preferenceManager.getJSONKeyStringObject("business_type"));
        professionalInfoActivityTv_company_name.setText(preferenceManager.getJSONKeyStringObject("company_info"));// Company Info
        professionalInfoActivityTvCompanyNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));// Company Name
        professionalInfoActivityDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));// Designation
        professionalInfoActivityTvEmailAddressTitle.setText(preferenceManager.getJSONKeyStringObject("email_address")); // Email Address
        professionalInfoActivityTvComanyWebsite.setText(preferenceManager.getJSONKeyStringObject("company_website")); // Website

        professionalInfoActivityTvCmpAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address")); // Address
        professionalInfoActivityTvContactNumberTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number")); // Contact Number


        professionalInfoActivityTvKeyWordTitle.setText(preferenceManager.getJSONKeyStringObject(".")); // keyword
        professionalInfoActivityTvMaxFiveKeyword.setText(preferenceManager.getJSONKeyStringObject("keyword")); // max 5 keyword
        professionalInfoActivityTvSearchKeywordTitle.setText(preferenceManager.getJSONKeyStringObject("search_keyword")); // search keyword


        professionalInfoActivityTv_descibe.setText(preferenceManager.getJSONKeyStringObject("describe"));
        professionalInfoActivityTvMoreAboutProfessionTitle.setText(preferenceManager.getJSONKeyStringObject("more_about_profession")); // more about professional

        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));
        professionalInfoActivityTvBroTitle.setText(preferenceManager.getJSONKeyStringObject("brochure"));
        tvSocial_link.setText(preferenceManager.getJSONKeyStringObject("social_account_link"));
    }

    /**
     * GONE removes the view from layout, so neighbouring sections close the gap; INVISIBLE would
     * keep the space.
     */
    private void setHideVisible(View v) {
        v.setVisibility(View.GONE);
    }

    private void setVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Compact layout: keeps the profession and describe sections and hides the business-type,
     * company and keyword groups. showMore turns those hidden groups back on.
     */
    private void showLess() {
        setVisible(professionalInfoActivityTv_profession_info);
        setVisible(professionalInfoActivityLin_pro_info);
        setHideVisible(professionalInfoActivityLin_profession_type);
        setHideVisible(professionalInfoActivityTv_company_name);
        setHideVisible(professionalInfoActivityLin_company_info);
        setHideVisible(professionalInfoActivityLin_keyword_info);
        setVisible(professionalInfoActivityTv_descibe);
        setVisible(professionalInfoActivityLin_describe_info);
    }

    /**
     * Shows all eight section headers and groups; initData calls it after each successful load.
     */
    private void showMore() {
        setVisible(professionalInfoActivityTv_profession_info);
        setVisible(professionalInfoActivityLin_pro_info);
        setVisible(professionalInfoActivityLin_profession_type);
        setVisible(professionalInfoActivityTv_company_name);
        setVisible(professionalInfoActivityLin_company_info);
        setVisible(professionalInfoActivityLin_keyword_info);
        setVisible(professionalInfoActivityTv_descibe);
        setVisible(professionalInfoActivityLin_describe_info);
    }

    @Override
    public int getContentView() {
        // Every @BindView id above must exist in this layout.
        return R.layout.activity_primary_user_professional_info;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. The keyboard is hidden before
        // finish so it does not stay open over the previous screen, and the item is still passed
        // to super.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the edit screen shows the saved changes
        // without extra wiring.
        initData();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Stores this instance in a static field of Delegate.
        Delegate.primaryUserProfessionalInfoActivity = this;
        // Must run before getSupportActionBar below, which returns the bar installed from toolBar;
        // without it that call returns null.
        setupToolbar();
        // Labels are filled here once, while initData, started from onResume, fills the values on
        // each resume.
        setData();
        // Title text comes from the localized key and is passed through Tools.toCamelCase.
        getSupportActionBar().setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("professional_information")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));

    }

    private void setupToolbar() {
        setSupportActionBar(toolBar);
    }

    @OnClick(R.id.professionalInfoActivityFabEdit)
    public void professionalInfoActivityFabEdit() {
        // Opens the edit screen with the about-self text under extra "str". That text is the
        // employment description saved by the last successful load.
        Intent editProfessionInfo = new Intent(PrimaryUserProfessionalInfoActivity.this, PrimaryUserEditProfessionInfoActivity.class);
        editProfessionInfo.putExtra("str", preferenceManager.getAboutSelf());
        startActivity(editProfessionInfo);
    }

    @OnClick(R.id.professionalInfoActivityFabShare)
    public void professionalInfoActivityFabShare() {
        Intent it = new Intent(PrimaryUserProfessionalInfoActivity.this, BusinessCardActivity.class);
        // Sends the JSON in data under extra "data". Before any successful load it is null, and
        // after a non-success reply it still holds the previous success.
        it.putExtra("data", data);
        startActivity(it);
    }
}
