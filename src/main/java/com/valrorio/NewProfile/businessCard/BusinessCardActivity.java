/*
 * Shows a business card built from the user's saved professional details and lets the user share
 * it to the in-app timeline, to WhatsApp or through the system chooser, or upload it to the
 * server. On create it loads the profile with getAbout, caches its fields in preferences, and then
 * fills a read-only form whose text watchers copy each value into static card views. The chosen
 * template comes from a cached or freshly fetched card list, indexed by a 1-based saved position.
 * Before any intent or upload uses the card, its drawing cache is written to a JPEG file, and the
 * int flag records which action is under way; openActivity, saveBitmap and shareIt branch on it,
 * so it must be set before they run.
 */
package com.valrorio.NewProfile.businessCard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CardResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ProfessionalDetailResponse;
import com.valrorio.timeline.NewsFeedActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing Validator.ValidationListener lets the Saripaar annotations on the form fields gate
 * the share icon: validate() ends in either onValidationSucceeded or onValidationFailed.
 */
public class BusinessCardActivity extends AppCompatActivity implements Validator.ValidationListener {


    /**
     * Card preview views that the form's text watchers write into. They are static and none is
     * assigned in this class, so they must be set before initData's watchers fire; among them only
     * jobTitle is null-checked there.
     */
    public static TextView fullName;
    public static TextView jobTitle;
    public static TextView phone;
    public static TextView email;
    public static TextView address;
    public static TextView website;
    public static TextView company;
    /**
     * Public shared layout type; onCreate resets it to 0 so each new screen starts from the same
     * value.
     */
    public static int currentLayoutType = 0;
    /**
     * Shown or hidden together with website by the website field's watcher.
     */
    public static ImageView iv_website;
    /**
     * Target of setLogo; static like the other card views, so it must be set before setLogo runs.
     */
    public static ImageView logo;
    public static ImageView iv_email;
    /**
     * Read before every share and save path: while it is false, openActivity and
     * onValidationSucceeded only show the choose-template message. This class only reads it.
     */
    public boolean isShareEnable = false;
    @BindView(R.id.activityBusinessCardTvFullName)
    public TextView activityBusinessCardTvFullName;
    @BindView(R.id.activityBusinessCardEtFullName)
    @NotEmpty
    public EditText activityBusinessCardEtFullName;
    @BindView(R.id.activityBusinessCardTvJobTitle)
    public TextView activityBusinessCardTvJobTitle;
    @BindView(R.id.activityBusinessCardEtJobTitle)
    @NotEmpty
    public EditText activityBusinessCardEtJobTitle;
    @BindView(R.id.activityBusinessCardTvPhone)
    public TextView activityBusinessCardTvPhone;
    /**
     * Saripaar requires 8 to 15 characters here. initData fills this field with country code plus
     * mobile number, so the code counts toward the range; for example a 2-character code and a
     * 10-digit number make 12.
     */
    @BindView(R.id.activityBusinessCardEtPhone)
    @Length(min = 8, max = 15, message = "Mobile number must have 8-15 digits only")
    @NotEmpty
    public EditText activityBusinessCardEtPhone;
    @BindView(R.id.activityBusinessCardTvEmail)
    public TextView activityBusinessCardTvEmail;
    /**
     * Email and website carry no annotations, so an empty value passes validation; an empty email
     * only drops the Email line from the share text.
     */
    @BindView(R.id.activityBusinessCardEtEmail)
    public EditText activityBusinessCardEtEmail;
    @BindView(R.id.activityBusinessCardTvCompanyName)
    public TextView activityBusinessCardTvCompanyName;
    @BindView(R.id.activityBusinessCardEtCompanyName)
    @NotEmpty
    public EditText activityBusinessCardEtCompanyName;
    @BindView(R.id.activityBusinessCardTvAddress)
    public TextView activityBusinessCardTvAddress;
    @BindView(R.id.activityBusinessCardEtCompanyAddress)
    @NotEmpty
    public EditText activityBusinessCardEtCompanyAddress;
    @BindView(R.id.activityBusinessCardTvWebsite)
    public TextView activityBusinessCardTvWebsite;
    @BindView(R.id.activityBusinessCardEtCompanyWebsite)
    public EditText activityBusinessCardEtCompanyWebsite;
    @BindView(R.id.activityBusinessCardTvChooseYourTemplate)
    public TextView activityBusinessCardTvChooseYourTemplate;
    @BindView(R.id.activityBusinessCardBg_card_demo)
    public ImageView activityBusinessCardBg_card_demo;
    /**
     * Made visible once a template is restored or picked; its click sets flag 2 so the rendered
     * card is uploaded.
     */
    @BindView(R.id.activityBusinessCardIvSaveCard)
    public ImageView businessCardIvSaveCard;
    /**
     * Hidden while getAbout is loading and shown again only when that response parses.
     */
    @BindView(R.id.activityBusinessCardIvShareCard)
    public ImageView activityBusinessCardIvShareCard;

    public Tools tools;
    /**
     * JPEG file most recently written by saveBitmap. shareIt, saveImage and
     * callApiSaveVisitingCard all read it, so saveBitmap must run before any of them.
     */
    public File imagePath;
    /**
     * Drawing cache of the card layout, captured just before each save.
     */
    public Bitmap resultBitmap;

    /**
     * Set only by a successful getAbout response; initData fills the phone, company, job, address,
     * email and website fields only when it is non-null.
     */
    public ProfessionalDetailResponse professionalDetailResponse;
    @BindView(R.id.activityBusinessCardLin_b_form)
    public LinearLayout activityBusinessCardLin_b_form;
    /**
     * The card container: clicking it opens the template chooser, and its drawing cache becomes
     * the shared or uploaded image.
     */
    @BindView(R.id.activityBusinessCardBrowseCard)
    public LinearLayout activityBusinessCardBrowseCard;
    /**
     * Main content, hidden while getCardData loads and shown again by the getAbout and getCardData
     * callbacks.
     */
    @BindView(R.id.linMain)
    public LinearLayout linMain;
    public PreferenceManager preferenceManager;
    public Validator validator;
    /**
     * Progress indicator shown during the getAbout and getCardData loads and hidden by their
     * callbacks.
     */
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.txt_title)
    public FincasysTextView txt_title;
    /**
     * Service bound to the user's base URL with API key, user id and a password from
     * Tools.getCurrentPassword; used for getAbout and for the card upload.
     */
    private RestCall SocietyCall;
    /**
     * Service bound to the master URL and key; used only for getCard.
     */
    private RestCall call;
    /**
     * Action selector: 1 posts to the timeline, 2 uploads, 3 sends to WhatsApp once a number is
     * entered, 4 opens the system chooser from inside saveBitmap. The start value 0 makes
     * openActivity share through the chooser without uploading.
     */
    private int flag = 0;
    /**
     * Card template list, restored from preferences in initData or replaced by getCardData; the
     * chooser opens only when it and its list are non-null.
     */
    public CardResponse cardResponse;

    public BusinessCardActivity() {
    }

    /**
     * Opens the template chooser with the loaded card list; a click before any list has loaded
     * does nothing. Picking a card calls back here to show the save icon, so the new template can
     * then be uploaded.
     */
    @OnClick({R.id.activityBusinessCardBrowseCard})
    public void activityBusinessCardBrowseCard() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseCardFragment chooseCardFragment = new ChooseCardFragment(cardResponse);
            chooseCardFragment.show(getSupportFragmentManager(), "Choose Card");
            chooseCardFragment.setUpInterFace(new BusinessCardHelper.ChooseCard() {
                @Override
                public void chooseCard() {
                    businessCardIvSaveCard.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * The back icon and system back both end here; finish() closes the screen without saving
     * anything.
     */
    @OnClick({R.id.activityBusinessCardIvBack})
    public void activityBusinessCardIvBack() {
        finish();
    }

    /**
     * Fills the form from preferences and the profile, wires text watchers that mirror each field
     * into the card views, restores the saved template and refreshes the card list. It runs after
     * the getAbout response whether its status is success or not, and each call adds another set
     * of watchers.
     */
    @SuppressLint("SetTextI18n")
    public void initData() {

        // Full name comes from the "fullName" preference even when the profile failed to load;
        // every other field needs professionalDetailResponse.
        activityBusinessCardEtFullName.setText(preferenceManager.getKeyValueString("fullName"));

        if (professionalDetailResponse != null) {
            // Country code and mobile number are joined with no separator, e.g. a stored code
            // "+91" and number "9876543210" give "+919876543210"; openActivity later parses this
            // text as a float.
            activityBusinessCardEtPhone.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
            // The "" + prefix makes a String, but trim() runs on each getter result itself, so
            // company name, designation and address must be non-null here.
            activityBusinessCardEtCompanyName.setText("" + professionalDetailResponse.getCompanyName().trim());
            activityBusinessCardEtJobTitle.setText("" + professionalDetailResponse.getDesignation().trim());
            activityBusinessCardEtCompanyAddress.setText("" + professionalDetailResponse.getCompanyAddress().trim());
            activityBusinessCardEtEmail.setText("" + preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));

            if (preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("https")) {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString(VariableBag.Company_Website).trim().toLowerCase().replace("https://", ""));
            } else if (preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("http")) {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString(VariableBag.Company_Website).trim().toLowerCase().replace("http://", ""));
            } else {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString(VariableBag.Company_Website).trim().toLowerCase());
            }

        }

        // Each watcher copies its field's trimmed text into the matching static card view as it
        // changes. They are added after the texts above are set, so those initial values do not
        // reach the card through them.
        activityBusinessCardEtFullName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                fullName.setText(charSequence.toString().trim());
            }
        });
        activityBusinessCardEtJobTitle.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // jobTitle alone is null-checked; the other watchers need their card view set.
                if (jobTitle != null) {
                    jobTitle.setText(charSequence.toString().trim());
                }
            }
        });
        activityBusinessCardEtPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                phone.setText(charSequence.toString().trim());
            }
        });
        activityBusinessCardEtEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                email.setText(charSequence.toString().trim());
            }
        });
        activityBusinessCardEtCompanyAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                address.setText(charSequence.toString().trim());
            }
        });

        activityBusinessCardEtCompanyName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Company and website pass the raw text, untrimmed, unlike the other watchers.
                company.setText(charSequence);

            }
        });

        activityBusinessCardEtCompanyWebsite.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                website.setText(charSequence);
                // Website row visibility follows the field: any non-blank text shows the icon and
                // text, while blank or whitespace-only text hides both.
                if (!activityBusinessCardEtCompanyWebsite.getText().toString().trim().equalsIgnoreCase("")) {
                    iv_website.setVisibility(View.VISIBLE);
                    website.setVisibility(View.VISIBLE);
                } else {
                    iv_website.setVisibility(View.GONE);
                    website.setVisibility(View.GONE);
                }
            }
        });


        // Asks for storage read and write up front with the rationale string. Nothing is done on
        // grant here; the share path asks again in onValidationSucceeded.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null,
                new PermissionHandler() {

                    @Override
                    public void onGranted() {

                    }

                });

        try {
            // CARD_POSITION is 1-based, with 0 meaning no template chosen, so position 3 selects
            // list index 2. The cached list lets the template show before any network reply; any
            // exception here, such as a position past the list end, falls back to fetching.
            cardResponse = preferenceManager.getObject("cardResponse", CardResponse.class);
            if (cardResponse != null && cardResponse.getVisitCard() != null && cardResponse.getVisitCard().size() > 0
                && preferenceManager.getKeyValueInt(VariableBag.CARD_POSITION) != 0) {
                businessCardIvSaveCard.setVisibility(View.VISIBLE);
                CardResponse.VisitCard selectedIndex=null;
                int pos=preferenceManager.getKeyValueInt(VariableBag.CARD_POSITION);
                // The outer test already requires a non-zero position, so selectedIndex is always
                // set here.
                if(pos != 0){
                   selectedIndex= cardResponse.getVisitCard().get(pos - 1);
                }
                BusinessCardHelper.initializeCardLayout((BusinessCardActivity) this, pos, selectedIndex);
            }else{
                getCardData();
            }
        }catch (Exception exception){
            exception.printStackTrace();
            getCardData();
        }
        // Fields are locked after filling, so they only display the profile data; validation still
        // reads their text.
        activityBusinessCardEtFullName.setEnabled(false);
        activityBusinessCardEtJobTitle.setEnabled(false);
        activityBusinessCardEtPhone.setEnabled(false);
        activityBusinessCardEtEmail.setEnabled(false);
        activityBusinessCardEtCompanyName.setEnabled(false);
        activityBusinessCardEtCompanyAddress.setEnabled(false);
        activityBusinessCardEtCompanyWebsite.setEnabled(false);
        // Runs whatever the cache outcome, so the list and template are refreshed from the server;
        // after the else or catch branch above, a second getCard request is already in flight.
        getCardData();


    }

    /**
     * Loads the user's professional details with getAbout and keeps the share icon hidden until
     * the response parses. A success status stores the profile and copies its fields into
     * preferences, which callApiSaveVisitingCard later sends back; either status then calls
     * initData. On a network error only the progress bar is hidden, so the form stays unfilled and
     * the share icon stays hidden.
     */
    public void newProfileFragMenuShareCard() {
        ps_bar.setVisibility(View.VISIBLE);
        activityBusinessCardIvShareCard.setVisibility(View.GONE);
        SocietyCall.getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {

                        ps_bar.setVisibility(View.GONE);
                        linMain.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public final void onNext(String response) {
                        try {
                            // The body passes through GzipUtils.decrypt before Gson parsing; a
                            // failure in either is rethrown as RuntimeException before the
                            // progress bar is hidden.
                            ProfessionalDetailResponse professionalDetailResponse = new Gson().fromJson(GzipUtils.decrypt(response), ProfessionalDetailResponse.class);

                            ps_bar.setVisibility(View.GONE);
                            linMain.setVisibility(View.VISIBLE);
                            activityBusinessCardIvShareCard.setVisibility(View.VISIBLE);
                            if (professionalDetailResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                BusinessCardActivity.this.professionalDetailResponse = professionalDetailResponse;
                                // The whole response is also kept as JSON under
                                // BUSINESS_CARD_DATA.
                                preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, new Gson().toJson(professionalDetailResponse));
                                preferenceManager.setAboutSelf(BusinessCardActivity.this.professionalDetailResponse.getEmploymentDescription());
                                preferenceManager.setKeyValueString(VariableBag.Company_Name, BusinessCardActivity.this.professionalDetailResponse.getCompanyName());
                                preferenceManager.setKeyValueString(VariableBag.Designation, BusinessCardActivity.this.professionalDetailResponse.getDesignation());
                                preferenceManager.setKeyValueString(VariableBag.Company_Number, BusinessCardActivity.this.professionalDetailResponse.getCompanyContactNumber());
                                preferenceManager.setKeyValueString(VariableBag.Company_Address, BusinessCardActivity.this.professionalDetailResponse.getCompanyAddress());
                                // Business_cat_other and Business_type both receive
                                // getBusiness_categories_sub(); the upload reads Business_type and
                                // Business_type_other.
                                preferenceManager.setKeyValueString(VariableBag.Business_cat, BusinessCardActivity.this.professionalDetailResponse.getBusiness_categories());
                                preferenceManager.setKeyValueString(VariableBag.Business_cat_other, BusinessCardActivity.this.professionalDetailResponse.getBusiness_categories_sub());
                                preferenceManager.setKeyValueString(VariableBag.Business_type, BusinessCardActivity.this.professionalDetailResponse.getBusiness_categories_sub());
                                preferenceManager.setKeyValueString(VariableBag.Business_type_other, BusinessCardActivity.this.professionalDetailResponse.getBusinessCategoriesOther());
                                preferenceManager.setKeyValueString(VariableBag.Company_Email, BusinessCardActivity.this.professionalDetailResponse.getUserEmail());
                                preferenceManager.setKeyValueString(VariableBag.Company_Website, BusinessCardActivity.this.professionalDetailResponse.getCompanyWebsite());
                                preferenceManager.setKeyValueString(VariableBag.KEY_WORDS, BusinessCardActivity.this.professionalDetailResponse.getSearchKeyword());
                                preferenceManager.setAboutSelf(BusinessCardActivity.this.professionalDetailResponse.getEmploymentDescription());
                                // initData runs on either status, so the full name and the card
                                // data still load when the profile lookup is refused.
                                initData();
                            } else {
                                initData();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Binds views, creates the helpers and both REST services, then starts getAbout. setData must
     * follow ButterKnife.bind and the PreferenceManager creation because it writes localized
     * strings into bound views, and SocietyCall must exist before newProfileFragMenuShareCard uses
     * it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_business_card);
        ButterKnife.bind(this);
        // Publishes this instance through Delegate's static field.
        Delegate.businessCardActivity = this;
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        setData();
        currentLayoutType = 0;
        call = (RestCall) RestClient.createServiceJson(RestCall.class, VariableBag.MASTER_URL, VariableBag.MAIN_KEY);
        SocietyCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
        txt_title.setText(preferenceManager.getJSONKeyStringObject("share_business_card"));

        // Clears the shared image URI held in Delegate whenever the screen opens.
        Delegate.mImageUri = null;
        newProfileFragMenuShareCard();

        // Save icon: flag 2 makes openActivity check the fields, show loading and upload the
        // rendered card.
        this.businessCardIvSaveCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BusinessCardActivity.this.flag = 2;
                openActivity();
            }
        });
        // Share icon: the Saripaar checks run first, and success leads through
        // onValidationSucceeded to the share dialog.
        this.activityBusinessCardIvShareCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BusinessCardActivity.this.validator.validate();
            }
        });

        // System back goes through the same handler as the back icon.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                activityBusinessCardIvBack();
            }
        });
    }

    /**
     * Checks the card's required fields in the order full name, company, address, phone, then acts
     * on flag: 1 posts to the timeline, 0 shares through the chooser, 2 shows loading and uploads.
     * Every failed check shows the same fill-out message, and name, company and address failures
     * also focus their field. Other flag values do nothing.
     */
    private void openActivity() {


        if (this.flag == 1) {
            if (this.isShareEnable) {
                if (Tools.isEditTextEmpty(this.activityBusinessCardEtFullName) > 0) {
                    if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyName) > 0) {
                        if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyAddress) > 0) {
                            // The phone passes only when Tools.isEditTextEmpty returns more than 5
                            // for it and its trimmed text, parsed as a float, exceeds 99; for
                            // example "+919876543210" parses to about 9.2e11 and passes. The parse
                            // runs only after the first test passes, and text that is not a number
                            // throws NumberFormatException.
                            if (!(Tools.isEditTextEmpty(activityBusinessCardEtPhone) <= 5 || Float.parseFloat(this.activityBusinessCardEtPhone.getText().toString().trim()) <= 99.0f)) {
                                // invalidate marks the card dirty so the drawing cache built in
                                // shareResult is redrawn from the current views instead of reused.
                                this.activityBusinessCardBrowseCard.invalidate();
                                shareResult(this.activityBusinessCardBrowseCard, true, false);
                            } else {
                                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                            }
                        } else {
                            this.activityBusinessCardEtCompanyAddress.requestFocus();
                            Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                        }
                    } else {
                        this.activityBusinessCardEtCompanyName.requestFocus();
                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                    }
                } else {
                    this.activityBusinessCardEtFullName.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                }
            } else {
                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
            }
        } else if (this.flag == 0) {
            if (this.isShareEnable) {
                // One combined test decides success; the else-if chain below repeats the tests
                // only to choose which field to focus.
                if (!(Tools.isEditTextEmpty(this.activityBusinessCardEtFullName) <= 0 || Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyName) <= 0 || Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyAddress) <= 0 || Tools.isEditTextEmpty(this.activityBusinessCardEtPhone) <= 5 || Float.parseFloat(this.activityBusinessCardEtPhone.getText().toString().trim()) <= 99.0f)) {
                    this.activityBusinessCardBrowseCard.invalidate();
                    shareResult(this.activityBusinessCardBrowseCard, false, false);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtFullName) <= 0) {
                    this.activityBusinessCardEtFullName.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyName) <= 0) {
                    this.activityBusinessCardEtCompanyName.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyAddress) <= 0) {
                    this.activityBusinessCardEtCompanyAddress.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtPhone) <= 5 || Float.parseFloat(this.activityBusinessCardEtPhone.getText().toString().trim()) <= 99.0f) {
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                }
            } else {
                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
            }
        } else if (this.flag == 2) {
            if (this.isShareEnable) {
                if (Tools.isEditTextEmpty(this.activityBusinessCardEtFullName) <= 0) {
                    this.activityBusinessCardEtFullName.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyName) <= 0) {
                    this.activityBusinessCardEtCompanyName.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtCompanyAddress) <= 0) {
                    this.activityBusinessCardEtCompanyAddress.requestFocus();
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else if (Tools.isEditTextEmpty(this.activityBusinessCardEtPhone) <= 5 || Float.parseFloat(this.activityBusinessCardEtPhone.getText().toString().trim()) <= 99.0f) {
                    Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                } else {
                    // Loading starts before the upload and is stopped by either callback of
                    // callApiSaveVisitingCard.
                    this.tools.showLoading();
                    this.activityBusinessCardBrowseCard.invalidate();
                    shareResult(this.activityBusinessCardBrowseCard, false, true);
                }
            } else {
                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
            }
        }
    }

    /**
     * Builds the share menu dialog with timeline, WhatsApp and other-app options plus a hidden
     * WhatsApp number row. Each option sets flag before calling the save and share methods, since
     * they branch on it. No option dismisses the dialog; the close icon does, and because it is
     * cancelable, back and outside taps do too.
     */
    private void openDialog() {
        Dialog dialog = new Dialog(this);
        // The transparent background lets the dialog layout draw
        // its own shape.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.share_visiting_card_dailog);
        // Every dialog text comes from localized preference strings.
        TextView titleText = (FincasysTextView) dialog.findViewById(R.id.tv_filter);
        TextView shareOnTimeline = (FincasysTextView) dialog.findViewById(R.id.txt_Share_on_timeline);
        TextView shareOnWhatsapp = (FincasysTextView) dialog.findViewById(R.id.txt_Share_on_whatsup);
        TextView shareOnOtherApp = (FincasysTextView) dialog.findViewById(R.id.txt_Share_on_other_app);
        LinearLayout buttonRow = dialog.findViewById(R.id.lyt_button);
        LinearLayout whatsappNumberRow = dialog.findViewById(R.id.lyt_whatsapp_number);

        ImageView closeIcon = dialog.findViewById(R.id.iv_close);
        TextView sendText = (FincasysTextView) dialog.findViewById(R.id.txt_send);
        FincasysEditText editText = dialog.findViewById(R.id.contactInfoFragmentEtMobileNo);
        CountryCodePicker countryCodePicker = dialog.findViewById(R.id.EditActivityCcp);
        titleText.setText("" + this.preferenceManager.getJSONKeyStringObject("share_business_card"));
        shareOnTimeline.setText("" + this.preferenceManager.getJSONKeyStringObject("share_in_timeline"));
        shareOnWhatsapp.setText("" + this.preferenceManager.getJSONKeyStringObject("share_on_whatsapp"));
        shareOnOtherApp.setText("" + this.preferenceManager.getJSONKeyStringObject("share"));
        // getMenuTimeline() returning true hides the timeline option.
        if (this.preferenceManager.getMenuTimeline()) {
            shareOnTimeline.setVisibility(View.GONE);
        } else {
            shareOnTimeline.setVisibility(View.VISIBLE);
        }

        closeIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        shareOnTimeline.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BusinessCardActivity.this.flag = 1;
                openActivity();
            }
        });
        shareOnWhatsapp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Swaps the option buttons for the number row; the card is saved now and sent
                // later by the send button.
                buttonRow.setVisibility(View.GONE);
                whatsappNumberRow.setVisibility(View.VISIBLE);
                BusinessCardActivity.this.resultBitmap = null;
                BusinessCardActivity.this.activityBusinessCardBrowseCard.setDrawingCacheEnabled(true);
                BusinessCardActivity.this.activityBusinessCardBrowseCard.buildDrawingCache();
                BusinessCardActivity.this.resultBitmap = BusinessCardActivity.this.activityBusinessCardBrowseCard.getDrawingCache();
                // permitAll lifts StrictMode's thread checks so saveBitmap can write the file on
                // the main thread.
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    }
                } catch (Exception e) {
                }
                // flag is set before saveBitmap, so saveBitmap does not share yet. The WhatsApp
                // send waits for the number to be entered and sent.
                BusinessCardActivity.this.flag = 3;
                BusinessCardActivity.this.saveBitmap(BusinessCardActivity.this.resultBitmap);
            }
        });
        shareOnOtherApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Captures the card the same way as the WhatsApp option; here the share itself
                // starts inside saveBitmap.
                BusinessCardActivity.this.resultBitmap = null;
                BusinessCardActivity.this.activityBusinessCardBrowseCard.setDrawingCacheEnabled(true);
                BusinessCardActivity.this.activityBusinessCardBrowseCard.buildDrawingCache();
                BusinessCardActivity.this.resultBitmap = BusinessCardActivity.this.activityBusinessCardBrowseCard.getDrawingCache();
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    }
                } catch (Exception ex) {
                }
                // flag is set to 4 before saveBitmap, so saveBitmap shares the saved image.
                BusinessCardActivity.this.flag = 4;
                BusinessCardActivity.this.saveBitmap(BusinessCardActivity.this.resultBitmap);
            }
        });
        sendText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only a number accepted by Tools.checkMobileNumber reaches shareIt, together with
                // the picker's country code. flag is 3 after the WhatsApp option, so the WhatsApp
                // branch runs unless another option was tapped since.
                if (Tools.checkMobileNumber(editText.getText().toString().trim())) {
                    shareIt(countryCodePicker.getSelectedCountryCode(), editText.getText().toString().trim());

                } else {
                    Toast.makeText(BusinessCardActivity.this, "" + BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Fills labels, hints and the template prompt from localized strings stored in preferences;
     * every field shares the "write_here" hint.
     */
    private void setData() {
        this.activityBusinessCardTvChooseYourTemplate.setText(this.preferenceManager.getJSONKeyStringObject("click_here_to_choose_your_template"));
        this.activityBusinessCardTvFullName.setText(this.preferenceManager.getJSONKeyStringObject("full_name"));
        this.activityBusinessCardEtFullName.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvJobTitle.setText(this.preferenceManager.getJSONKeyStringObject("job_title"));
        this.activityBusinessCardEtJobTitle.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvPhone.setText(this.preferenceManager.getJSONKeyStringObject("phone"));
        this.activityBusinessCardEtPhone.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvEmail.setText(this.preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        this.activityBusinessCardEtEmail.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvCompanyName.setText(this.preferenceManager.getJSONKeyStringObject("company_name"));
        this.activityBusinessCardEtCompanyName.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvAddress.setText(this.preferenceManager.getJSONKeyStringObject("address"));
        this.activityBusinessCardEtCompanyAddress.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
        this.activityBusinessCardTvWebsite.setText(this.preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        this.activityBusinessCardEtCompanyWebsite.setHint(this.preferenceManager.getJSONKeyStringObject("write_here"));
    }

    /**
     * Sends the saved card image with a contact text. Flag 3 targets WhatsApp, trying com.whatsapp
     * first and then com.whatsapp.w4b, and puts the chat id in a "jid" extra; any other flag opens
     * the system chooser and then closes this screen. imagePath must already hold the saved JPEG.
     */
    private void shareIt(String countryCode, String mobileNumber) {
        // Replaces the VM policy with one that has no checks enabled before any file URI goes into
        // an intent.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The text is built as a "Name : …" line and a "Mobile No. : …" line, then an "Email : …"
        // line only when the card's email view is non-empty, then "Company Name : …". The name
        // comes from preferences, the mobile from the form field, and the email and company from
        // the static card views.
        String contactText = "Name : " + this.preferenceManager.getUserName() + "\nMobile No. : " + this.activityBusinessCardEtPhone.getText().toString();
        final String cardText;
        if (email.getText().toString().equalsIgnoreCase("")) {
            cardText = contactText + "\nCompany Name : " + company.getText().toString();
        } else {
            cardText = contactText + "\nEmail : " + email.getText().toString() + "\nCompany Name : " + company.getText().toString();
        }

        if (this.flag == 3) {
            final String whatsappNumber = countryCode + mobileNumber;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra("jid", whatsappNumber + "@s.whatsapp.net");
            if (isPackageInstalled("com.whatsapp", getPackageManager())) {
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, cardText);
                // API 24 and up gets a FileProvider content URI under FILE_PROVIDER_AUTHORITY;
                // older versions get a plain file URI.
                intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, this.imagePath) : Uri.fromFile(this.imagePath));
                intent.setType("image/jpeg");
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
                // FileProvider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Tools.toast(this, "What's App is not currently installed on your phone", 1);
                }
            } else if (isPackageInstalled("com.whatsapp.w4b", getPackageManager())) {
                intent.setPackage("com.whatsapp.w4b");
                intent.putExtra(Intent.EXTRA_TEXT, cardText);
                intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, this.imagePath) : Uri.fromFile(this.imagePath));
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException unused2) {
                    Tools.toast(this, "What's App is not currently installed on your phone", 1);
                }
            } else {
                Tools.toast(this, "What's App is not currently installed on your phone", 1);
            }
        } else {
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.setType("image/*");
            intent2.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, this.imagePath) : Uri.fromFile(this.imagePath));
            intent2.putExtra(Intent.EXTRA_TEXT, cardText);
            startActivity(Intent.createChooser(intent2, "Share with"));
            // finish() closes the card screen once the chooser has been started.
            finish();
        }
    }

    /**
     * Runs after Saripaar accepts the annotated fields. It requests storage permissions and, once
     * they are granted, repeats the template and field checks that openActivity uses for flag 1
     * before opening the share dialog; no dialog opens until permission is granted.
     */
    public void onValidationSucceeded() {
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null,
                new PermissionHandler() {

                    @Override
                    public void onGranted() {
                        if (BusinessCardActivity.this.isShareEnable) {
                            if (Tools.isEditTextEmpty(BusinessCardActivity.this.activityBusinessCardEtFullName) > 0) {
                                if (Tools.isEditTextEmpty(BusinessCardActivity.this.activityBusinessCardEtCompanyName) > 0) {
                                    if (Tools.isEditTextEmpty(BusinessCardActivity.this.activityBusinessCardEtCompanyAddress) > 0) {
                                        // Same phone rule as openActivity: a result above 5 from
                                        // Tools.isEditTextEmpty and a numeric value above 99.
                                        if (Tools.isEditTextEmpty(BusinessCardActivity.this.activityBusinessCardEtPhone) > 5 && Float.parseFloat(BusinessCardActivity.this.activityBusinessCardEtPhone.getText().toString().trim()) > 99.0f) {
                                            BusinessCardActivity.this.activityBusinessCardBrowseCard.invalidate();
                                            openDialog();
                                        } else {
                                            Tools.toast(BusinessCardActivity.this, BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                                        }
                                    } else {
                                        BusinessCardActivity.this.activityBusinessCardEtCompanyAddress.requestFocus();
                                        Tools.toast(BusinessCardActivity.this, BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                                    }
                                } else {
                                    BusinessCardActivity.this.activityBusinessCardEtCompanyName.requestFocus();
                                    Tools.toast(BusinessCardActivity.this, BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                                }
                            } else {
                                BusinessCardActivity.this.activityBusinessCardEtFullName.requestFocus();
                                Tools.toast(BusinessCardActivity.this, BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("fill_out_professional_details"), 1);
                            }
                        } else {
                            Tools.toast(BusinessCardActivity.this, BusinessCardActivity.this.preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
                        }
                    }
                });
    }

    /**
     * Reports each Saripaar error: an AppCompatEditText shows the collated message as its inline
     * error, and any other view gets a toast of type VariableBag.ERROR.
     */
    public void onValidationFailed(List<ValidationError> list) {
        for (ValidationError next : list) {
            View view = next.getView();
            String collatedErrorMessage = next.getCollatedErrorMessage(this);
            if (view instanceof AppCompatEditText) {
                ((AppCompatEditText) view).setError(collatedErrorMessage);
            } else {
                Tools.toast(this, collatedErrorMessage, VariableBag.ERROR);
            }
        }
    }

    /**
     * toTimeline chooses timeline (true) or chooser (false). upload uploads the card instead of sharing it, in
     * which case toTimeline is ignored.
     */
    private void shareResult(LinearLayout linearLayout, final boolean toTimeline, boolean upload) {
        // The drawing cache stays enabled on the layout after this, and buildDrawingCache only
        // redraws a dirty cache, which is why callers invalidate the layout first.
        this.resultBitmap = null;
        linearLayout.setDrawingCacheEnabled(true);
        linearLayout.buildDrawingCache();
        this.resultBitmap = linearLayout.getDrawingCache();
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            }
        } catch (Exception e2) {
            Tools.log("share_result", e2.getMessage());
        }
        // openActivity calls this with flag 0, 1 or 2, so saveBitmap writes the file without
        // starting a share of its own.
        saveBitmap(this.resultBitmap);

        if (!upload) {
            // give the saved image a moment before sharing it
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public final void run() {
                    BusinessCardActivity.this.onShareResultDelayed(toTimeline);
                }
            }, 500);
        } else {
            // The upload reads imagePath set by the saveBitmap call above, so it must follow that
            // call.
            callApiSaveVisitingCard();
        }
    }

    /**
     * Target of the delayed post; it passes toTimeline on unchanged.
     */
    private void onShareResultDelayed(boolean toTimeline) {
        saveImage(toTimeline);
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to a new file from Tools.getOutputMediaFile and
     * records it in imagePath. With flag 4 it then shares through shareIt; other flags leave
     * sharing to the caller. Any exception, including one from a null bitmap, is logged under
     * "GREC" and no share starts.
     */
    public void saveBitmap(Bitmap bitmap) {
        // imagePath is replaced before writing, so after a failed write it points at the new file
        // rather than the last good one.
        this.imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(this.imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (this.flag == 4) {
                shareIt("", "");
            }
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }

    /**
     * toTimeline true sends the image and text to the timeline screen as a file URI. Otherwise the image is
     * shared through the system chooser.
     */
    public void saveImage(boolean toTimeline) {
        if (toTimeline) {
            // The timeline text has the same lines as shareIt's text.
            String cardText = "Name : " + this.preferenceManager.getUserName() + "\nMobile No. : " + this.activityBusinessCardEtPhone.getText().toString();
            if (email.getText().toString().equalsIgnoreCase("")) {
                cardText = cardText + "\nCompany Name : " + company.getText().toString();
            } else {
                cardText = (cardText + "\nEmail : " + email.getText().toString()) + "\nCompany Name : " + company.getText().toString();
            }
            // NewsFeedActivity receives is_share_timeline set to true, the image as a file URI
            // under "uri" and the text under "text"; this screen stays open.
            Intent intent = new Intent(this, NewsFeedActivity.class);
            intent.putExtra("is_share_timeline", true);
            intent.putExtra("uri", Uri.fromFile(this.imagePath));
            intent.putExtra("text", cardText);
            startActivity(intent);
        } else {
            String contactText = "Name : " + this.preferenceManager.getUserName() + "\nMobile No. : " + this.activityBusinessCardEtPhone.getText().toString();
            String shareText;
            if (email.getText().toString().equalsIgnoreCase("")) {
                shareText = contactText + "\nCompany Name : " + company.getText().toString();
            } else {
                // In this branch the share_from_app string is added as a last line.
                shareText = ((contactText + "\nEmail : " + email.getText().toString()) + "\nCompany Name : " + company.getText().toString()) + "\n"
                        + preferenceManager.getJSONKeyStringObject("share_from_app");
            }
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent2 = new Intent(Intent.ACTION_SEND);
            intent2.setType("image/*");
            intent2.putExtra(Intent.EXTRA_SUBJECT, "");
            intent2.putExtra(Intent.EXTRA_TEXT, shareText);
            // On API 23 and up the text is also put under the process-text extras, so receivers
            // that read those keys get it too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent2.putExtra(Intent.EXTRA_PROCESS_TEXT, shareText);
                intent2.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, shareText);
                intent2.putExtra("android.intent.action.PROCESS_TEXT", shareText);
            }
            intent2.putExtra(Intent.EXTRA_TEXT, shareText);
            // Same URI choice as shareIt: a FileProvider content URI on API 24 and up, a file URI
            // below.
            intent2.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, this.imagePath) : Uri.fromFile(this.imagePath));
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent2, "Share with"));
        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info;
     * NameNotFoundException means it is absent.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Uploads the profile together with the rendered card. Every text part is read from
     * preferences, mostly stored by the getAbout success path; the image goes as multipart part
     * "visiting_card" when imagePath is set, and the request type is "addAbout". On success the
     * positionLogo preference is copied into CARD_POSITION, which initData and getCardData use to
     * restore the template. Both callbacks stop the loading started in openActivity.
     */
    private void callApiSaveVisitingCard() {

        // keyValueName carries the Company_Logo_Old preference, trimmed.
        RequestBody keyValueName = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Company_Logo_Old).trim(), MediaType.get("text/plain"));
        RequestBody reqLanguageId = RequestBody.create(this.preferenceManager.getLanguageId(), MediaType.get("text/plain"));

        MultipartBody.Part filePart = null;

        // With no saved file, the call still goes out with a null file part.
        if (imagePath != null) {
            RequestBody file = RequestBody.create(this.imagePath, MediaType.parse("multipart/form-data"));
            filePart = MultipartBody.Part.createFormData("visiting_card", this.imagePath.getName(), file);
        }

        RequestBody reqtype = RequestBody.create("addAbout", MediaType.get("text/plain"));
        RequestBody reqRegisteredUserId = RequestBody.create(this.preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody reqUnitId = RequestBody.create(this.preferenceManager.getUnitId(), MediaType.get("text/plain"));
        RequestBody reqFullName = RequestBody.create(this.preferenceManager.getUserName(), MediaType.get("text/plain"));
        RequestBody reqSocietyId = RequestBody.create(this.preferenceManager.getSocietyId(), MediaType.get("text/plain"));
        RequestBody reqMobNumber = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.USER_Mobile), MediaType.get("text/plain"));
        RequestBody reqCompanyEmail = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Company_Email), MediaType.get("text/plain"));
        RequestBody reqCompanyName = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Company_Name), MediaType.get("text/plain"));
        RequestBody reqAboutSelf = RequestBody.create(this.preferenceManager.getAboutSelf(), MediaType.get("text/plain"));
        RequestBody reqDesignation = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Designation), MediaType.get("text/plain"));
        RequestBody reqCompanyNumber = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Company_Number), MediaType.get("text/plain"));

        RequestBody business_categories = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Business_type), MediaType.get("text/plain"));
        RequestBody business_categories_other = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Business_type_other), MediaType.get("text/plain"));

        RequestBody reqCompanyWebsite = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Company_Website), MediaType.get("text/plain"));
        RequestBody reqCompanyAddress = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.Company_Address), MediaType.get("text/plain"));
        RequestBody reqSearchKeyword = RequestBody.create(this.preferenceManager.getKeyValueString(VariableBag.KEY_WORDS), MediaType.get("text/plain"));

        RequestBody Company_lat = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Company_lat), MediaType.get("text/plain"));
        RequestBody Company_lang = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Company_lang), MediaType.get("text/plain"));
        RequestBody COMPANY_FACEBOOK_LINK = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.COMPANY_FACEBOOK_LINK), MediaType.get("text/plain"));
        RequestBody COMPANY_INSTA_LINK = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.COMPANY_INSTA_LINK), MediaType.get("text/plain"));
        RequestBody COMPANY_LINKEDIN_LINK = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.COMPANY_LINKEDIN_LINK), MediaType.get("text/plain"));
        RequestBody COMPANY_TWITTER_LINK = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.COMPANY_TWITTER_LINK), MediaType.get("text/plain"));
        RequestBody COMPANY_YOUTUBE_LINK = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.COMPANY_YOUTUBE_LINK), MediaType.get("text/plain"));

        // The argument order must match saveAboutPrimary's parameters; the two nulls fill the
        // slots between the search keyword and the file part.
        SocietyCall.saveAboutPrimary(reqtype, reqSocietyId, reqRegisteredUserId, reqUnitId, reqFullName, reqMobNumber, reqCompanyEmail, reqCompanyName, reqAboutSelf, reqDesignation, reqCompanyAddress, reqCompanyNumber,
                        business_categories, business_categories_other, reqCompanyWebsite, reqSearchKeyword, null, null,filePart, keyValueName, Company_lat, Company_lang,
                        COMPANY_FACEBOOK_LINK, COMPANY_INSTA_LINK, COMPANY_LINKEDIN_LINK, COMPANY_YOUTUBE_LINK, COMPANY_TWITTER_LINK, reqLanguageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable error) {
                        tools.stopLoading();
                        Tools.toast(BusinessCardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public final void onNext(String response) {

                        try {
                            // Parsing comes before stopLoading, so a decrypt or parse failure is
                            // rethrown as RuntimeException before loading is stopped.
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);

                            tools.stopLoading();
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                // The picked template position becomes the saved one only after
                                // the server accepts the upload.
                                preferenceManager.setKeyValueInt(VariableBag.CARD_POSITION,preferenceManager.getKeyValueInt("positionLogo"));
                                Tools.toast(BusinessCardActivity.this, commonResponse.getMessage(), 2);
                            } else {
                                Tools.toast(BusinessCardActivity.this, commonResponse.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Draws the image at path into the static logo view through Tools.displayBusinessCardLogo;
     * logo must already be set.
     */
    public void setLogo(String path) {
        Tools.displayBusinessCardLogo(this,logo,path);
    }

    /**
     * Fetches the society's card template list from the master service. Every parsed reply is
     * cached under "cardResponse" before its status is checked, and initData reads that cache on
     * the next start. A success keeps the list and, if a template position is saved, builds that
     * card; any other status shows the message and closes the screen. A network error only shows a
     * toast and keeps the screen.
     */
    private void getCardData() {
        ps_bar.setVisibility(View.VISIBLE);
        linMain.setVisibility(View.GONE);
        this.call.getCardsResponse("getCard", preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardResponse>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        ps_bar.setVisibility(View.GONE);
                        linMain.setVisibility(View.VISIBLE);
                        BusinessCardActivity businessCardActivity = BusinessCardActivity.this;
                        Tools.toast(businessCardActivity, "" + businessCardActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public final void onNext(CardResponse cardResponse) {
                        ps_bar.setVisibility(View.GONE);
                        linMain.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        String json = gson.toJson(cardResponse);
                        preferenceManager.setObject("cardResponse",cardResponse);

                        if (cardResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            BusinessCardActivity.this.cardResponse = cardResponse;
                            if (cardResponse.getVisitCard() != null && cardResponse.getVisitCard().size() > 0
                                    && BusinessCardActivity.this.preferenceManager.getKeyValueInt(VariableBag.CARD_POSITION) != 0) {
                                businessCardIvSaveCard.setVisibility(View.VISIBLE);
                                // The saved 1-based position picks list index position minus 1, so
                                // a position larger than the list throws here.
                                BusinessCardHelper.initializeCardLayout((BusinessCardActivity) BusinessCardActivity.this, preferenceManager.getKeyValueInt(VariableBag.CARD_POSITION), (CardResponse.VisitCard) cardResponse.getVisitCard().get(preferenceManager.getKeyValueInt(VariableBag.CARD_POSITION) - 1));
                            }
                            return;
                        }
                        Tools.toast(BusinessCardActivity.this, cardResponse.getMessage(), VariableBag.ERROR);
                        finish();
                    }
                });
    }

}
