/*
 * Handles the responses of several profile-screen network requests, with one branch for each
 * $r8$classId value. Each parsing branch passes the captured string through GzipUtils.decrypt and
 * parses it with Gson. It then stops the loading indicator and either writes the result to
 * preferenceManager and refreshes views, or shows the server message in a toast. The error branch
 * resets the OTP dialog so the user can retry. f$0 holds a subscriber whose this$0 is the owning
 * fragment, and f$1 holds the payload; both are cast by id, so they must be built to match.
 */
package com.valrorio.NewProfile;

import android.view.View;

import com.valrorio.activity.DashBoardActivity;
import com.valrorio.login.OTPDialogFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.ProfilePicResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

public final /* synthetic */ class NewProfileFragment$$ExternalSyntheticLambda1 implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 have their own cases, and any other value takes the
     * default, which handles a profile picture response.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Either the fragment itself (id 0) or a subscriber object whose this$0 field points at the
     * fragment.
     */
    public final /* synthetic */ Object f$0;
    /**
     * The response string for every id except 2, where it is the Throwable from a failed request.
     */
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ NewProfileFragment$$ExternalSyntheticLambda1(Object obj, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = serializable;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 hands the string straight to a static method on the fragment and does no
                // parsing here.
                NewProfileFragment.$r8$lambda$vVyeTSUg4b0E_BBs717BGTd4dH8((NewProfileFragment) this.f$0, (String) this.f$1);
                return;
            case 1:
                ContactInfoFragment$3 contactSubscriber = (ContactInfoFragment$3) this.f$0;
                String responseJson = (String) this.f$1;
                contactSubscriber.getClass();
                try {
                    // A decrypt or parse failure is caught below and rethrown unchecked, so it
                    // leaves run without reaching the toast or the button reset.
                    LoginResponse loginResponse = (LoginResponse) new Gson().fromJson(GzipUtils.decrypt(responseJson), LoginResponse.class);
                    contactSubscriber.this$0.tools.stopLoading();
                    // The OTP dialog is dismissed and its done button re-enabled before the status
                    // is checked. This happens for any string that parses, even when the result is
                    // null.
                    OTPDialogFragment otpDialog = contactSubscriber.this$0.payBillDialogFragment;
                    if (otpDialog != null) {
                        otpDialog.dismiss();
                        OTPDialogFragment currentOtpDialog = contactSubscriber.this$0.payBillDialogFragment;
                        currentOtpDialog.isVerifyClick = false;
                        currentOtpDialog.OTPDialogFragDone_btn.setEnabled(true);
                        contactSubscriber.this$0.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                    }
                    // Only a non-null response whose status equals VariableBag.SUCCESS_CODE,
                    // compared case-sensitively, stores the session; the later branches compare
                    // ignoring case.
                    if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        // The whole response is saved as an object keyed by its society id.
                        // setLoginSession then marks the session before the individual fields are
                        // copied out.
                        contactSubscriber.this$0.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                        contactSubscriber.this$0.preferenceManager.setLoginSession();
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.LABEL_MEMBER_TYPE, loginResponse.getLabelMemberType());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_APARTMENT, loginResponse.getLabelSettingApartment());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_RESIDENT, loginResponse.getLabelSettingResident());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, loginResponse.getMemberStatus());
                        contactSubscriber.this$0.preferenceManager.setUserGender(loginResponse.getGender());
                        contactSubscriber.this$0.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                        // The chat user id is the society id followed by the mobile with no
                        // separator, so society 7 and mobile 555 give 7555.
                        contactSubscriber.this$0.preferenceManager.setChatUserId(loginResponse.getSocietyId() + loginResponse.getUserMobile());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_TYPE, loginResponse.getUserType());
                        // Date of birth is written only when present, so a null leaves whatever
                        // value the key already had.
                        if (loginResponse.getMemberDateOfBirth() != null) {
                            contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_DOB, loginResponse.getMemberDateOfBirth());
                        }
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, loginResponse.getUserProfilePic());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, loginResponse.getUserFirstName());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.LAST_NAME, loginResponse.getUserLastName());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, loginResponse.getUserEmail());
                        // Prefixing an empty string turns a null blood group into the text null
                        // instead of passing null.
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.BLOOD_GROUP, "" + loginResponse.getBloodGroup());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_ALTER_MOBILE, loginResponse.getAltMobile());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountryCode());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, loginResponse.getCountryCodeAlt());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublicMobile());
                        contactSubscriber.this$0.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
                        // The privacy flag is the inverse of public mobile: 1 (any case) stores
                        // false, and 0 or any other value stores true. The same value is also
                        // written under the key privecy.
                        contactSubscriber.this$0.preferenceManager.setKeyValueBoolean(VariableBag.USER_Mobile_Privacy, true ^ loginResponse.getPublicMobile().equalsIgnoreCase("1"));
                        contactSubscriber.this$0.preferenceManager.setKeyValueBoolean("privecy", true ^ loginResponse.getPublicMobile().equalsIgnoreCase("1"));
                        // visitor_approved is true only when the response holds 1, ignoring case.
                        contactSubscriber.this$0.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
                        contactSubscriber.this$0.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
                        contactSubscriber.this$0.preferenceManager.setSocietyId(loginResponse.getSocietyId());
                        contactSubscriber.this$0.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                        contactSubscriber.this$0.preferenceManager.setSocietyName(loginResponse.getSocietyName());
                        contactSubscriber.this$0.preferenceManager.setSocietyCity(loginResponse.getCityName());
                        contactSubscriber.this$0.preferenceManager.setBlockId(loginResponse.getBlockId());
                        contactSubscriber.this$0.preferenceManager.setFloorId(loginResponse.getFloorId());
                        contactSubscriber.this$0.preferenceManager.setUnitId(loginResponse.getUnitId());
                        contactSubscriber.this$0.preferenceManager.setUserGender(loginResponse.getGender());
                        contactSubscriber.this$0.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
                        if (loginResponse.getMemberDateOfBirth() != null) {
                            contactSubscriber.this$0.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
                        }
                        contactSubscriber.this$0.preferenceManager.setKeyValueString("unit_status", loginResponse.getUnitName());
                        contactSubscriber.this$0.preferenceManager.setBlockId(loginResponse.getBlockId());
                        contactSubscriber.this$0.preferenceManager.setFloorId(loginResponse.getFloorId());
                        contactSubscriber.this$0.preferenceManager.setUnitId(loginResponse.getUnitId());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.UNIT_STATUS, loginResponse.getUnitStatus());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.UNIT_NAME, loginResponse.getUnitName());
                        contactSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
                        // Joins the block and floor names with a hyphen, so block A and floor 3
                        // give A-3; the unit name is not included.
                        String blockFloorName = loginResponse.getBlockName() + "-" + loginResponse.getFloorName() + "";
                        contactSubscriber.this$0.preferenceManager.setBlockUnitName(blockFloorName);
                        contactSubscriber.this$0.preferenceManager.setBaseUrl(loginResponse.getBaseUrl());
                        // Family members and emergency numbers are stored as objects under
                        // familyMembar and emergencyNum, and any reader must use those keys
                        // exactly.
                        contactSubscriber.this$0.preferenceManager.setObject("familyMembar", loginResponse.getMember());
                        contactSubscriber.this$0.preferenceManager.setObject("emergencyNum", loginResponse.getEmergency());
                        // Shows the server message with toast type 2, while the rejected-response
                        // branch uses type 1.
                        Tools.toast(contactSubscriber.this$0.requireActivity(), loginResponse.getMessage(), 2);
                        // Social links are written only when all three are non-null; if any one is
                        // missing, none of them is updated.
                        if (loginResponse.getFacebook() != null && loginResponse.getInstagram() != null && loginResponse.getLinkedin() != null) {
                            contactSubscriber.this$0.preferenceManager.setKeyValueString("fbLink", loginResponse.getFacebook());
                            contactSubscriber.this$0.preferenceManager.setKeyValueString("instaLink", loginResponse.getInstagram());
                            contactSubscriber.this$0.preferenceManager.setKeyValueString("linkdin", loginResponse.getLinkedin());
                        }
                        // Tells the listener the update finished, after every preference write
                        // above has run.
                        contactSubscriber.this$0.onUpdateClick.onUpdate(true, true);
                    } else if (loginResponse != null) {
                        // A rejected response clears the fragment's isVerifyClick, re-enables the
                        // done button and shows the server message. A null response skips all of
                        // this and shows nothing.
                        contactSubscriber.this$0.isVerifyClick = false;
                        contactSubscriber.this$0.payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                        contactSubscriber.this$0.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                        Tools.toast(contactSubscriber.this$0.requireActivity(), loginResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Id 2 handles a failed request: f$1 is the Throwable and nothing is parsed.
            case 2:
                ContactInfoFragment$3 contactErrorSubscriber = (ContactInfoFragment$3) this.f$0;
                Throwable error = (Throwable) this.f$1;
                contactErrorSubscriber.this$0.tools.stopLoading();
                // The toast text is the localized no_internet_connection string, whatever the
                // error was.
                Tools.toast(contactErrorSubscriber.this$0.requireActivity(), contactErrorSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                String message = String.valueOf(error.getMessage());
                // A throwable without a message is logged as the text "null".
                Objects.requireNonNull(message);
                Tools.log("##", message);
                // Clears both the dialog's and the fragment's isVerifyClick and re-enables the
                // done button, so the OTP can be submitted again. payBillDialogFragment is read
                // here without a null check, so it must be set whenever a request fails.
                OTPDialogFragment errorOtpDialog = contactErrorSubscriber.this$0.payBillDialogFragment;
                errorOtpDialog.isVerifyClick = false;
                errorOtpDialog.OTPDialogFragDone_btn.setEnabled(true);
                contactErrorSubscriber.this$0.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                contactErrorSubscriber.this$0.isVerifyClick = false;
                return;
            // Id 3 parses a CommonResponse for NewProfileFragment$16. On success it reloads the
            // list through getTenantMembers instead of editing it in place.
            case 3:
                NewProfileFragment$16 tenantSubscriber = (NewProfileFragment$16) this.f$0;
                String tenantJson = (String) this.f$1;
                tenantSubscriber.getClass();
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(tenantJson), CommonResponse.class);
                    tenantSubscriber.this$0.tools.stopLoading();
                    // Status is compared ignoring case. getStatus is called directly, so a null
                    // response or null status ends in the catch below and is rethrown.
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        tenantSubscriber.this$0.getTenantMembers();
                    } else {
                        Tools.toast(tenantSubscriber.this$0.requireActivity(), commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Id 4 and the default branch both handle a ProfilePicResponse but run their steps in
            // a different order. Here the dashboard's adminPicUpdate runs before the avatar is
            // redrawn, and the new URL is logged. The default updates the avatar first and logs
            // nothing.
            case 4:
                NewProfileFragment$4 picSubscriber = (NewProfileFragment$4) this.f$0;
                String picJson = (String) this.f$1;
                picSubscriber.getClass();
                try {
                    ProfilePicResponse profilePicResponse = (ProfilePicResponse) new Gson().fromJson(GzipUtils.decrypt(picJson), ProfilePicResponse.class);
                    picSubscriber.this$0.tools.stopLoading();
                    if (profilePicResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // The new picture URL is stored first, because the check below reads it
                        // back from preferenceManager rather than from the response.
                        picSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, profilePicResponse.getUserProfilePic());
                        ((DashBoardActivity) picSubscriber.this$0.requireActivity()).adminPicUpdate(profilePicResponse.getUserProfilePic());
                        // A stored URL containing user.png shows the initials view with the
                        // ShortName text and hides the image. Any other URL hides the initials and
                        // loads the picture into newProfileFragIvProfile.
                        if (picSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).contains("user.png")) {
                            picSubscriber.this$0.rlt_char.setVisibility(View.VISIBLE);
                            picSubscriber.this$0.newProfileFragIvProfile.setVisibility(View.GONE);
                            picSubscriber.this$0.txtChar.setText(picSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.ShortName));
                        } else {
                            picSubscriber.this$0.rlt_char.setVisibility(View.GONE);
                            picSubscriber.this$0.newProfileFragIvProfile.setVisibility(View.VISIBLE);
                            Tools.displayImageProfile(picSubscriber.this$0.requireActivity(), picSubscriber.this$0.newProfileFragIvProfile, picSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                        }
                        Tools.log("###", "run: " + profilePicResponse.getUserProfilePic());
                        ((DashBoardActivity) picSubscriber.this$0.requireActivity()).getMyUnits(false);
                        // Runs after the unit list is refreshed with getMyUnits(false). The
                        // empty-string prefix makes a null message show as the text null.
                        Tools.toast(picSubscriber.this$0.requireActivity(), "" + profilePicResponse.getMessage(), VariableBag.SUCCESS);
                    } else {
                        // A non-success status only shows the message as an error toast; stored
                        // values and views stay unchanged.
                        Tools.toast(picSubscriber.this$0.requireActivity(), profilePicResponse.getMessage(), VariableBag.ERROR);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Reached for id 5 or any other unlisted value; it parses the response for
            // NewProfileFragment$5.
            default:
                NewProfileFragment$5 picUpdateSubscriber = (NewProfileFragment$5) this.f$0;
                String picUpdateJson = (String) this.f$1;
                picUpdateSubscriber.getClass();
                try {
                    ProfilePicResponse profilePicResponse = (ProfilePicResponse) new Gson().fromJson(GzipUtils.decrypt(picUpdateJson), ProfilePicResponse.class);
                    picUpdateSubscriber.this$0.tools.stopLoading();
                    // Uses the same success test as id 4: the status must equal
                    // VariableBag.SUCCESS_CODE, ignoring case.
                    if (profilePicResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        picUpdateSubscriber.this$0.preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, profilePicResponse.getUserProfilePic());
                        if (picUpdateSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).contains("user.png")) {
                            picUpdateSubscriber.this$0.rlt_char.setVisibility(View.VISIBLE);
                            picUpdateSubscriber.this$0.newProfileFragIvProfile.setVisibility(View.GONE);
                            picUpdateSubscriber.this$0.txtChar.setText(picUpdateSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.ShortName));
                        } else {
                            picUpdateSubscriber.this$0.rlt_char.setVisibility(View.GONE);
                            picUpdateSubscriber.this$0.newProfileFragIvProfile.setVisibility(View.VISIBLE);
                            Tools.displayImageProfile(picUpdateSubscriber.this$0.requireActivity(), picUpdateSubscriber.this$0.newProfileFragIvProfile, picUpdateSubscriber.this$0.preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                        }
                        ((DashBoardActivity) picUpdateSubscriber.this$0.requireActivity()).adminPicUpdate(profilePicResponse.getUserProfilePic());
                        ((DashBoardActivity) picUpdateSubscriber.this$0.requireActivity()).getMyUnits(false);
                        // Shows the success toast only after the dashboard picture and unit list
                        // have been refreshed.
                        Tools.toast(picUpdateSubscriber.this$0.requireActivity(), "" + profilePicResponse.getMessage(), VariableBag.SUCCESS);
                    } else {
                        Tools.toast(picUpdateSubscriber.this$0.requireActivity(), profilePicResponse.getMessage(), VariableBag.ERROR);
                    }
                    return;
                } catch (Exception e) {
                    // As in the other parsing branches, any exception is wrapped in
                    // RuntimeException, including a ClassCastException from the DashBoardActivity
                    // cast.
                    throw new RuntimeException(e);
                }
        }
    }
}
