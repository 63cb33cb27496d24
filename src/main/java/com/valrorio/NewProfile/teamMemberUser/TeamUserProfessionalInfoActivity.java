/*
 * Shows a team member's professional details fetched from the server, on a screen whose labels are
 * localized strings looked up by key through preferenceManager. onViewReady sets up the toolbar
 * and static labels through setData. onResume calls initData every time the screen comes to the
 * front. initData requests the record on an io thread, decodes it with GzipUtils and Gson on the
 * main thread, fills the views, caches each field in preferences and wires the social, brochure
 * and visiting-card click handlers. The whole response is also serialized into the data field,
 * which the share button passes to BusinessCardActivity.
 */
package com.valrorio.NewProfile.teamMemberUser;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Read-only professional profile screen. Its views are bound by ButterKnife through the base
 * class, and its contents are rebuilt on each resume from the getAbout response. Shared state
 * between the load and the click handlers lives in the fields data, professionalDetailResponse and
 * the five social link strings.
 */
public class TeamUserProfessionalInfoActivity extends BaseActivityClass {


    @BindView(R.id.rel_root)
    public CoordinatorLayout rel_root;


    @BindView(R.id.toolBar)
    public Toolbar toolBar;


    /**
     * Label views of type FincasysTextView get their text in setData from localized keys, while
     * the plain TextView siblings receive values from the server response in initData.
     */
    @BindView(R.id.professionalInfoActivityDesignationTitle)
    public FincasysTextView professionalInfoActivityDesignationTitle;

    @BindView(R.id.professionalInfoActivityIvCompanyLogo)
    public ImageView professionalInfoActivityIvCompanyLogo;

    @BindView(R.id.professionalInfoActivityTv_profession_info)
    public TextView professionalInfoActivityTv_profession_info;

    /**
     * The LinearLayout section containers bound from here on are the groups that showMore and
     * showLess switch between VISIBLE and GONE.
     */
    @BindView(R.id.professionalInfoActivityLin_pro_info)
    public LinearLayout professionalInfoActivityLin_pro_info;

    @BindView(R.id.professionalInfoActivityTvBusinessType)
    public FincasysTextView professionalInfoActivityTvBusinessType;

    @BindView(R.id.professionalInfoActivityTvBusinessTypeValue)
    public TextView professionalInfoActivityTvBusinessTypeValue;


    @BindView(R.id.professionalInfoActivityLin_profession_type)
    public LinearLayout professionalInfoActivityLin_profession_type;


    @BindView(R.id.professionalInfoActivityTv_company_name)
    public TextView professionalInfoActivityTv_company_name;

    @BindView(R.id.professionalInfoActivityLin_company_info)
    public LinearLayout professionalInfoActivityLin_company_info;

    @BindView(R.id.professionalInfoActivityTvCompanyNameTitle)
    public FincasysTextView professionalInfoActivityTvCompanyNameTitle;

    @BindView(R.id.professionalInfoActivityTvCompanyName)
    public TextView professionalInfoActivityTvCompanyName;

    @BindView(R.id.professionalInfoActivityTvDesignation)
    public TextView professionalInfoActivityTvDesignation;

    @BindView(R.id.professionalInfoActivityTvEmailAddressTitle)
    public FincasysTextView professionalInfoActivityTvEmailAddressTitle;

    @BindView(R.id.professionalInfoActivityTvEmailAddress)
    public TextView professionalInfoActivityTvEmailAddress;


    @BindView(R.id.professionalInfoActivityTvComanyWebsite)
    public FincasysTextView professionalInfoActivityTvComanyWebsite;

    @BindView(R.id.professionalInfoActivityTvWebsite)
    public TextView professionalInfoActivityTvWebsite;
    @BindView(R.id.professionalInfoActivityTvCmpAddressTitle)
    public FincasysTextView professionalInfoActivityTvCmpAddressTitle;

    @BindView(R.id.professionalInfoActivityTvCompanyAddress)
    public TextView professionalInfoActivityTvCompanyAddress;

    @BindView(R.id.professionalInfoActivityTvContactNumberTitle)
    public FincasysTextView professionalInfoActivityTvContactNumberTitle;

    @BindView(R.id.professionalInfoActivityTvContactNo)
    public TextView professionalInfoActivityTvContactNo;

    @BindView(R.id.professionalInfoActivityTvKeyWordTitle)
    public FincasysTextView professionalInfoActivityTvKeyWordTitle;

    /**
     * Holds the localized hint about the keyword limit; the keywords themselves go into
     * professionalInfoActivityTvSearchKeyword.
     */
    @BindView(R.id.professionalInfoActivityTvMaxFiveKeyword)
    public FincasysTextView professionalInfoActivityTvMaxFiveKeyword;

    @BindView(R.id.professionalInfoActivityTvSearchKeywordTitle)
    public FincasysTextView professionalInfoActivityTvSearchKeywordTitle;

    @BindView(R.id.professionalInfoActivityTvSearchKeyword)
    public TextView professionalInfoActivityTvSearchKeyword;

    @BindView(R.id.professionalInfoActivityLin_keyword_info)
    public LinearLayout professionalInfoActivityLin_keyword_info;


    @BindView(R.id.professionalInfoActivityTv_descibe)
    public TextView professionalInfoActivityTv_descibe;

    @BindView(R.id.professionalInfoActivityLin_describe_info)
    public LinearLayout professionalInfoActivityLin_describe_info;

    @BindView(R.id.professionalInfoActivityTvMoreAboutProfessionTitle)
    public FincasysTextView professionalInfoActivityTvMoreAboutProfessionTitle;

    @BindView(R.id.professionalInfoActivityTvMoreAboutProfession)
    public TextView professionalInfoActivityTvMoreAboutProfession;

    @BindView(R.id.professionalInfoActivityFabShare)
    public FloatingActionButton professionalInfoActivityFabShare;

    /**
     * JSON of the last successful ProfessionalDetailResponse, set in onNext and sent to
     * BusinessCardActivity by the share button. It stays null until a load succeeds in this
     * instance, and a later non-success response does not reset it.
     */
    public String data;

    /**
     * Message view shown in place of professionalInfoActivityLlData when the load fails or the
     * server reports a non-success status.
     */
    @BindView(R.id.professionalInfoActivityTvNoDate)
    public TextView professionalInfoActivityTvNoDate;

    @BindView(R.id.professionalInfoActivityTvBro)
    public FincasysTextView professionalInfoActivityTvBro;

    @BindView(R.id.professionalInfoActivityTvBroTitle)
    public FincasysTextView professionalInfoActivityTvBroTitle;

    /**
     * Container for all the detail sections; its visibility is toggled against
     * professionalInfoActivityTvNoDate after every load attempt.
     */
    @BindView(R.id.professionalInfoActivityLlData)
    public LinearLayout professionalInfoActivityLlData;


    /**
     * Edit icon that opens AddAboutFragment from the listener registered in setData.
     */
    @BindView(R.id.iv_about_edit)
    public ImageView iv_about_edit;
    @BindView(R.id.iv_map)
    public ImageView iv_map;
    /**
     * Visiting-card thumbnail inside lin_visit_card; lin_visit_card is hidden when the response
     * has no card URL.
     */
    @BindView(R.id.iv_visit_card)
    public ImageView iv_visit_card;
    @BindView(R.id.lin_visit_card)
    public LinearLayout lin_visit_card;
    @BindView(R.id.lin_brochure)
    public LinearLayout lin_brochure;

    //Social-media
    @BindView(R.id.img_linkedIn)
    public ImageView img_linkedIn;
    @BindView(R.id.img_facebook)
    public ImageView img_facebook;
    @BindView(R.id.img_insta)
    public ImageView img_insta;
    @BindView(R.id.img_youtube)
    public ImageView img_youtube;
    @BindView(R.id.img_twitter)
    public ImageView img_twitter;

    private String linkedin, facebook, intagram, youtube, twitter;

    @BindView(R.id.tvSocial_link)
    public FincasysTextView tvSocial_link;

    /**
     * Part of the location block. When a latitude is present, lin_lat_long is shown, this text is
     * hidden and a map image is drawn into iv_map.
     */
    @BindView(R.id.tv_lat_long)
    public FincasysTextView tv_lat_long;

    @BindView(R.id.lin_lat_long)
    public LinearLayout lin_lat_long;

    @BindView(R.id.tv_visit_card)
    public FincasysTextView tv_visit_card;


    /**
     * Returns the layout resource that the base class uses for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_team_user_professional_info;
    }


    /**
     * Returns everything after the last slash of the URL. For example, a brochure URL ending in
     * /docs/menu.pdf yields menu.pdf. A string with no slash gives lastIndexOf -1, so the
     * substring starts at 0 and the whole string comes back. A null URL throws
     * NullPointerException, which the brochure caller catches.
     */
    public static String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }


    /**
     * Runs once after the view is ready. The order matters: setSupportActionBar must come before
     * getSupportActionBar, or that call would return null and the title and up-button lines would
     * fail.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        // Publishes this instance through a static field of Delegate, so code holding that field
        // can reach the running screen.
        Delegate.teamUserProfessionalInfoActivity = this;
        // Fills only the static labels and the edit listener; the server data arrives later
        // through onResume and initData.
        setData();
        getSupportActionBar().setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("professional_information")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));

    }

    /**
     * The toolbar up arrow hides the soft keyboard and closes the screen. The item still goes to
     * the superclass, so other menu items keep their default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets each label from its localized key, then wires the about-edit icon. Keeping this apart
     * from initData means labels are set once, while data values are refreshed on every resume.
     */
    private void setData() {
        professionalInfoActivityTv_profession_info.setText(preferenceManager.getJSONKeyStringObject("professional_info"));
        professionalInfoActivityTvBusinessType.setText(preferenceManager.getJSONKeyStringObject("business_type"));
        professionalInfoActivityTv_company_name.setText(preferenceManager.getJSONKeyStringObject("company_info"));
        professionalInfoActivityTvCompanyNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        professionalInfoActivityDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        professionalInfoActivityTvEmailAddressTitle.setText(preferenceManager.getJSONKeyStringObject("email_address"));
        professionalInfoActivityTvComanyWebsite.setText(preferenceManager.getJSONKeyStringObject("company_website"));
        professionalInfoActivityTvCmpAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        professionalInfoActivityTvContactNumberTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number"));
        professionalInfoActivityTvKeyWordTitle.setText(preferenceManager.getJSONKeyStringObject("."));
        professionalInfoActivityTvMaxFiveKeyword.setText(preferenceManager.getJSONKeyStringObject("max_5_keywords"));
        professionalInfoActivityTvSearchKeywordTitle.setText(preferenceManager.getJSONKeyStringObject("keyword"));
        professionalInfoActivityTv_descibe.setText(preferenceManager.getJSONKeyStringObject("describe"));
        professionalInfoActivityTvMoreAboutProfessionTitle.setText(preferenceManager.getJSONKeyStringObject("more_about_profession"));
        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));
        professionalInfoActivityTvBroTitle.setText(preferenceManager.getJSONKeyStringObject("brochure"));
        tvSocial_link.setText(preferenceManager.getJSONKeyStringObject("social_account_link"));
        // OnSingleClickListener is used in place of a plain listener so rapid taps do not stack
        // several dialogs.
        iv_about_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is seeded with the text currently shown in the more-about field, so
                // it starts from the last loaded description. Before any load completes, that is
                // whatever the layout holds.
                DialogFragment comment = new AddAboutFragment(professionalInfoActivityTvMoreAboutProfession.getText().toString());
                comment.show(getSupportFragmentManager(), "commentDialog");
                // Non-cancelable, so tapping outside or pressing back does not dismiss it; the
                // dialog must close itself.
                comment.setCancelable(false);
            }
        });
    }


    /**
     * Reloads the profile on every resume, including the first one after onViewReady, so the
     * screen is refetched each time the user returns to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Last parsed response. The brochure and visiting-card click handlers read it at click time,
     * so they always use the most recently loaded record.
     */
    public ProfessionalDetailResponse professionalDetailResponse = null;

    /**
     * Starts the loading indicator and fires one getAbout request with the society, user, unit and
     * language ids from preferences. Every path through the subscriber stops the indicator:
     * onError does, and onNext does before the status check. Nothing guards against overlapping
     * calls, so two quick resumes issue two requests, and each updates the views when it arrives.
     */
    public void initData() {
        tools.showLoading();
        // getAbout returns a value converted with toObservable; the emitted string is the encoded
        // body that GzipUtils.decrypt turns into JSON.
        Observable<String> myObservable = getCallSociety().getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).toObservable();

        Subscriber<String> mySubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            // Any failure of the request, whatever its cause, is shown to the user as the
            // localized no-internet message, and the detail block is replaced by the no-data text.
            @Override
            public void onError(Throwable e) {

                tools.stopLoading();
                professionalInfoActivityLlData.setVisibility(View.GONE);

                professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);

                Tools.toast(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

            }

            @Override
            public void onNext(String s) {

                try {
                    // The payload is decoded before Gson parses it. A parse failure, or a null
                    // status below, lands in the catch at the end of onNext.
                    professionalDetailResponse = new Gson().fromJson(GzipUtils.decrypt(s), ProfessionalDetailResponse.class);

                    // Stopped before the status check, so the indicator clears on both the success
                    // and the non-success paths.
                    tools.stopLoading();

                    // Status is compared case-insensitively with VariableBag.SUCCESS_CODE; any
                    // other value, including a different code, takes the no-data branch.
                    if (professionalDetailResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        professionalInfoActivityLlData.setVisibility(View.VISIBLE);
                        professionalInfoActivityTvNoDate.setVisibility(View.GONE);

                        Gson gson = new Gson();
                        // The full response is serialized back to JSON. This keeps a copy for the
                        // share button and for BUSINESS_CARD_DATA in preferences, where other
                        // screens can read the card data.
                        data = gson.toJson(professionalDetailResponse);

                        preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, data);

                        // Each field below is cached under two keys, a literal key and a
                        // VariableBag constant, both holding the same value. Anything that reads
                        // either key sees the latest server value after this load.
                        preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());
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


                        // Coordinates are cached here and read back from preferences when the map
                        // image is drawn, so the map shows whatever these two keys hold.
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


                        preferenceManager.setKeyValueString(VariableBag.Company_brochure, professionalDetailResponse.getCompanyBrochure());
                        preferenceManager.setKeyValueString(VariableBag.Company_visitCard, professionalDetailResponse.getVisitingCard());


                        // Visibility of the logo view is decided by the old-logo field, while the
                        // image itself is loaded from getCompanyLogo below. A null old-logo field
                        // hides the view the same way an empty one does.
                        if (professionalDetailResponse.getCompanyLogoOld() == null || (professionalDetailResponse.getCompanyLogoOld().trim().isEmpty() && professionalDetailResponse.getCompanyLogoOld().trim().length() <= 0)) {
                            professionalInfoActivityIvCompanyLogo.setVisibility(View.GONE);

                        } else {
                            professionalInfoActivityIvCompanyLogo.setVisibility(View.VISIBLE);
                        }
                        // Appending an empty string turns a null field into the text null rather
                        // than throwing.
                        professionalInfoActivityTvMoreAboutProfession.setText(professionalDetailResponse.getEmploymentDescription() + "");
                        // The about text is cached a second time, right after the text view is
                        // filled, with the same value as the earlier call.
                        preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());
                        // The logo image is loaded from getCompanyLogo, while its visibility was
                        // set just above from getCompanyLogoOld.
                        Tools.displayImageBanner(TeamUserProfessionalInfoActivity.this, professionalInfoActivityIvCompanyLogo, professionalDetailResponse.getCompanyLogo());

                        // Expands every section, since a successful load has data for all of them.
                        showMore();


                        // These values come straight from the response. Null fields show as the
                        // text null because of the appended empty string.
                        professionalInfoActivityTvCompanyName.setText(professionalDetailResponse.getCompanyName() + "");
                        professionalInfoActivityTvDesignation.setText(professionalDetailResponse.getDesignation() + "");
                        professionalInfoActivityTvCompanyAddress.setText(professionalDetailResponse.getCompanyAddress() + "");
                        professionalInfoActivityTvContactNo.setText(professionalDetailResponse.getCompanyContactNumber() + "");
                        // The email shown here is the user's email from the response, while the
                        // value cached earlier under the email keys is the company email.
                        professionalInfoActivityTvEmailAddress.setText(professionalDetailResponse.getUserEmail() + "");
                        professionalInfoActivityTvWebsite.setText(professionalDetailResponse.getCompanyWebsite() + "");
                        professionalInfoActivityTvSearchKeyword.setText(professionalDetailResponse.getSearchKeyword() + "");



                        //**************************Social
                        // Link Team User..********************


                        if (professionalDetailResponse.getCompany_facebook_link() != null && !professionalDetailResponse.getCompany_facebook_link().equalsIgnoreCase("")) {

                            // A non-empty link switches the icon to its enabled image and installs
                            // a click handler. An empty or null link shows the disabled image and
                            // installs no handler.
                            facebook = professionalDetailResponse.getCompany_facebook_link();

                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_facebook, R.drawable.enable_facebook);//set image
                            img_facebook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (facebook.isEmpty()) {

                                        } else if (facebook.contains("facebook.com")) {
                                            if (Tools.isValidUrl(facebook)) {
                                                if (facebook.contains("https:")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                                    startActivity(intent);
                                                } else {
                                                    facebook = "https://" + facebook;
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                                    startActivity(intent);
                                                }
                                            }
                                        } else {

                                            try {

                                                // getPackageInfo throws NameNotFoundException when
                                                // the Facebook app is absent. That exception lands
                                                // in the catch below, which opens the page in a
                                                // browser instead.
                                                getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                                String url = "https://www.facebook.com/" + facebook;
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url));
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                                                webIntent.setData(Uri.parse("https://facebook.com/" + facebook));
                                                startActivity(webIntent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any failure to start an activity, for example no handler
                                        // for the intent, ends here and shows the localized
                                        // app-not-installed toast.
                                        e.printStackTrace();
                                        Toast.makeText(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        } else {
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_facebook, R.drawable.disable_facebook);//set image
                        }

                        if (professionalDetailResponse.getCompany_instagram_link() != null && !professionalDetailResponse.getCompany_instagram_link().equalsIgnoreCase("")) {

                            intagram = professionalDetailResponse.getCompany_instagram_link();
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_insta, R.drawable.enable_instagram);//set image
                            img_insta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // Same routing as the Facebook handler: a full
                                        // instagram.com URL opens directly once it passes
                                        // validation, and a bare username is handled below.
                                        if (intagram.isEmpty()) {

                                        } else if (intagram.contains("instagram.com")) {
                                            if (Tools.isValidUrl(intagram)) {
                                                if (intagram.contains("https:")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                                    startActivity(intent);
                                                } else {
                                                    // Stored back with the prefix, so repeated clicks do
                                                    // not prefix again.
                                                    intagram = "https://" + intagram;
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                                                    startActivity(intent);
                                                }
                                            }
                                        } else {
                                            Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                                            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                                            likeIng.setPackage("com.instagram.android");

                                            try {

                                                startActivity(likeIng);
                                            } catch (ActivityNotFoundException e) {
                                                startActivity(new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("https://instagram.com/" + intagram)));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });


                        } else {
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_insta, R.drawable.disable_instagram);//set image
                        }
                        if (professionalDetailResponse.getCompany_linked_in_link() != null && !professionalDetailResponse.getCompany_linked_in_link().equalsIgnoreCase("")) {

                            linkedin = professionalDetailResponse.getCompany_linked_in_link();
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_linkedIn, R.drawable.enable_linkedin);//set image
                            img_linkedIn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (linkedin.isEmpty()) {

                                        } else {
                                            if (linkedin.contains("linkedin.com")) {
                                                if (Tools.isValidUrl(linkedin)) {
                                                    if (linkedin.contains("https:")) {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                                        startActivity(intent);
                                                    } else {
                                                        linkedin = "https://" + linkedin;
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                                                        startActivity(intent);
                                                    }
                                                }
                                            } else {
                                                String urlF = "https://www.linkedin.com/in/" + linkedin;
                                                PackageManager pm = getPackageManager();
                                                if (isPackageInstalled(pm)) {


                                                    try {

                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://"+linkedin));
                                                        intent.setPackage("com.linkedin.android");
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);

                                                    } catch (Exception e) {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse(urlF));
                                                        startActivity(intent);
                                                    }

                                                } else {

                                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse(urlF));
                                                    startActivity(intent);
                                                }

                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });

                        } else {
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_linkedIn, R.drawable.disable_linkedin);//set image
                        }
                        if (professionalDetailResponse.getCompany_youtube_link() != null && !professionalDetailResponse.getCompany_youtube_link().equalsIgnoreCase("")) {

                            youtube = professionalDetailResponse.getCompany_youtube_link();
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_youtube, R.drawable.youtube);//set image
                            img_youtube.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (youtube.isEmpty()) {

                                        } else {
                                            if (youtube.contains("youtube.com") || youtube.contains("youtu.be")) {
                                                if (Tools.isValidUrl(youtube)) {
                                                    if (youtube.contains("https:")) {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                                        startActivity(intent);
                                                    } else {
                                                        youtube = "https://" + youtube;
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                                                        startActivity(intent);
                                                    }
                                                }
                                            } else {
                                                {
                                                    String urlF = "https://youtu.be/" + youtube;
                                                    PackageManager pm = getPackageManager();
                                                    // The app route is attempted when isPackageInstalled
                                                    // returns true, and a failure to start it falls back
                                                    // to urlF. Otherwise urlF opens directly.
                                                    if (isPackageInstalled(pm)) {


                                                        try {

                                                            // Pinned to the YouTube package; if no activity
                                                            // matches, the exception is caught and urlF opens in
                                                            // a browser.
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("youtube://"+youtube));
                                                            intent.setPackage("com.google.android.youtube");
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(intent);

                                                        } catch (Exception e) {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                    Uri.parse(urlF));
                                                            startActivity(intent);
                                                        }

                                                    } else {

                                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse(urlF));
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });

                        } else {
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_youtube, R.drawable.disable_youtube);//set image
                        }
                        if (professionalDetailResponse.getCompany_twitter_link() != null && !professionalDetailResponse.getCompany_twitter_link().equalsIgnoreCase("")) {

                            twitter = professionalDetailResponse.getCompany_twitter_link();


                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_twitter, R.drawable.enable_twitter);//set image
                            img_twitter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (twitter.isEmpty()) {

                                        } else if (twitter.contains("twitter.com")) {
                                            if (Tools.isValidUrl(twitter)) {
                                                if (twitter.contains("https:")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                                    startActivity(intent);
                                                } else {
                                                    twitter = "https://" + twitter;
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitter));
                                                    startActivity(intent);
                                                }
                                            }
                                        } else {
                                            String urlF = "https://twitter.com/" + twitter;
                                            PackageManager pm = getPackageManager();
                                            // The app route is attempted when isPackageInstalled
                                            // returns true. The launch below is pinned to the
                                            // Twitter package, and any exception falls back to
                                            // urlF.
                                            if (isPackageInstalled(pm)) {


                                                try {

                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://"+twitter));
                                                    intent.setPackage("com.twitter.android");
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);

                                                } catch (Exception e) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse(urlF));
                                                    startActivity(intent);
                                                }

                                            } else {

                                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(urlF));
                                                startActivity(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TeamUserProfessionalInfoActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });


                        } else {
                            Tools.displayImageOriginal(TeamUserProfessionalInfoActivity.this, img_twitter, R.drawable.disable_twitter);//set image
                        }

                        //******EndTeamUser Social Link***********


                        if (professionalDetailResponse.getProfessionalOther() != null && professionalDetailResponse.getProfessionalOther().trim().length() > 1) {
                            professionalInfoActivityTvBusinessTypeValue.setText(professionalDetailResponse.getProfessionalOther() + "");
                        } else {
                            professionalInfoActivityTvBusinessTypeValue.setText(professionalDetailResponse.getBusiness_categories_sub() + "");
                        }

                        // Only latitude is checked. A present latitude with a null longitude still
                        // shows the map block, and the cached pair then reads as the latitude, a
                        // comma and whatever the longitude key holds.
                        if (professionalDetailResponse.getPlotLattitude() != null && professionalDetailResponse.getPlotLattitude().length() > 0) {
                            // Location..........
                            lin_lat_long.setVisibility(View.VISIBLE);
                            tv_lat_long.setVisibility(View.GONE);
                            // Coordinates are read back from the preference keys written earlier
                            // in this same callback, joined as latitude,longitude, for example
                            // 23.02,72.57.
                            Tools.viewImageFromLatLong(TeamUserProfessionalInfoActivity.this, iv_map, ""+preferenceManager.getKeyValueString(VariableBag.Company_lat)+","+preferenceManager.getKeyValueString(VariableBag.Company_lang));
                        } else {

                            lin_lat_long.setVisibility(View.GONE);

                        }
                        //********************************************************
                        if (professionalDetailResponse.getCompanyBrochure() != null && professionalDetailResponse.getCompanyBrochure().length() > 0) {
                            // Brochure..........
                            try {
                                // Only the file name part of the brochure URL is displayed,
                                // scrolling as a marquee. The catch keeps a malformed value from
                                // aborting the rest of the screen setup.
                                String subString = getFileNameFromUrl(professionalDetailResponse.getCompanyBrochure());
                                professionalInfoActivityTvBro.setTextWithMarquee(subString);
                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                            // The URL is read from professionalDetailResponse when clicked, not
                            // captured now, so a newer load changes what opens. The system chooses
                            // the viewer through ACTION_VIEW.
                            professionalInfoActivityTvBro.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(professionalDetailResponse.getCompanyBrochure()));
                                    startActivity(intent);
                                }
                            });


                        } else {
                            // With no brochure, a localized placeholder text replaces the file
                            // name and the click listener of an earlier load is removed.
                            professionalInfoActivityTvBro.setText(preferenceManager.getJSONKeyStringObject("no_brochure_available"));
                            // The listener is cleared so a brochure from an earlier load can no
                            // longer be opened.
                            professionalInfoActivityTvBro.setOnClickListener(null);
                        }
                        if (professionalDetailResponse.getVisitingCard() != null && professionalDetailResponse.getVisitingCard().length() > 0) {
                            // Visit Card..........
                            lin_visit_card.setVisibility(View.VISIBLE);
                            // Loads the card thumbnail; tapping it opens the full image in
                            // ImageViewFragment using the card URL read at click time.
                            Tools.displayImageBanner(TeamUserProfessionalInfoActivity.this, iv_visit_card, professionalDetailResponse.getVisitingCard());

                            iv_visit_card.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    DialogFragment newFragment = new ImageViewFragment(professionalDetailResponse.getVisitingCard(),false);
                                    newFragment.show(getSupportFragmentManager(), "dialogPop");
                                }
                            });
                        } else {
                            lin_visit_card.setVisibility(View.GONE);

                        }

                        //********************************************************


                    } else {
                        // A non-success status hides the details and clears the cached card JSON.
                        // The data field keeps any value from an earlier success, so the share
                        // button can still pass it on.
                        tools.stopLoading();
                        professionalInfoActivityLlData.setVisibility(View.GONE);

                        professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);
                        preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, "");


                    }

                } catch (Exception e) {
                    // Any exception while parsing or filling views is rethrown wrapped in a
                    // RuntimeException, which leaves this callback through RxJava.
                    throw new RuntimeException(e);
                }


            }
        };
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, which the view updates in onNext and onError need.
        myObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mySubscriber);
    }

    /**
     * Reports whether the LinkedIn package is installed. getPackageInfo throws
     * NameNotFoundException when it is missing, which flips the result to false; any other outcome
     * returns true.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        boolean found = true;

        try {
            packageManager.getPackageInfo("com.linkedin.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }


    /**
     * Compact layout: keeps the professional-info and description sections and hides the
     * business-type, company and keyword sections.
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
     * Full layout: makes all eight section views visible. It is called after every successful
     * load, so the screen always opens expanded.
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

    /**
     * Small helpers that give the show and hide calls above one line each.
     */
    private void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void setHideVisible(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Opens the business-card screen with the last successful response JSON under the extra key
     * data. The extra is null if no load has succeeded in this instance.
     */
    @OnClick(R.id.professionalInfoActivityFabShare)
    public void professionalInfoActivityFabShare() {
        Intent intent = new Intent(TeamUserProfessionalInfoActivity.this, BusinessCardActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
