/*
 * Looks up every view the registration activity needs by resource id and writes each one into the
 * matching activity field. It then attaches debounced click listeners that forward to the
 * activity's handler methods. Each lookup is required, so the constructor must run after the
 * activity's layout is in place; a missing id or a view of the wrong class throws. unbind() undoes
 * both steps: it nulls every field, then detaches each stored listener, and the cleared target
 * makes a second call throw. The reply runnables in this package read fields bound here, such as
 * lyt_pay_plan, lin_otp and registrationActivityCcp, so they depend on running between binding and
 * unbind().
 */
package com.valrorio.registration;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mukeshsolanki.OtpView;

/**
 * Binds the views of PrimaryUserRegistrationActivity's layout into its fields and routes its
 * click handlers; unbind() clears them once.
 */
public class PrimaryUserRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); unbind() treats null as the sign that bindings
   * were already cleared.
   */
  private PrimaryUserRegistrationActivity target;

  /**
   * Each view below had a click listener attached in the constructor and is kept here so unbind()
   * can remove that listener. Some of them, such as the male and female rows, have no activity
   * field, so this is the only reference to them.
   */
  private View viewchooseUserActivityBtnNext;
  private View viewchooseUserActivityOwner;
  private View viewchooseUserActivityRented;
  private View viewregistrationActivityLlMale;
  private View viewregistrationActivityLlFemale;
  private View viewBusiness_proof;
  private View viewOwnership_proof;
  private View viewregistrationActivityImgChangeProfile;

  @UiThread
  public PrimaryUserRegistrationActivity_ViewBinding(PrimaryUserRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. They call the handlers on
   * this captured reference, not on this.target, which is why unbind() has to detach them
   * explicitly.
   */
  @UiThread
  public PrimaryUserRegistrationActivity_ViewBinding(final PrimaryUserRegistrationActivity target, View source) {
    this.target = target;

    // view is reused for every listener lookup below; after each assignment it is also copied into
    // the matching view field so unbind() can reach it later.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // found view is not of the given class. The quoted text names the field in that error message.
    target.hyper_link = Utils.findRequiredViewAsType(source, R.id.hyper_link, "field 'hyper_link'", FincasysTextView.class);
    target.card_have_you_registred_member = Utils.findRequiredViewAsType(source, R.id.card_have_you_registred_member, "field 'card_have_you_registred_member'", CardView.class);
    target.rb_group_old_member = Utils.findRequiredViewAsType(source, R.id.rb_group_old_member, "field 'rb_group_old_member'", RadioGroup.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.lyt_old_member = Utils.findRequiredViewAsType(source, R.id.lyt_old_member, "field 'lyt_old_member'", LinearLayout.class);
    target.TvOldMembershipNumberTitle = Utils.findRequiredViewAsType(source, R.id.TvOldMembershipNumberTitle, "field 'TvOldMembershipNumberTitle'", FincasysTextView.class);
    target.Etv_old_membership_number = Utils.findRequiredViewAsType(source, R.id.Etv_old_membership_number, "field 'Etv_old_membership_number'", FincasysEditText.class);
    // scroll_main_member is the form that PreRegistrationOtpCheckReplyRunnable reveals once the
    // OTP check succeeds.
    target.scroll_main_member = Utils.findRequiredViewAsType(source, R.id.scroll_main_member, "field 'scroll_main_member'", NestedScrollView.class);
    target.AttOwnership_proof = Utils.findRequiredViewAsType(source, R.id.AttOwnership_proof, "field 'AttOwnership_proof'", FincasysTextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", FincasysTextView.class);
    // The class argument fixes the returned type, so this field must be declared as TextView or a
    // supertype; a narrower field type would not compile.
    target.autoCompleteMemberSearch = Utils.findRequiredViewAsType(source, R.id.autoCompleteMemberSearch, "field 'autoCompleteMemberSearch'", TextView.class);
    target.tvMemberDesg = Utils.findRequiredViewAsType(source, R.id.tvMemberDesg, "field 'tvMemberDesg'", FincasysTextView.class);
    target.lyt_searchMember = Utils.findRequiredViewAsType(source, R.id.lyt_searchMember, "field 'lyt_searchMember'", LinearLayout.class);
    target.llReferUser = Utils.findRequiredViewAsType(source, R.id.llReferUser, "field 'llReferUser'", LinearLayout.class);
    target.ivDeselectFriend = Utils.findRequiredViewAsType(source, R.id.ivDeselectFriend, "field 'ivDeselectFriend'", ImageView.class);
    target.lytReferOther = Utils.findRequiredViewAsType(source, R.id.lytReferOther, "field 'lytReferOther'", LinearLayout.class);
    target.registrationEtother = Utils.findRequiredViewAsType(source, R.id.registrationEtother, "field 'registrationEtother'", FincasysEditText.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircularImageView.class);
    target.linLayRefer = Utils.findRequiredViewAsType(source, R.id.linLayRefer, "field 'linLayRefer'", LinearLayout.class);
    // Business_proof is bound here as a RelativeLayout field and looked up again below for its
    // click listener; both lookups use the same id and reach the same view.
    target.Business_proof = Utils.findRequiredViewAsType(source, R.id.Business_proof, "field 'Business_proof'", RelativeLayout.class);
    target.txt_select_plan = Utils.findRequiredViewAsType(source, R.id.txt_select_plan, "field 'txt_select_plan'", FincasysTextView.class);
    target.lyt_plan_category = Utils.findRequiredViewAsType(source, R.id.lyt_plan_category, "field 'lyt_plan_category'", LinearLayout.class);
    target.tv_plan_category_title = Utils.findRequiredViewAsType(source, R.id.tv_plan_category_title, "field 'tv_plan_category_title'", FincasysTextView.class);
    target.spinner_plan_category = Utils.findRequiredViewAsType(source, R.id.spinner_plan_category, "field 'spinner_plan_category'", AppCompatSpinner.class);
    target.spinner_refer = Utils.findRequiredViewAsType(source, R.id.spinner_refer, "field 'spinner_refer'", AppCompatSpinner.class);
    // Ownership_proof follows the same pattern: it is a field here and carries a listener further
    // down.
    target.Ownership_proof = Utils.findRequiredViewAsType(source, R.id.Ownership_proof, "field 'Ownership_proof'", RelativeLayout.class);
    target.tvAddMore = Utils.findRequiredViewAsType(source, R.id.tvAddMore, "field 'tvAddMore'", FincasysTextView.class);
    target.lytMiddleName = Utils.findRequiredViewAsType(source, R.id.lytMiddleName, "field 'lytMiddleName'", LinearLayout.class);
    // Passing View.class accepts any view, so this binding only fails when the id is missing.
    target.viewMiddleName = Utils.findRequiredViewAsType(source, R.id.viewMiddleName, "field 'viewMiddleName'", View.class);
    target.lytbusinessTypeOther = Utils.findRequiredViewAsType(source, R.id.lytbusinessTypeOther, "field 'lytbusinessTypeOther'", LinearLayout.class);
    target.lytOwnershipProof = Utils.findRequiredViewAsType(source, R.id.lytOwnershipProof, "field 'lytOwnershipProof'", LinearLayout.class);
    target.lytBusinessProof = Utils.findRequiredViewAsType(source, R.id.lytBusinessProof, "field 'lytBusinessProof'", LinearLayout.class);
    target.txt_attachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txt_attachment'", FincasysTextView.class);
    // chooseUserActivityOwner and chooseUserActivityRented also get click listeners below, so the
    // field and the listener share one view.
    target.chooseUserActivityOwner = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityOwner, "field 'chooseUserActivityOwner'", RelativeLayout.class);
    target.chooseUserActivityRented = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityRented, "field 'chooseUserActivityRented'", RelativeLayout.class);
    target.chooseUserActivityImgOwner = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityImgOwner, "field 'chooseUserActivityImgOwner'", ImageView.class);
    target.chooseUserActivityTvOwner = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityTvOwner, "field 'chooseUserActivityTvOwner'", TextView.class);
    target.chooseUserActivityTvTenant = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityTvTenant, "field 'chooseUserActivityTvTenant'", TextView.class);
    target.chooseUserActivityImgTenant = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityImgTenant, "field 'chooseUserActivityImgTenant'", ImageView.class);
    target.chooseUserActivityImgSelectOwner = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityImgSelectOwner, "field 'chooseUserActivityImgSelectOwner'", ImageView.class);
    target.chooseUserActivityImgSelectTenant = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityImgSelectTenant, "field 'chooseUserActivityImgSelectTenant'", ImageView.class);
    // chooseUserActivityBtnNext is the same view whose click later calls target.choose().
    target.chooseUserActivityBtnNext = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityBtnNext, "field 'chooseUserActivityBtnNext'", Button.class);
    target.chooseUserActivityTvSelectType = Utils.findRequiredViewAsType(source, R.id.chooseUserActivityTvSelectType, "field 'chooseUserActivityTvSelectType'", TextView.class);
    target.registrationActivityEt_sanad_date = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_sanad_date, "field 'registrationActivityEt_sanad_date'", FincasysEditText.class);
    target.registrationActivityEt_advocate_code = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_advocate_code, "field 'registrationActivityEt_advocate_code'", FincasysEditText.class);
    target.registrationActivityUser_profile = Utils.findRequiredViewAsType(source, R.id.registrationActivityUser_profile, "field 'registrationActivityUser_profile'", CircularImageView.class);
    target.registrationActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTMale, "field 'registrationActivityImgTMale'", ImageView.class);
    target.registrationActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.registrationActivityImgTFemale, "field 'registrationActivityImgTFemale'", ImageView.class);
    target.registrationActivityTvMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvMale, "field 'registrationActivityTvMale'", TextView.class);
    target.registrationActivityTvFeMale = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvFeMale, "field 'registrationActivityTvFeMale'", TextView.class);
    target.registrationActivityEt_middle_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_middle_name, "field 'registrationActivityEt_middle_name'", EditText.class);
    target.registrationActivityEt_first_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_first_name, "field 'registrationActivityEt_first_name'", EditText.class);
    target.registrationActivityEt_last_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_last_name, "field 'registrationActivityEt_last_name'", EditText.class);
    target.registrationActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_company_name, "field 'registrationActivityEt_company_name'", FincasysEditText.class);
    target.registrationActivityLin_company_name = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_company_name, "field 'registrationActivityLin_company_name'", LinearLayout.class);
    // registrationActivityEt_mobile and registrationActivityEt_email are filled from the
    // login-step inputs and then disabled by PreRegistrationOtpCheckReplyRunnable.
    target.registrationActivityEt_mobile = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_mobile, "field 'registrationActivityEt_mobile'", EditText.class);
    target.registrationActivityEt_email = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_email, "field 'registrationActivityEt_email'", EditText.class);
    target.registrationActivityEt_owner_house = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_owner_house, "field 'registrationActivityEt_owner_house'", EditText.class);
    target.registrationActivityTv_save = Utils.findRequiredViewAsType(source, R.id.registrationActivityTv_save, "field 'registrationActivityTv_save'", TextView.class);
    target.registrationActivityTv_user_type = Utils.findRequiredViewAsType(source, R.id.registrationActivityTv_user_type, "field 'registrationActivityTv_user_type'", TextView.class);
    target.registrationActivityTvTitleOT = Utils.findRequiredViewAsType(source, R.id.registrationActivityTvTitleOT, "field 'registrationActivityTvTitleOT'", TextView.class);
    target.registrationActivityPg_bar = Utils.findRequiredViewAsType(source, R.id.registrationActivityPg_bar, "field 'registrationActivityPg_bar'", ProgressBar.class);
    target.lin_blockView = Utils.findRequiredViewAsType(source, R.id.lin_blockView, "field 'lin_blockView'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // iv_pick is hidden by PreRegistrationOtpCheckReplyRunnable whenever the email field is
    // locked.
    target.iv_pick = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'iv_pick'", ImageView.class);
    // lin_otp, lin_login and linSetUp are the step panes that PreRegistrationOtpReplyRunnable
    // toggles. Success shows lin_otp and hides the other two; failure shows lin_login.
    target.lin_otp = Utils.findRequiredViewAsType(source, R.id.lin_otp, "field 'lin_otp'", LinearLayout.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    // The field name differs from the id here (lin_setUp feeds linSetUp), so renaming either side
    // means updating this line and its unbind() counterpart.
    target.linSetUp = Utils.findRequiredViewAsType(source, R.id.lin_setUp, "field 'linSetUp'", LinearLayout.class);
    // loginActivityCcp supplies the plus-prefixed country code that both OTP reply runnables read,
    // either for display or for parsing into registrationActivityCcp.
    target.loginActivityCcp = Utils.findRequiredViewAsType(source, R.id.loginActivityCcp, "field 'loginActivityCcp'", CountryCodePicker.class);
    target.loginActivityTv_society_name = Utils.findRequiredViewAsType(source, R.id.loginActivityTv_society_name, "field 'loginActivityTv_society_name'", FincasysTextView.class);
    // Another renamed binding: the id loginActivityEtLoginMobile_Email feeds
    // loginActivityEtLoginMobileEmail, which holds the mobile number typed at login.
    target.loginActivityEtLoginMobileEmail = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginMobile_Email, "field 'loginActivityEtLoginMobileEmail'", AppCompatEditText.class);
    target.loginActivityEtLoginEmail = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginEmail, "field 'loginActivityEtLoginEmail'", AppCompatEditText.class);
    target.loginActivityBtnLogin = Utils.findRequiredViewAsType(source, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin'", Button.class);
    // lyt_choose_type and lyt_otp are hidden together when the OTP check succeeds.
    target.lyt_choose_type = Utils.findRequiredViewAsType(source, R.id.lyt_choose_type, "field 'lyt_choose_type'", LinearLayout.class);
    target.lyt_otp = Utils.findRequiredViewAsType(source, R.id.lyt_otp, "field 'lyt_otp'", LinearLayout.class);
    target.lyt_pincode = Utils.findRequiredViewAsType(source, R.id.lyt_pincode, "field 'lyt_pincode'", LinearLayout.class);
    target.zipcodeCheckBox = Utils.findRequiredViewAsType(source, R.id.zipcodeCheckBox, "field 'zipcodeCheckBox'", ImageView.class);
    target.registrationActivityEt_pincode = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_pincode, "field 'registrationActivityEt_pincode'", FincasysEditText.class);
    target.registrationActivityEt_joining_date = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_joining_date, "field 'registrationActivityEt_joining_date'", FincasysEditText.class);
    target.registrationActivityEt_company_number = Utils.findRequiredViewAsType(source, R.id.registrationActivityEt_company_number, "field 'registrationActivityEt_company_number'", FincasysEditText.class);
    target.registrationActivityLin_advocate_code = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_advocate_code, "field 'registrationActivityLin_advocate_code'", LinearLayout.class);
    target.registrationActivityLin_block = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_block, "field 'registrationActivityLin_block'", LinearLayout.class);
    // registrationActivityCcp is set from the parsed login country code and then made unclickable
    // and disabled once the mobile number has been verified.
    target.registrationActivityCcp = Utils.findRequiredViewAsType(source, R.id.registrationActivityCcp, "field 'registrationActivityCcp'", CountryCodePicker.class);
    // The id registrationActivityLin_membership_number feeds the shorter field name
    // Lin_membership_number.
    target.Lin_membership_number = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_membership_number, "field 'Lin_membership_number'", LinearLayout.class);
    target.registrationActivityLin_relation = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_relation, "field 'registrationActivityLin_relation'", LinearLayout.class);
    target.registrationActivityLin_sanad_date = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_sanad_date, "field 'registrationActivityLin_sanad_date'", LinearLayout.class);
    target.registrationActivityOTPVerify = Utils.findRequiredViewAsType(source, R.id.registrationActivityOTPVerify, "field 'registrationActivityOTPVerify'", FincasysTextView.class);
    target.lyt_first_mobile = Utils.findRequiredViewAsType(source, R.id.lyt_first_mobile, "field 'lyt_first_mobile'", LinearLayout.class);
    // The OTPDialogFrag ids use underscores that their fields drop, as in
    // OTPDialogFragEt_mobile_register feeding OTPDialogFragEtMobileRegister. This view displays
    // the code plus number built by PreRegistrationOtpReplyRunnable.
    target.OTPDialogFragEtMobileRegister = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragEt_mobile_register, "field 'OTPDialogFragEtMobileRegister'", FincasysTextView.class);
    // OTPDialogFragOtpView is made focusable and given focus once the OTP send succeeds.
    target.OTPDialogFragOtpView = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view, "field 'OTPDialogFragOtpView'", OtpView.class);
    target.OTPDialogFragEtEmailRegister = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragEt_email_register, "field 'OTPDialogFragEtEmailRegister'", FincasysTextView.class);
    target.lyt_first_email = Utils.findRequiredViewAsType(source, R.id.lyt_first_email, "field 'lyt_first_email'", LinearLayout.class);
    target.OTPDialogFragOtp_view_email = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view_email, "field 'OTPDialogFragOtp_view_email'", OtpView.class);
    // lytOTPEmailView and lytOTPMobileView are shown or hidden by the "1" and "2" values of
    // otp_at_registration_time.
    target.lytOTPEmailView = Utils.findRequiredViewAsType(source, R.id.lytOTPEmailView, "field 'lytOTPEmailView'", LinearLayout.class);
    target.lytOTPMobileView = Utils.findRequiredViewAsType(source, R.id.lytOTPMobileView, "field 'lytOTPMobileView'", LinearLayout.class);
    target.OTPDialogFragBtn_resend_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register'", AppCompatTextView.class);
    target.OTPDialogFragTvBtn_call_otp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp'", AppCompatTextView.class);
    target.OTPDialogFragTVRelexWeWillAuto = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTVRelexWeWillAuto, "field 'OTPDialogFragTVRelexWeWillAuto'", TextView.class);
    // The id OTPDialogFragTv_coundown_otp feeds OTPDialogFragTvCoundownOtp; the misspelling is
    // shared by both names and must stay matched.
    target.OTPDialogFragTvCoundownOtp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTv_coundown_otp, "field 'OTPDialogFragTvCoundownOtp'", TextView.class);
    target.OTPDialogFragTvPleseEnterOTPBelow = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvPleseEnterOTPBelow, "field 'OTPDialogFragTvPleseEnterOTPBelow'", TextView.class);
    target.lin_call_otp = Utils.findRequiredViewAsType(source, R.id.lin_call_otp, "field 'lin_call_otp'", LinearLayout.class);
    target.registrationActivityLin_joining_date = Utils.findRequiredViewAsType(source, R.id.registrationActivityLin_joining_date, "field 'registrationActivityLin_joining_date'", LinearLayout.class);
    target.imgErrorproof = Utils.findRequiredViewAsType(source, R.id.imgErrorproof, "field 'imgErrorproof'", ImageView.class);
    target.cardBusinessType = Utils.findRequiredViewAsType(source, R.id.cardBusinessType, "field 'cardBusinessType'", CardView.class);
    target.tv_b_type = Utils.findRequiredViewAsType(source, R.id.tv_b_type, "field 'tv_b_type'", FincasysTextView.class);
    target.pacakgeTvTitleOT = Utils.findRequiredViewAsType(source, R.id.pacakgeTvTitleOT, "field 'pacakgeTvTitleOT'", FincasysTextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", FincasysTextView.class);
    target.tv_block_value = Utils.findRequiredViewAsType(source, R.id.tv_block_value, "field 'tv_block_value'", FincasysTextView.class);
    target.tv_area_value = Utils.findRequiredViewAsType(source, R.id.tv_area_value, "field 'tv_area_value'", FincasysTextView.class);
    // lyt_pay_plan and rvPlan are driven by MemberPlanReplyRunnable, which lays rvPlan out as a
    // two-column grid when the plan reply succeeds.
    target.lyt_pay_plan = Utils.findRequiredViewAsType(source, R.id.lyt_pay_plan, "field 'lyt_pay_plan'", LinearLayout.class);
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rvPlan, "field 'rvPlan'", RecyclerView.class);
    target.tv_btype_value = Utils.findRequiredViewAsType(source, R.id.tv_btype_value, "field 'tv_btype_value'", FincasysTextView.class);
    target.et_other_b_type = Utils.findRequiredViewAsType(source, R.id.et_other_b_type, "field 'et_other_b_type'", FincasysEditText.class);
    target.AttBusiness_proof = Utils.findRequiredViewAsType(source, R.id.AttBusiness_proof, "field 'AttBusiness_proof'", FincasysTextView.class);
    target.recy_ownershipProof = Utils.findRequiredViewAsType(source, R.id.recy_ownershipProof, "field 'recy_ownershipProof'", RecyclerView.class);
    target.recy_BusinessProof = Utils.findRequiredViewAsType(source, R.id.recy_BusinessProof, "field 'recy_BusinessProof'", RecyclerView.class);
    target.llAddMore = Utils.findRequiredViewAsType(source, R.id.llAddMore, "field 'llAddMore'", LinearLayout.class);
    // This is the last field binding, and listener lookups follow. A missing field id therefore
    // throws before any listener is attached.
    target.rvAttachFile = Utils.findRequiredViewAsType(source, R.id.rvAttachFile, "field 'rvAttachFile'", RecyclerView.class);
    // findRequiredView skips the type check because setOnClickListener, defined on View, is all
    // that is needed. The quoted text names the handler in the error for a missing id.
    view = Utils.findRequiredView(source, R.id.chooseUserActivityBtnNext, "method 'choose'");
    viewchooseUserActivityBtnNext = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the view. A second click on any debounced view before that post
    // runs is dropped, so a fast double tap calls choose() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured target and ignores p0, so choose() gets no reference to the clicked
        // view.
        target.choose();
      }
    });
    // The remaining blocks repeat the same steps: look the view up, keep it in its view field, and
    // attach a debounced listener that calls the handler with the same name.
    view = Utils.findRequiredView(source, R.id.chooseUserActivityOwner, "method 'chooseUserActivityOwner'");
    viewchooseUserActivityOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUserActivityOwner();
      }
    });
    // Owner and rented each have their own handler, and neither click calls the other's.
    view = Utils.findRequiredView(source, R.id.chooseUserActivityRented, "method 'chooseUserActivityRented'");
    viewchooseUserActivityRented = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUserActivityRented();
      }
    });
    // registrationActivityLlMale and registrationActivityLlFemale are looked up only for their
    // listeners, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.registrationActivityLlMale, "method 'registrationActivityLlMale'");
    viewregistrationActivityLlMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationActivityLlFemale, "method 'registrationActivityLlFemale'");
    viewregistrationActivityLlFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityLlFemale();
      }
    });
    // This second lookup of the Business_proof id lets the same view carry both the field binding
    // and this listener.
    view = Utils.findRequiredView(source, R.id.Business_proof, "method 'Business_proof'");
    viewBusiness_proof = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Business_proof();
      }
    });
    // The same double lookup applies to Ownership_proof.
    view = Utils.findRequiredView(source, R.id.Ownership_proof, "method 'Ownership_proof'");
    viewOwnership_proof = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Ownership_proof();
      }
    });
    // registrationActivityImgChangeProfile has no field either; its view is reachable only through
    // viewregistrationActivityImgChangeProfile.
    view = Utils.findRequiredView(source, R.id.registrationActivityImgChangeProfile, "method 'registrationActivityImgChangeProfile'");
    viewregistrationActivityImgChangeProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registrationActivityImgChangeProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the lines below still reach
    // the activity after this.target becomes null.
    PrimaryUserRegistrationActivity target = this.target;
    // The null check turns a repeated call into an IllegalStateException with a clear message,
    // rather than a NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's references to its views. Any code that reads these fields
    // afterwards, including the reply runnables, gets null.
    target.hyper_link = null;
    target.card_have_you_registred_member = null;
    target.rb_group_old_member = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.lyt_old_member = null;
    target.TvOldMembershipNumberTitle = null;
    target.Etv_old_membership_number = null;
    target.scroll_main_member = null;
    target.AttOwnership_proof = null;
    target.tvMemberName = null;
    target.autoCompleteMemberSearch = null;
    target.tvMemberDesg = null;
    target.lyt_searchMember = null;
    target.llReferUser = null;
    target.ivDeselectFriend = null;
    target.lytReferOther = null;
    target.registrationEtother = null;
    target.ivProfile = null;
    target.linLayRefer = null;
    target.Business_proof = null;
    target.txt_select_plan = null;
    target.lyt_plan_category = null;
    target.tv_plan_category_title = null;
    target.spinner_plan_category = null;
    target.spinner_refer = null;
    target.Ownership_proof = null;
    target.tvAddMore = null;
    target.lytMiddleName = null;
    target.viewMiddleName = null;
    target.lytbusinessTypeOther = null;
    target.lytOwnershipProof = null;
    target.lytBusinessProof = null;
    target.txt_attachment = null;
    target.chooseUserActivityOwner = null;
    target.chooseUserActivityRented = null;
    target.chooseUserActivityImgOwner = null;
    target.chooseUserActivityTvOwner = null;
    target.chooseUserActivityTvTenant = null;
    target.chooseUserActivityImgTenant = null;
    target.chooseUserActivityImgSelectOwner = null;
    target.chooseUserActivityImgSelectTenant = null;
    // This clears only the activity's reference. The listener on the same view is removed below
    // through viewchooseUserActivityBtnNext, because this field copy is already gone by then.
    target.chooseUserActivityBtnNext = null;
    target.chooseUserActivityTvSelectType = null;
    target.registrationActivityEt_sanad_date = null;
    target.registrationActivityEt_advocate_code = null;
    target.registrationActivityUser_profile = null;
    target.registrationActivityImgTMale = null;
    target.registrationActivityImgTFemale = null;
    target.registrationActivityTvMale = null;
    target.registrationActivityTvFeMale = null;
    target.registrationActivityEt_middle_name = null;
    target.registrationActivityEt_first_name = null;
    target.registrationActivityEt_last_name = null;
    target.registrationActivityEt_company_name = null;
    target.registrationActivityLin_company_name = null;
    target.registrationActivityEt_mobile = null;
    target.registrationActivityEt_email = null;
    target.registrationActivityEt_owner_house = null;
    target.registrationActivityTv_save = null;
    target.registrationActivityTv_user_type = null;
    target.registrationActivityTvTitleOT = null;
    target.registrationActivityPg_bar = null;
    target.lin_blockView = null;
    target.toolBar = null;
    target.iv_pick = null;
    target.lin_otp = null;
    target.lin_login = null;
    // linSetUp is cleared under its field name, not its id, matching the renamed binding in the
    // constructor.
    target.linSetUp = null;
    target.loginActivityCcp = null;
    target.loginActivityTv_society_name = null;
    target.loginActivityEtLoginMobileEmail = null;
    target.loginActivityEtLoginEmail = null;
    target.loginActivityBtnLogin = null;
    target.lyt_choose_type = null;
    target.lyt_otp = null;
    target.lyt_pincode = null;
    target.zipcodeCheckBox = null;
    target.registrationActivityEt_pincode = null;
    target.registrationActivityEt_joining_date = null;
    target.registrationActivityEt_company_number = null;
    target.registrationActivityLin_advocate_code = null;
    target.registrationActivityLin_block = null;
    target.registrationActivityCcp = null;
    target.Lin_membership_number = null;
    target.registrationActivityLin_relation = null;
    target.registrationActivityLin_sanad_date = null;
    target.registrationActivityOTPVerify = null;
    target.lyt_first_mobile = null;
    target.OTPDialogFragEtMobileRegister = null;
    target.OTPDialogFragOtpView = null;
    target.OTPDialogFragEtEmailRegister = null;
    target.lyt_first_email = null;
    target.OTPDialogFragOtp_view_email = null;
    target.lytOTPEmailView = null;
    target.lytOTPMobileView = null;
    target.OTPDialogFragBtn_resend_register = null;
    target.OTPDialogFragTvBtn_call_otp = null;
    target.OTPDialogFragTVRelexWeWillAuto = null;
    target.OTPDialogFragTvCoundownOtp = null;
    target.OTPDialogFragTvPleseEnterOTPBelow = null;
    target.lin_call_otp = null;
    target.registrationActivityLin_joining_date = null;
    target.imgErrorproof = null;
    target.cardBusinessType = null;
    target.tv_b_type = null;
    target.pacakgeTvTitleOT = null;
    target.tv_block_name = null;
    target.tv_area_name = null;
    target.tv_block_value = null;
    target.tv_area_value = null;
    // MemberPlanReplyRunnable reads lyt_pay_plan in both its try and catch blocks, so it has to
    // run before this point.
    target.lyt_pay_plan = null;
    target.rvPlan = null;
    target.tv_btype_value = null;
    target.et_other_b_type = null;
    target.AttBusiness_proof = null;
    target.recy_ownershipProof = null;
    target.recy_BusinessProof = null;
    target.llAddMore = null;
    // This is the last field cleared, and listener removal follows.
    target.rvAttachFile = null;
    // Removing the listener stops clicks from reaching the captured target after unbind(), and
    // drops the anonymous listener that holds it.
    viewchooseUserActivityBtnNext.setOnClickListener(null);
    // Nulling each stored view releases the binding's own reference to it.
    viewchooseUserActivityBtnNext = null;
    viewchooseUserActivityOwner.setOnClickListener(null);
    viewchooseUserActivityOwner = null;
    viewchooseUserActivityRented.setOnClickListener(null);
    viewchooseUserActivityRented = null;
    viewregistrationActivityLlMale.setOnClickListener(null);
    viewregistrationActivityLlMale = null;
    viewregistrationActivityLlFemale.setOnClickListener(null);
    viewregistrationActivityLlFemale = null;
    viewBusiness_proof.setOnClickListener(null);
    viewBusiness_proof = null;
    viewOwnership_proof.setOnClickListener(null);
    viewOwnership_proof = null;
    // This is the last listener removed. The views handled here must match the listener blocks in
    // the constructor one for one, or an added listener would still fire after unbind().
    viewregistrationActivityImgChangeProfile.setOnClickListener(null);
    viewregistrationActivityImgChangeProfile = null;
  }
}
