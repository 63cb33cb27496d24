/*
 * Shows the signed-in user's profile details and lets the user edit them through three dialog
 * fragments. Values come from PreferenceManager, and labels come from its localized
 * getJSONKeyStringObject strings. onCreate binds the views and loads the stored MyUnitResponse,
 * which setData reads. It then builds the RestCall client and fills the owner, basic, contact and
 * social sections. Each edit callback re-reads preferences into the views and calls getMyUnits,
 * which fetches the unit list, decodes it and stores it again under "myUnitResponse". When the
 * mobile number changed, getMyUnits restarts DashBoardActivity as the new task root.
 */
package com.valrorio.NewProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class YourAboutInfoActivity extends AppCompatActivity {


    /**
     * Drives the loading indicator around the getMyUnits request; it is created in onCreate after
     * setData, so it must not be used earlier in that method.
     */
    public Tools tools;
    /**
     * Snapshot read once in onCreate and used only by setData; getMyUnits stores newer responses
     * in preferences but does not update this field.
     */
    public MyUnitResponse myUnitResponse;

    /**
     * Source of every displayed value and localized label on this screen; it is created in
     * onCreate before anything reads from it.
     */
    public PreferenceManager preferenceManager;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.yourAboutInfoActivityTvMobileNoTitle)
    public FincasysTextView yourAboutInfoActivityTvMobileNoTitle;
    @BindView(R.id.yourAboutInfoActivityTvOwnerName)
    public FincasysTextView yourAboutInfoActivityTvOwnerName;
    @BindView(R.id.yourAboutInfoActivityTvOwnerNameTitle)
    public FincasysTextView yourAboutInfoActivityTvOwnerNameTitle;
    @BindView(R.id.yourAboutInfoActivityTvOwnerDetails)
    public FincasysTextView yourAboutInfoActivityTvOwnerDetails;
    @BindView(R.id.yourAboutInfoActivityTvSocialAccountLinkEdit)
    public FincasysTextView yourAboutInfoActivityTvSocialAccountLinkEdit;
    @BindView(R.id.yourAboutInfoActivityTvSocialAccountLink)
    public FincasysTextView yourAboutInfoActivityTvSocialAccountLink;
    @BindView(R.id.yourAboutInfoActivityTvAlternateMobileNoTitle)
    public FincasysTextView yourAboutInfoActivityTvAlternateMobileNoTitle;
    @BindView(R.id.yourAboutInfoActivityTvMobileNoTitleCoInFo)
    public FincasysTextView yourAboutInfoActivityTvMobileNoTitleCoInFo;
    @BindView(R.id.yourAboutInfoActivityTvEmaiIdTitle)
    public FincasysTextView yourAboutInfoActivityTvEmaiIdTitle;
    @BindView(R.id.yourAboutInfoActivityTvContactInfoEdit)
    public FincasysTextView yourAboutInfoActivityTvContactInfoEdit;
    @BindView(R.id.yourAboutInfoActivityTvContactInfo)
    public FincasysTextView yourAboutInfoActivityTvContactInfo;
    @BindView(R.id.yourAboutInfoActivityTvBloodGroupTitle)
    public FincasysTextView yourAboutInfoActivityTvBloodGroupTitle;
    @BindView(R.id.yourAboutInfoActivityTvGendetTitle)
    public FincasysTextView yourAboutInfoActivityTvGendetTitle;
    @BindView(R.id.yourAboutInfoActivityTvDateOfBirth)
    public FincasysTextView yourAboutInfoActivityTvDateOfBirth;
    @BindView(R.id.yourAboutInfoActivityTvLastNameTitle)
    public FincasysTextView yourAboutInfoActivityTvLastNameTitle;
    @BindView(R.id.yourAboutInfoActivityTvFirstNameTitle)
    public FincasysTextView yourAboutInfoActivityTvFirstNameTitle;
    @BindView(R.id.yourAboutInfoActivityTvBasicInfoEdit)
    public FincasysTextView yourAboutInfoActivityTvBasicInfoEdit;
    @BindView(R.id.yourAboutInfoActivityTvBasicInfo)
    public FincasysTextView yourAboutInfoActivityTvBasicInfo;
    /**
     * Despite its name, isOwner fills this view with the owner's country code followed by the
     * owner's mobile number.
     */
    @BindView(R.id.yourAboutInfoActivityTvHouseNo)
    public TextView yourAboutInfoActivityTvHouseNo;
    @BindView(R.id.yourAboutInfoActivityTvInstagramLink)
    public TextView yourAboutInfoActivityTvInstagramLink;
    @BindView(R.id.yourAboutInfoActivityTvFaceBookLink)
    public TextView yourAboutInfoActivityTvFaceBookLink;
    @BindView(R.id.yourAboutInfoActivityTvLinkedInLink)
    public TextView yourAboutInfoActivityTvLinkedInLink;
    @BindView(R.id.yourAboutInfoActivityTvDOB)
    public TextView yourAboutInfoActivityTvDOB;
    @BindView(R.id.yourAboutInfoActivityTvGender)
    public TextView yourAboutInfoActivityTvGender;
    @BindView(R.id.yourAboutInfoActivityTvBloodGroup)
    public TextView yourAboutInfoActivityTvBloodGroup;
    @BindView(R.id.yourAboutInfoActivityTvAltMobileNo)
    public TextView yourAboutInfoActivityTvAltMobileNo;
    @BindView(R.id.yourAboutInfoActivityTvEmailId)
    public FincasysTextView yourAboutInfoActivityTvEmailId;
    @BindView(R.id.yourAboutInfoActivityTvMobileNoContactinfo)
    public TextView yourAboutInfoActivityTvMobileNoContactinfo;
    @BindView(R.id.yourAboutInfoActivityTvLastName)
    public FincasysTextView yourAboutInfoActivityTvLastName;
    @BindView(R.id.yourAboutInfoActivityTvFirstName)
    public FincasysTextView yourAboutInfoActivityTvFirstName;
    @BindView(R.id.yourAboutInfoActivityTvMiddleNameTitle)
    public FincasysTextView yourAboutInfoActivityTvMiddleNameTitle;
    @BindView(R.id.yourAboutInfoActivityTvMiddleName)
    public FincasysTextView yourAboutInfoActivityTvMiddleName;
    /**
     * This row and the divider below are hidden or shown together by setData, based on the
     * middle-name flag in myUnitResponse.
     */
    @BindView(R.id.lyt_middle_name)
    public LinearLayout lyt_middle_name;
    @BindView(R.id.view_middle_name)
    public View view_middle_name;

    /**
     * Shown only when the stored userType is "1"; isOwner sets this.
     */
    @BindView(R.id.yourAboutInfoActivityLlOwnerDetails)
    public LinearLayout yourAboutInfoActivityLlOwnerDetails;
    @BindView(R.id.yourAboutInfoActivityLinEditBasicInfo)
    public LinearLayout yourAboutInfoActivityLinEditBasicInfo;
    @BindView(R.id.yourAboutInfoActivityLinEditContactInfo)
    public LinearLayout yourAboutInfoActivityLinEditContactInfo;
    @BindView(R.id.yourAboutInfoActivityLinEditSocialLinks)
    public LinearLayout yourAboutInfoActivityLinEditSocialLinks;

    // Object of RestCall
    public RestCall call;

    /**
     * Kept as fields so the update callbacks can dismiss the dialog; a new instance replaces the
     * old one on each click.
     */
    public BasicInfoFragment basicInfoFragment;
    public ContactInfoFragment contactInfoFragment;

    @SuppressLint("all")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_about_info_new);
        // Binding must come before setData, isOwner and initData, because they all write into the
        // bound views.
        ButterKnife.bind(this);
        // Installing the toolbar here is what makes getSupportActionBar non-null at the title step
        // below.
        setSupportActionBar(toolBar);

        preferenceManager=new PreferenceManager(this);


        // setData dereferences this object without a null check, so a response must already be
        // stored under "myUnitResponse" before this screen opens.
        myUnitResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);

        setData();

        // The client is configured with the stored base URL, API key and user id, plus a password
        // that Tools derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(this);

        // The title is the localized "about_me" string converted to camel case.
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("about_me")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // isOwner and initData only read preferences and write views, so they could run in either
        // order; both need the binding done above.
        isOwner();
        initData();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes this screen; the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("all")
    private void initData() {
        // Fills the basic, contact and social sections from stored strings, with a localized
        // placeholder when a value is missing or too short.
        yourAboutInfoActivityTvFirstName.setTextWithMarquee(Tools.capitalize(preferenceManager.getKeyValueString("firstName")));
        yourAboutInfoActivityTvLastName.setTextWithMarquee(preferenceManager.getKeyValueString("lastName"));
        yourAboutInfoActivityTvMiddleName.setText(preferenceManager.getKeyValueString(VariableBag.MIDDLE_NAME));
        // A date of birth of four characters or fewer, such as an empty string, shows the
        // "no_data_available" placeholder instead of a formatted date.
        if (preferenceManager.getKeyValueString("dob").length() > 4)
            yourAboutInfoActivityTvDOB.setText(Tools.getFormattedDate(preferenceManager.getKeyValueString("dob")));
        else
            yourAboutInfoActivityTvDOB.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        yourAboutInfoActivityTvEmailId.setTextWithMarquee(preferenceManager.getKeyValueString("email"));
        yourAboutInfoActivityTvEmailId.setTextWithMarquee(preferenceManager.getKeyValueString("email"));

        // Country code and number are joined with no separator; for example, "+44" and "7000" give
        // "+447000".
        yourAboutInfoActivityTvMobileNoContactinfo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code)+preferenceManager.getKeyValueString("mobile"));
        // Blood group: null or blank shows the placeholder. A value longer than 4 characters is
        // shown as stored. Shorter values are uppercased, so "ab+" becomes "AB+".
        if (preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP) != null && preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP).trim().length() > 0) {
            if (preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP).length() > 4) {
                yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP));
            } else {
                yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP).toUpperCase());
            }
        } else {
            yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        }
        // Gender needs more than 2 characters to be shown, capitalized; "male" becomes "Male",
        // while an empty value shows the placeholder.
        if (preferenceManager.getUserGender() != null && preferenceManager.getUserGender().length() > 2) {
            yourAboutInfoActivityTvGender.setText(Tools.capitalize(preferenceManager.getUserGender()));
        } else {
            yourAboutInfoActivityTvGender.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        }

        // An alternate mobile of "0" clears the view. Other values are shown with the alternate
        // country code only when longer than one character. A single non-zero character leaves the
        // view's layout text untouched.
        if (!preferenceManager.getKeyValueString("altMobile").equalsIgnoreCase("0")) {
            if (preferenceManager.getKeyValueString("altMobile").length() > 1) {
                yourAboutInfoActivityTvAltMobileNo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt)+preferenceManager.getKeyValueString("altMobile"));
            }
        } else {
            yourAboutInfoActivityTvAltMobileNo.setText("");
        }

        // Each of the three social links shows the localized "no_link_added" text when its stored
        // string is empty, or the stored link otherwise.
        if (preferenceManager.getKeyValueString("fbLink").isEmpty()) {
            yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
        } else {
            yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getKeyValueString("fbLink"));
        }

        if (preferenceManager.getKeyValueString("instaLink").isEmpty()) {
            yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
        } else {
            yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getKeyValueString("instaLink"));
        }

        if (preferenceManager.getKeyValueString("linkdin").isEmpty()) {
            yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
        } else {
            yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getKeyValueString("linkdin"));
        }
    }

    @SuppressLint("all")
    private void isOwner() {
        yourAboutInfoActivityTvHouseNo.setText(preferenceManager.getKeyValueString("owner_mobile_country_code")+preferenceManager.getKeyValueString("owner_mobile"));
        yourAboutInfoActivityTvOwnerName.setTextWithMarquee(Tools.capitalize(preferenceManager.getKeyValueString("owner_name")));
        // Only a userType of "1", compared case-insensitively, shows the owner block; any other
        // value, including empty, hides it with GONE, so it takes no space.
        if(preferenceManager.getKeyValueString("userType").equalsIgnoreCase("1")) {
            yourAboutInfoActivityLlOwnerDetails.setVisibility(View.VISIBLE);
        }else{
            yourAboutInfoActivityLlOwnerDetails.setVisibility(View.GONE);
        }
    }

    @SuppressLint("all")
    public void getMyUnits(boolean isMobileChange) {
        runOnUiThread(() -> {
            updateMyUnits(isMobileChange);
        });
    }

    private void updateMyUnits(boolean isMobileChange) {
        // The loader is stopped in onError, or in onNext after the response has been parsed and
        // saved. If decoding or parsing throws, the exception is rethrown before the success
        // branch reaches stopLoading.
        tools.showLoading();

        String UNIT_URL = "getMultiUnitsNew";
        // Sends the endpoint name, the stored mobile, country code, user id and token, the
        // fake-FCM flag, society id, two "3" literals, device model and manufacturer, "android"
        // and the language id. The request runs on the io scheduler and is delivered on the main
        // thread.
        call.getMyUnits(UNIT_URL,preferenceManager.getKeyValueString("mobile"),preferenceManager.getKeyValueString(VariableBag.Country_Code),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString("token"),preferenceManager.isFakeFCM(), preferenceManager.getSocietyId(), "3", "3", Build.MODEL, Build.MANUFACTURER, "android", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        Tools.log("**** Error - ", e.getMessage());
                        tools.stopLoading();
                        // A failed refresh after a mobile change still restarts the dashboard, so
                        // the user leaves this screen either way.
                        if (isMobileChange) {
                            Intent intent = new Intent(YourAboutInfoActivity.this, DashBoardActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the existing activity
                            // stack, making the dashboard the only activity in the new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }

                    @SuppressLint("all")
                    @Override
                    public final void onNext(Object o) {
                        // The subscriber is a raw type, so each emitted item arrives as Object and
                        // is cast to the encoded String the API returns.
                        String s = (String) o;

                        try {
                            Gson gson = new Gson();
                            // The payload is first passed through GzipUtils.decrypt, and the
                            // result is then parsed by Gson into a MyUnitResponse.
                            MyUnitResponse response = gson.fromJson(GzipUtils.decrypt(s), MyUnitResponse.class);
                            // Saved under the same key that onCreate reads, so the next opening of
                            // this screen sees the refreshed data.
                            preferenceManager.setObject("myUnitResponse", response);
                            tools.stopLoading();

                            if (isMobileChange) {
                                Intent intent = new Intent(YourAboutInfoActivity.this, DashBoardActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @OnClick(R.id.yourAboutInfoActivityLinEditBasicInfo)
    public void yourAboutInfoActivityLinEditBasicInfo() {
        // show only schedules the dialog transaction, so the listener set right after it is in
        // place before the user can submit.
        basicInfoFragment = new BasicInfoFragment();
        basicInfoFragment.show(getSupportFragmentManager(), "Basic Info");
        basicInfoFragment.setOnUpdateListeners(new BasicInfoFragment.onUpdateClick() {
            @Override
            public final void onUpdate(boolean updated) {
                // Unlike the contact and social callbacks, this one refreshes units and dismisses
                // the dialog even when updated is false.
                getMyUnits(false);
                // Dismissing only a visible dialog avoids acting on a fragment that is no longer
                // shown.
                if (basicInfoFragment.isVisible()) {
                    basicInfoFragment.dismiss();
                }
                if (updated) {
                    // Refreshes uses plain setText rather than the marquee setter used in
                    // initData.
                    yourAboutInfoActivityTvFirstName.setText(Tools.capitalize(preferenceManager.getKeyValueString("firstName")));
                    yourAboutInfoActivityTvLastName.setText(preferenceManager.getKeyValueString("lastName"));
                    yourAboutInfoActivityTvMiddleName.setText(preferenceManager.getKeyValueString(VariableBag.MIDDLE_NAME));
                    // Unlike initData, this branch uppercases any non-blank blood group regardless
                    // of its length.
                    if (preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP) != null && preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP).trim().length() > 0) {
                        yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP).toUpperCase());
                    } else {
                        yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
                    }

                    // Gender is capitalized here without the more-than-2-characters check that
                    // initData applies.
                    yourAboutInfoActivityTvGender.setText(Tools.capitalize(preferenceManager.getUserGender()));
                    if (preferenceManager.getKeyValueString("dob").length() > 4)
                        yourAboutInfoActivityTvDOB.setText(Tools.getFormattedDate(preferenceManager.getKeyValueString("dob")));
                    else
                        yourAboutInfoActivityTvDOB.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
                }

            }
        });
    }

    @SuppressLint("all")
    @OnClick(R.id.yourAboutInfoActivityLinEditContactInfo)
    public void yourAboutInfoActivityLinEditContactInfo() {
        contactInfoFragment = new ContactInfoFragment();
        contactInfoFragment.show(getSupportFragmentManager(), "Contact Info");
        contactInfoFragment.setOnUpdateListeners(new ContactInfoFragment.onUpdateClick() {
            @Override
            public final void onUpdate(boolean updated, boolean isMobileChange) {
                // Nothing happens unless the dialog reports an update. The mobile-change flag is
                // passed on so getMyUnits can restart the dashboard.
                if (updated) {
                    getMyUnits(isMobileChange);
                    if (contactInfoFragment.isVisible()) {
                        contactInfoFragment.dismiss();
                    }

                    // The primary mobile view is not refreshed here; after a mobile change, the
                    // dashboard restart replaces this screen.
                    yourAboutInfoActivityTvEmailId.setText(preferenceManager.getKeyValueString("email"));
                    // A stored "0" has length 1 and clears the view, which matches initData's
                    // explicit "0" check.
                    if (preferenceManager.getKeyValueString("altMobile").length() > 1)
                        yourAboutInfoActivityTvAltMobileNo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt)+preferenceManager.getKeyValueString("altMobile"));
                    else
                        yourAboutInfoActivityTvAltMobileNo.setText("");

                }
            }
        });
    }

    @OnClick(R.id.yourAboutInfoActivityLinEditSocialLinks)
    public void yourAboutInfoActivityLinEditSocialLinks() {
        // The fragment is a local variable, captured by the callback and passed on to
        // updateSocialLinks for dismissal.
        SocialLinksFragment fragment = new SocialLinksFragment();
        fragment.show(getSupportFragmentManager(), "Contact Info");
        fragment.setOnUpdateListeners(new SocialLinksFragment.onUpdateClick() {
                                          @Override
                                          public final void onUpdate(boolean updated) {
                                              updateSocialLinks(fragment, updated);
                                          }
                                      });
    }

    /**
     * Runs only when the dialog reports an update. It refreshes the unit data, dismisses the
     * dialog if visible and re-applies the empty-or-link rule to all three social links.
     */
    private void updateSocialLinks(SocialLinksFragment fragment, boolean updated) {
        if (updated) {
            getMyUnits(false);
            if (fragment.isVisible()) {
                fragment.dismiss();
            }
            if (preferenceManager.getKeyValueString("fbLink").isEmpty()) {
                yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            } else {
                yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getKeyValueString("fbLink"));
            }

            if (preferenceManager.getKeyValueString("instaLink").isEmpty()) {
                yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            } else {
                yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getKeyValueString("instaLink"));
            }

            if (preferenceManager.getKeyValueString("linkdin").isEmpty()) {
                yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            } else {
                yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getKeyValueString("linkdin"));
            }
        }
    }

    /**
     * this method is used to set data
     *
     */
    private void setData() {
        // Sets the static section titles and field labels from localized strings. "edit" is reused
        // for all three edit buttons, and "mobile_number_member_detail" is reused for both mobile
        // titles.
        yourAboutInfoActivityTvOwnerDetails.setText(preferenceManager.getJSONKeyStringObject("owner_details"));
        yourAboutInfoActivityTvOwnerNameTitle.setText(preferenceManager.getJSONKeyStringObject("owner_name"));
        yourAboutInfoActivityTvMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail"));
        yourAboutInfoActivityTvBasicInfo.setText(preferenceManager.getJSONKeyStringObject("basic_info"));
        yourAboutInfoActivityTvBasicInfoEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        yourAboutInfoActivityTvFirstNameTitle.setText(preferenceManager.getJSONKeyStringObject("first_name_about_info"));
        yourAboutInfoActivityTvLastNameTitle.setText(preferenceManager.getJSONKeyStringObject("last_name_about_info"));
        yourAboutInfoActivityTvDateOfBirth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        yourAboutInfoActivityTvGendetTitle.setText(preferenceManager.getJSONKeyStringObject("gender"));
        yourAboutInfoActivityTvBloodGroupTitle.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        yourAboutInfoActivityTvContactInfo.setText(preferenceManager.getJSONKeyStringObject("contact_info"));
        yourAboutInfoActivityTvContactInfoEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        yourAboutInfoActivityTvEmaiIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        yourAboutInfoActivityTvMobileNoTitleCoInFo.setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail"));
        yourAboutInfoActivityTvAlternateMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("alternate_mobile_number"));
        yourAboutInfoActivityTvSocialAccountLink.setText(preferenceManager.getJSONKeyStringObject("social_account_link"));
        yourAboutInfoActivityTvSocialAccountLinkEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));

        // A middle-name action of "1", compared case-insensitively, hides the middle-name row and
        // its divider. A null or any other value shows both and sets the row's title. initData
        // writes the middle-name value in either case.
        if (myUnitResponse.getMiddle_name_action() != null && myUnitResponse.getMiddle_name_action().equalsIgnoreCase("1")) {
            lyt_middle_name.setVisibility(View.GONE);
            view_middle_name.setVisibility(View.GONE);
        } else {
            lyt_middle_name.setVisibility(View.VISIBLE);
            view_middle_name.setVisibility(View.VISIBLE);
            yourAboutInfoActivityTvMiddleNameTitle.setText(preferenceManager.getJSONKeyStringObject("middle_name"));
        }

    }
}
