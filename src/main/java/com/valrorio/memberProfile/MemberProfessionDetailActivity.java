/*
 * Shows one member's professional details: category, sub-category, designation, company, contact
 * number, email, address, website, description and logo. The member arrives either as a serialized
 * NewMemberResponse in the launching intent or, when that is absent, is fetched by resident id
 * from getMemberProfileData and parsed from JSON. Both paths fill the header and then call
 * initCode. initCode writes each field, or a localized not-available text, and attaches tap
 * actions for dialing, email and browsing. The same newMemberResponse field later drives the call
 * and chat buttons.
 */
package com.valrorio.memberProfile;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.networkResponce.Response;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.lang.reflect.Type;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Three views swap the screen state: rel_data holds the details, lin_no_data with tv_no_data shows
 * the empty state, and ps_bar shows loading. Each load path sets all three.
 */
@SuppressLint("all")
public class MemberProfessionDetailActivity extends BaseActivityClass {
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;
    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;
    @BindView(R.id.rel_data)
    public RelativeLayout rel_data;

    @BindView(R.id.memberProfeDetActivityIvCompanyLogo)
    public ImageView memberProfeDetActivityIvCompanyLogo;
    @BindView(R.id.memberProfeDetActivityCir_profile)
    public CircularImageView memberProfeDetActivityCir_profile;
    @BindView(R.id.memberProfeDetActivityTv_userName)
    public FincasysTextView memberProfeDetActivityTv_userName;
    @BindView(R.id.memberProfeDetActivityTv_user_block)
    public FincasysTextView memberProfeDetActivityTv_user_block;
    @BindView(R.id.memberProfeDetActivityTvMemberType)
    public TextView memberProfeDetActivityTvMemberType;
    @BindView(R.id.memberProfeDetActivityIndustryTitle)
    public TextView memberProfeDetActivityIndustryTitle;
    @BindView(R.id.memberProfeDetActivityTvProfessionType)
    public TextView memberProfeDetActivityTvProfessionType;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategory)
    public TextView memberProfeDetActivityTvProfessionCategory;
    @BindView(R.id.memberProfeDetActivityTvDesignationTitle)
    public TextView memberProfeDetActivityTvDesignationTitle;
    @BindView(R.id.memberProfeDetActivityTvDesignation)
    public TextView memberProfeDetActivityTvDesignation;
    @BindView(R.id.memberProfeDetActivityTvCompNameTitle)
    public TextView memberProfeDetActivityTvCompNameTitle;
    @BindView(R.id.memberProfeDetActivityTvCompany)
    public TextView memberProfeDetActivityTvCompany;
    @BindView(R.id.memberProfeDetActivityTvContactTitle)
    public TextView memberProfeDetActivityTvContactTitle;
    @BindView(R.id.memberProfeDetActivityTvContact)
    public TextView memberProfeDetActivityTvContact;
    @BindView(R.id.memberProfeDetActivityTvEmailIdTitle)
    public TextView memberProfeDetActivityTvEmailIdTitle;
    @BindView(R.id.memberProfeDetActivityTvEmail)
    public TextView memberProfeDetActivityTvEmail;
    @BindView(R.id.memberProfeDetActivityTvAddressTitle)
    public TextView memberProfeDetActivityTvAddressTitle;
    @BindView(R.id.memberProfeDetActivityTvAddress)
    public TextView memberProfeDetActivityTvAddress;
    @BindView(R.id.memberProfeDetActivityTvWebsiteTitle)
    public TextView memberProfeDetActivityTvWebsiteTitle;
    @BindView(R.id.memberProfeDetActivityTvWebsite)
    public TextView memberProfeDetActivityTvWebsite;
    @BindView(R.id.memberProfeDetActivityTvDescribeMoreTitle)
    public TextView memberProfeDetActivityTvDescribeMoreTitle;
    @BindView(R.id.memberProfeDetActivityTvAboutProfession)
    public TextView memberProfeDetActivityTvAboutProfession;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategorySub)
    public TextView memberProfeDetActivityTvProfessionCategorySub;


    /**
     * Member being shown. It stays null until the intent extra or the network response supplies
     * it, and the call, chat and tap listeners read it again later.
     */
    NewMemberResponse newMemberResponse;
    /**
     * Holds the private-number dialog built in memberProfeDetActivityLinLayCall.
     */
    public FincasysDialog fincasysDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_member_profession_detail;
    }

    /**
     * Closes the screen and sets no result.
     */
    @OnClick(R.id.memberProfeDetActivityIvBackArrow)
    public void memberProfeDetActivityIvBackArrow() {
        finish();
    }

    /**
     * Refuses a call to oneself. When the member's mobile is marked private it shows a dialog
     * instead of dialing; otherwise it dials the company contact number.
     */
    @OnClick(R.id.memberProfeDetActivityLinLayCall)
    public void memberProfeDetActivityLinLayCall() {
        // The ids are compared ignoring case, so the same text in any letter case counts as the
        // same user.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(newMemberResponse.getUserId())) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("you_can_not_call_yourself"), VariableBag.INFO);
        } else {
            // A publicMobile value of "1" is treated as private. Any other value, such as "0",
            // falls through to the dialer.
            if (newMemberResponse.getPublicMobile().equalsIgnoreCase("1")) {
                fincasysDialog = new FincasysDialog(this, 3);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                fincasysDialog.setCancelable(false);
                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {

                });
                fincasysDialog.show();
            } else {
                // Dials the company contact number, not the member's personal mobile.
                Tools.callDialer(this, newMemberResponse.getCompanyContactNumber());
            }
        }
    }

    /**
     * Does nothing until a member is loaded. Otherwise it blocks chatting with oneself, checks the
     * chat-access preference, then opens ChatViewActivity.
     */
    @OnClick(R.id.memberProfeDetActivityLinLayChat)
    public void memberProfeDetActivityLinLayChat() {
        if (newMemberResponse != null) {
            if (newMemberResponse.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("you_can_not_chat_with_yourself"), VariableBag.INFO);
            } else {
                // When the CHAT_ACCESS preference is true, an access-denied toast is shown and the
                // chat is not opened.
                if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                    Tools.toast(this, "Access Denied", Toast.LENGTH_LONG);
                } else {
                    // The extras carry identity and display data. For example, a member in block
                    // "B", unit "101" gets block_name "B - 101", and userName joins first and last
                    // name with one space.
                    Intent intent = new Intent(this, ChatViewActivity.class);
                    intent.putExtra("userType", "Resident");
                    intent.putExtra("userId", newMemberResponse.getUserId());
                    intent.putExtra("userProfile", newMemberResponse.getUserProfilePic());
                    intent.putExtra("userName", newMemberResponse.getUserFirstName() + " " + newMemberResponse.getUserLastName());
                    intent.putExtra("from", "1");
                    intent.putExtra("sentTo", "0");
                    intent.putExtra("block_name", newMemberResponse.getBlockName() + " - " + newMemberResponse.getUnitName());
                    intent.putExtra("recidentMobile", newMemberResponse.getUserMobile());
                    intent.putExtra("publicMobile", newMemberResponse.getPublicMobile());
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Sets the window layout flag and fills the static labels, then takes the member from the
     * intent extra or fetches it by resident id. With no extras at all, nothing is loaded and the
     * views keep their layout defaults.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen insets, under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Labels are set first, so they show even when the member later fails to load.
        setData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-null extra skips the network call and shows the content at once.
            newMemberResponse = (NewMemberResponse) bundle.getSerializable("memberResponse");
            if (newMemberResponse != null) {
                lin_no_data.setVisibility(View.GONE);
                ps_bar.setVisibility(View.GONE);
                rel_data.setVisibility(View.VISIBLE);
                memberProfeDetActivityTv_userName.setTextWithMarquee("" + newMemberResponse.getUserFullName());
                // Header shows floor then block; for example, floor "F1" and block "A" give "F1 -
                // A".
                memberProfeDetActivityTv_user_block.setTextWithMarquee(newMemberResponse.getFloorName() + " - " + newMemberResponse.getBlockName());
                Tools.displayImageProfileCir(this, memberProfeDetActivityCir_profile, newMemberResponse.getUserProfilePic());
                initCode();

            } else {
                // Without a serialized member, the id is read from the "recidentId" extra. A
                // missing key yields null, which is passed on to the request.
                callGetuserProfile(bundle.getString("recidentId"));
            }
        }
    }

    /**
     * Shows the loading state and requests the profile of the given resident on behalf of the
     * signed-in user's unit, society and language. It switches to the content or empty state when
     * the response arrives.
     */
    private void callGetuserProfile(String recidentId) {
        lin_no_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        rel_data.setVisibility(View.GONE);
        // The request runs on an io scheduler and its callbacks arrive on a new background thread.
        // For that reason every view change below is wrapped in runOnUiThread.
        getCallSociety().getProfileData("getMemberProfileData", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), "false", recidentId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {

                    // Completion needs no work, since onNext or onError has already set the final
                    // state.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress bar is hidden and the no-data layout is shown.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            rel_data.setVisibility(View.GONE);
                            lin_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        });
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(Object o) {
                        String flUsersResponse = (String) o;
                        runOnUiThread(() -> {
                            lin_no_data.setVisibility(View.GONE);
                            ps_bar.setVisibility(View.GONE);
                            rel_data.setVisibility(View.VISIBLE);
                            Gson gson = new Gson();
                            Response response = gson.fromJson(flUsersResponse, Response.class);
                            // A null parse or a false status leads to the empty state. The content
                            // view is shown first and then hidden again in that case, all within
                            // the same UI task, while the progress bar stays hidden.
                            if (response != null && response.isStatus()) {
                                Type type = new TypeToken<NewMemberResponse>() {
                                }.getType();
                                // The result set is written back to JSON and read again as
                                // NewMemberResponse. This turns the generically parsed object into
                                // the typed model.
                                newMemberResponse = gson.fromJson(gson.toJson(response.getResultSet()), type);
                                memberProfeDetActivityTv_userName.setTextWithMarquee("" + newMemberResponse.getUserFullName());
                                memberProfeDetActivityTv_user_block.setTextWithMarquee(newMemberResponse.getFloorName() + " - " + newMemberResponse.getBlockName());
                                Tools.displayImageProfileCir(MemberProfessionDetailActivity.this, memberProfeDetActivityCir_profile, newMemberResponse.getUserProfilePic());
                                initCode();
                            } else {
                                lin_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.VISIBLE);
                                rel_data.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    /**
     * Fills each detail field from newMemberResponse, using the localized not_available text when
     * a value is null or only whitespace. For example, a designation of "  " shows not_available.
     * Tap listeners are added only to fields that have values, and newMemberResponse must be
     * non-null.
     */
    @SuppressLint("all")
    void initCode() {
        if (newMemberResponse.getBusiness_categories() != null && newMemberResponse.getBusiness_categories().trim().length() > 0) {
            memberProfeDetActivityTvProfessionCategory.setText(newMemberResponse.getBusiness_categories());
        } else {
            memberProfeDetActivityTvProfessionCategory.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getCompanyName() != null && newMemberResponse.getCompanyName().trim().length() > 0) {
            memberProfeDetActivityTvCompany.setText(newMemberResponse.getCompanyName());
        } else {
            memberProfeDetActivityTvCompany.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getDesignation() != null && newMemberResponse.getDesignation().trim().length() > 0) {
            memberProfeDetActivityTvDesignation.setText(newMemberResponse.getDesignation());
        } else {
            memberProfeDetActivityTvDesignation.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getCompanyContactNumber() != null && newMemberResponse.getCompanyContactNumber().trim().length() > 0) {
            memberProfeDetActivityTvContact.setText(newMemberResponse.getCompanyContactNumber());
            // The dial listener is attached only when this digits check over the full length
            // passes, so a number can show without being tappable.
            if (Tools.isStringContainsDigits(newMemberResponse.getCompanyContactNumber(), newMemberResponse.getCompanyContactNumber().length())) {
                memberProfeDetActivityTvContact.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Tools.callDialer(MemberProfessionDetailActivity.this, newMemberResponse.getCompanyContactNumber());
                    }
                });
            }
        } else {
            memberProfeDetActivityTvContact.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getEmploymentDescription() != null && newMemberResponse.getEmploymentDescription().trim().length() > 0) {
            memberProfeDetActivityTvAboutProfession.setText(newMemberResponse.getEmploymentDescription());
        } else {
            memberProfeDetActivityTvAboutProfession.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getCompanyAddress() != null && newMemberResponse.getCompanyAddress().trim().length() > 0) {
            memberProfeDetActivityTvAddress.setText(newMemberResponse.getCompanyAddress());
        } else {
            memberProfeDetActivityTvAddress.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getBusiness_categories_sub() != null && newMemberResponse.getBusiness_categories_sub().trim().length() > 0) {
            memberProfeDetActivityTvProfessionCategorySub.setText(newMemberResponse.getBusiness_categories_sub());
        } else {
            memberProfeDetActivityTvProfessionCategorySub.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        if (newMemberResponse.getCompany_email() != null && newMemberResponse.getCompany_email().trim().length() > 0) {
            memberProfeDetActivityTvEmail.setText(newMemberResponse.getCompany_email());
            memberProfeDetActivityTvEmail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // ACTION_SENDTO with a mailto URI targets email apps, and the chooser lets the
                    // user pick one each time.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:" + newMemberResponse.getCompany_email()));
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"));
                }
            });
        } else {
            memberProfeDetActivityTvEmail.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        // With no logo URL the logo view is hidden outright rather than showing not-available
        // text. The URL is trimmed before loading.
        if (newMemberResponse.getCompanyLogo() != null && newMemberResponse.getCompanyLogo().trim().length() > 0) {
            Tools.displayImageBanner(this, memberProfeDetActivityIvCompanyLogo, newMemberResponse.getCompanyLogo().trim());
            memberProfeDetActivityIvCompanyLogo.setVisibility(View.VISIBLE);
        } else {
            memberProfeDetActivityIvCompanyLogo.setVisibility(View.GONE);
        }
        // Like email, the website gets its tap action only when it is non-blank. A blank value
        // shows not-available text with no listener.
        if (newMemberResponse.getCompanyWebsite() != null && newMemberResponse.getCompanyWebsite().trim().length() > 0) {
            memberProfeDetActivityTvWebsite.setText(newMemberResponse.getCompanyWebsite());
            memberProfeDetActivityTvWebsite.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The website text gets an http scheme when it has none; if no activity
                    // matches, the tap is ignored.
                    String website = newMemberResponse.getCompanyWebsite().trim();
                    if (Uri.parse(website).getScheme() == null) {
                        website = "http://" + website;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            });
        } else {
            memberProfeDetActivityTvWebsite.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
    }

    /**
     * Sets the section headings from localized strings looked up by key. It reads no member data,
     * so it can run before the member is known.
     */
    private void setData() {
        memberProfeDetActivityTvMemberType.setText(preferenceManager.getJSONKeyStringObject("professional_details"));
        memberProfeDetActivityIndustryTitle.setText(preferenceManager.getJSONKeyStringObject("business_category"));
        memberProfeDetActivityTvProfessionType.setText(preferenceManager.getJSONKeyStringObject("business_type"));
        memberProfeDetActivityTvDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        memberProfeDetActivityTvCompNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        memberProfeDetActivityTvContactTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number"));
        memberProfeDetActivityTvEmailIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        memberProfeDetActivityTvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        memberProfeDetActivityTvWebsiteTitle.setText(preferenceManager.getJSONKeyStringObject("company_website"));
        memberProfeDetActivityTvDescribeMoreTitle.setText(preferenceManager.getJSONKeyStringObject("describe_more"));
    }
}
