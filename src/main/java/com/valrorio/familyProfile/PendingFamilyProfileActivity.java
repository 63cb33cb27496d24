/*
 * Shows a pending family member's details read-only and lets the user approve or reject that
 * member. onViewReady takes a serialized FamilyMemberResponse.Member from the "pendingMember"
 * extra, puts the member's name in the toolbar and fills and locks the fields through setData.
 * Each button opens a confirmation dialog. Confirming approve calls APPROVE_MEMBER_FAMILY, and
 * confirming reject goes through deleteFamilyMember. Both requests run on the io scheduler, are
 * handled on the main thread, and on a success status return RESULT_OK with the server message
 * under "message" and close the screen. The member field is set once in onViewReady and read by
 * setData and by both confirm actions.
 */
package com.valrorio.familyProfile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "ResultOfMethodCallIgnored", "UseCompatLoadingForDrawables"})
public class PendingFamilyProfileActivity extends BaseActivityClass {

    // Set only from the launching intent in onViewReady; setData and both confirm actions read it,
    // so they depend on that extra having been present.
    public FamilyMemberResponse.Member member;
    @BindView(R.id.addEditFamilyActivityRlImage)
    public RelativeLayout addEditFamilyActivityRlImage;
    @BindView(R.id.addEditFamilyActivityCir_profile)
    public CircularImageView addEditFamilyActivityCir_profile;
    @BindView(R.id.addEditFamilyActivityImgChangeProfile)
    public ImageView addEditFamilyActivityImgChangeProfile;
    @BindView(R.id.addEditFamilyActivityEtMemberFirstName)
    public EditText addEditFamilyActivityEtMemberFirstName;
    @BindView(R.id.addEditFamilyActivityEtMemberLastName)
    public EditText addEditFamilyActivityEtMemberLastName;
    @BindView(R.id.addEditFamilyActivityEtMemberMobile)
    public EditText addEditFamilyActivityEtMemberMobile;
    @BindView(R.id.addEditFamilyActivityEtEmergencyRelation)
    public EditText addEditFamilyActivityEtEmergencyRelation;
    @BindView(R.id.addEditFamilyActivityCcp)
    public FincasysTextView addEditFamilyActivityCcp;
    @BindView(R.id.addEditFamilyActivityLlMale)
    public LinearLayout addEditFamilyActivityLlMale;
    @BindView(R.id.addEditFamilyActivityImgTMale)
    public ImageView addEditFamilyActivityImgTMale;
    @BindView(R.id.addEditFamilyActivityLlFemale)
    public LinearLayout addEditFamilyActivityLlFemale;
    @BindView(R.id.addEditFamilyActivityImgTFemale)
    public ImageView addEditFamilyActivityImgTFemale;

    @BindView(R.id.addEditFamilyActivityTvMale)
    public TextView addEditFamilyActivityTvMale;
    @BindView(R.id.addEditFamilyActivityTvFemale)
    public TextView addEditFamilyActivityTvFemale;

    @BindView(R.id.addEditFamilyActivityTvRelationWithMemeber)
    public TextView addEditFamilyActivityTvRelationWithMemeber;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.addEditFamilyActivityBtnAdd)
    public FincasysButton addEditFamilyActivityBtnAdd;
    @BindView(R.id.addEditFamilyActivityBtnReject)
    public FincasysButton addEditFamilyActivityBtnReject;

    // Layout this screen shows; every id bound below must exist in it, because the binding
    // requires each one.
    @Override
    public int getContentView() {
        return R.layout.activity_pending_family_profile;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The getSupportActionBar() calls below rely on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(toolBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key must match the one the caller used, and the stored value must be a
            // FamilyMemberResponse.Member or the cast throws.
            member = (FamilyMemberResponse.Member) bundle.getSerializable("pendingMember");
            // The title is the first name, a space and the last name; a null part is printed as
            // the text null by string concatenation.
            Objects.requireNonNull(getSupportActionBar()).setTitle(member.getUserFirstName() + " " + member.getUserLastName());
            setData();
        } else {
            // Without extras only this toast is shown, member stays null and the screen stays
            // open.
            Toast.makeText(this, "no data", Toast.LENGTH_SHORT).show();
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The button labels are looked up by key through preferenceManager rather than taken from
        // string resources.
        addEditFamilyActivityBtnAdd.setText(preferenceManager.getJSONKeyStringObject("approve"));
        addEditFamilyActivityBtnReject.setText(preferenceManager.getJSONKeyStringObject("reject"));

    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.addEditFamilyActivityBtnAdd)
    public void addEditFamilyActivityBtnAdd() {
        FincasysDialog fincasysDialog = new FincasysDialog(this, 5);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_approve"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("approve"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
        // The dialog is dismissed before the spinner appears, so only the loading indicator is
        // visible while the request runs.
        fincasysDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();
            //add/approve
            tools.showLoading();
            // Sends the action name, the pending member's id, then the current user's registered
            // id, name, society, unit and language. The work is subscribed on io and observed on
            // the main thread, so the toasts, setResult and finish below run on the UI thread.
            getCallSociety().APPROVE_MEMBER_FAMILY(
                    "approveFamilyMember",
                    member.getUserId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUserName(),
                    preferenceManager.getSocietyId(),
                    preferenceManager.getUnitId(),
                    preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only hides the spinner; no message is shown and the
                            // screen stays open, so the user can press approve again.
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(Object object) {
                            // The body arrives as a String and is passed through GzipUtils.decrypt
                            // before Gson maps it to CommonResponse.
                            String responseBody = (String) object;
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody), CommonResponse.class);
                                // The spinner is hidden only after parsing succeeds; a parse
                                // failure jumps to the catch before this line.
                                tools.stopLoading();
                                // The status is compared case-insensitively with
                                // VariableBag.SUCCESS_CODE. On a match the server message is
                                // toasted and handed back under "message" with RESULT_OK. Any
                                // other status only shows it as an error toast and keeps the
                                // screen open.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(PendingFamilyProfileActivity.this, commonResponse.getMessage(), VariableBag.SUCCESS);
                                    Intent intent = new Intent();
                                    intent.putExtra("message", commonResponse.getMessage());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    Tools.toast(PendingFamilyProfileActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
        });
        fincasysDialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.addEditFamilyActivityBtnReject)
    public void addEditFamilyActivityBtnReject() {
        // The reject dialog is built like the approve dialog, but its confirm action goes through
        // deleteFamilyMember instead of an inline request.
        FincasysDialog fincasysDialog1 = new FincasysDialog(this, 4);
        fincasysDialog1.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure"));
        fincasysDialog1.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog1.setConfirmText(preferenceManager.getJSONKeyStringObject("reject"));
        fincasysDialog1.setCancelable(false);
        fincasysDialog1.setCancelClickListener(FincasysDialog::dismiss);
        fincasysDialog1.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();
            //reject/delete
            deleteFamilyMember(member.getUserId());
        });
        fincasysDialog1.show();
    }

    // Copies member into the views and then disables the text fields, so the screen only displays
    // data; the gender layouts get no click handling here.
    @SuppressLint("SetTextI18n")
    private void setData() {
        addEditFamilyActivityTvRelationWithMemeber.setText(preferenceManager.getJSONKeyStringObject("designation"));
        addEditFamilyActivityEtMemberFirstName.setText(member.getUserFirstName());
        addEditFamilyActivityEtMemberLastName.setText(member.getUserLastName());
        addEditFamilyActivityEtEmergencyRelation.setText(member.getMemberRelationName());
        // Appending an empty string turns the mobile value into text whatever its type; a null
        // becomes the text null.
        addEditFamilyActivityEtMemberMobile.setText(member.getUserMobile() + "");
        // The country code is written only when it is non-blank after trimming; otherwise the view
        // keeps whatever text the layout gives it.
        if (member.getCountryCode() != null && member.getCountryCode().trim().length() > 0) {
            addEditFamilyActivityCcp.setText(member.getCountryCode().trim());
        }
        // A photo is loaded only when Tools.isValidUrl accepts the value; otherwise the circular
        // image keeps its layout drawable.
        if (member.getUserProfile() != null && Tools.isValidUrl(member.getUserProfile())) {
            Tools.displayImageProfileCir(this, addEditFamilyActivityCir_profile, member.getUserProfile());
        }
        // Only "Female", matched case-insensitively, selects the female icon. Any other value,
        // including null or an empty string, shows male as selected.
        if (member.getGender() != null && member.getGender().equalsIgnoreCase("Female")) {
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
        } else {
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
        }
        addEditFamilyActivityEtMemberFirstName.setEnabled(false);
        addEditFamilyActivityEtMemberLastName.setEnabled(false);
        addEditFamilyActivityEtEmergencyRelation.setEnabled(false);
        addEditFamilyActivityEtMemberMobile.setEnabled(false);
        addEditFamilyActivityCcp.setEnabled(false);

    }

    // Same request and response flow as approve, but it calls DELETE_MEMBER_FAMILY with the member
    // id, registered user id, society id, the stored "memberSub" value and language id, and sends
    // no user name or unit id. Success also returns RESULT_OK with the message, so the caller can
    // tell approve from reject only by the message text.
    private void deleteFamilyMember(String userId) {
        tools.showLoading();
        getCallSociety().DELETE_MEMBER_FAMILY(
                "deleteFamilyMember",
                userId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getKeyValueString("memberSub"),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner is hidden; the member stays listed here and
                        // reject can be confirmed again.
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        String responseBody = (String) object;
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(responseBody), CommonResponse.class);
                            tools.stopLoading();
                            // The status check is the same as for approve: a case-insensitive
                            // match on VariableBag.SUCCESS_CODE returns the message and closes the
                            // screen, and anything else toasts an error and stays.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(PendingFamilyProfileActivity.this, commonResponse.getMessage(), VariableBag.SUCCESS);
                                Intent intent = new Intent();
                                intent.putExtra("message", commonResponse.getMessage());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                Tools.toast(PendingFamilyProfileActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow hides the keyboard and closes the screen with no result set,
            // so the caller sees no RESULT_OK.
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        // Super still runs for every item, including home, after the switch.
        return super.onOptionsItemSelected(item);
    }
}
