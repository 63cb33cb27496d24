/*
 * Runs member self-registration for a society, from loading the society's settings to submitting
 * the filled form. onViewReady wires the views, result launchers and listeners, then starts the
 * settings request. choose then shows either the one-time-code step or the form, depending on the
 * OTP mode in MainblockResponce. Picker results fill fileDocAgreePath, fileDocumentAgreePathTemp
 * and the addFileModel rows, which validation turns into multipart parts for callApi, or into a
 * payment payload when the society charges a plan. Network replies arrive on a worker thread and
 * are posted back with runOnUiThread before any view is touched, and VariableBag statics such as
 * partsFilePick and attachmentList carry data between pickers and uploads.
 */
package com.valrorio.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.AppLevel;
import com.valrorio.PickFileActivity;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.adapter.AgreementAdapter;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.addMoreSociety.AddMorePreferenceManager;
import com.valrorio.askPermission.AppPermissionType;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.guestUser.GuestUserRegistrationActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.paypackage.PackageAdapter;
import com.valrorio.pdfConvert.ImageToPDFOptions;
import com.valrorio.refer.ReferUserListBottomFragment;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.service.OtpReceivedInterface;
import com.valrorio.service.SmsBroadcastReceiver;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mukeshsolanki.OtpView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One screen that holds the type chooser, the pre-registration code step, the member form and
 * every picker. It implements OtpReceivedInterface so the SMS broadcast receiver can push a
 * retrieved code into the mobile code view through onOtpReceived.
 */
@SuppressLint("all")
public class PrimaryUserRegistrationActivity extends BaseActivityClass implements OtpReceivedInterface {
    @BindView(R.id.hyper_link)
    public FincasysTextView hyper_link;

    /**
     * Yes/no block asking whether the user was a member before. When have_you_registred_member and
     * old_member are both "1", validation requires an old membership number of at least two
     * characters.
     */
    @BindView(R.id.card_have_you_registred_member)
    public CardView card_have_you_registred_member;
    @BindView(R.id.rb_group_old_member)
    public RadioGroup rb_group_old_member;
    @BindView(R.id.rb_yes)
    public RadioButton rb_yes;
    @BindView(R.id.rb_no)
    public RadioButton rb_no;
    @BindView(R.id.lyt_old_member)
    public LinearLayout lyt_old_member;
    @BindView(R.id.TvOldMembershipNumberTitle)
    public FincasysTextView TvOldMembershipNumberTitle;
    @BindView(R.id.Etv_old_membership_number)
    public FincasysEditText Etv_old_membership_number;
    /**
     * The member form itself. choose makes it visible at once when no code step is configured;
     * otherwise the code step comes first.
     */
    @BindView(R.id.scroll_main_member)
    public NestedScrollView scroll_main_member;

    @BindView(R.id.AttOwnership_proof)
    public FincasysTextView AttOwnership_proof;
    @BindView(R.id.tvMemberName)
    public FincasysTextView tvMemberName;
    @BindView(R.id.autoCompleteMemberSearch)
    public TextView autoCompleteMemberSearch;
    @BindView(R.id.tvMemberDesg)
    public FincasysTextView tvMemberDesg;
    @BindView(R.id.lyt_searchMember)
    public LinearLayout lyt_searchMember;
    @BindView(R.id.llReferUser)
    public LinearLayout llReferUser;
    @BindView(R.id.ivDeselectFriend)
    public ImageView ivDeselectFriend;
    @BindView(R.id.lytReferOther)
    public LinearLayout lytReferOther;
    @BindView(R.id.registrationEtother)
    public FincasysEditText registrationEtother;
    @BindView(R.id.ivProfile)
    public CircularImageView ivProfile;
    @BindView(R.id.linLayRefer)
    public LinearLayout linLayRefer;
    @BindView(R.id.Business_proof)
    public RelativeLayout Business_proof;
    @BindView(R.id.txt_select_plan)
    public FincasysTextView txt_select_plan;
    @BindView(R.id.lyt_plan_category)
    public LinearLayout lyt_plan_category;
    @BindView(R.id.tv_plan_category_title)
    public FincasysTextView tv_plan_category_title;

    @BindView(R.id.spinner_plan_category)
    public AppCompatSpinner spinner_plan_category;
    @BindView(R.id.spinner_refer)
    public AppCompatSpinner spinner_refer;
    @BindView(R.id.Ownership_proof)
    public RelativeLayout Ownership_proof;
    @BindView(R.id.tvAddMore)
    public FincasysTextView tvAddMore;
    @BindView(R.id.lytMiddleName)
    public LinearLayout lytMiddleName;
    @BindView(R.id.viewMiddleName)
    public View viewMiddleName;
    @BindView(R.id.lytbusinessTypeOther)
    public LinearLayout lytbusinessTypeOther;
    @BindView(R.id.lytOwnershipProof)
    public LinearLayout lytOwnershipProof;
    @BindView(R.id.lytBusinessProof)
    public LinearLayout lytBusinessProof;
    @BindView(R.id.txt_attachment)
    public FincasysTextView txt_attachment;
    @BindView(R.id.chooseUserActivityOwner)
    public RelativeLayout chooseUserActivityOwner;
    @BindView(R.id.chooseUserActivityRented)
    public RelativeLayout chooseUserActivityRented;
    @BindView(R.id.chooseUserActivityImgOwner)
    public ImageView chooseUserActivityImgOwner;
    @BindView(R.id.chooseUserActivityTvOwner)
    public TextView chooseUserActivityTvOwner;
    @BindView(R.id.chooseUserActivityTvTenant)
    public TextView chooseUserActivityTvTenant;
    @BindView(R.id.chooseUserActivityImgTenant)
    public ImageView chooseUserActivityImgTenant;
    @BindView(R.id.chooseUserActivityImgSelectOwner)
    public ImageView chooseUserActivityImgSelectOwner;
    @BindView(R.id.chooseUserActivityImgSelectTenant)
    public ImageView chooseUserActivityImgSelectTenant;

    @BindView(R.id.chooseUserActivityBtnNext)
    public Button chooseUserActivityBtnNext;
    @BindView(R.id.chooseUserActivityTvSelectType)
    public TextView chooseUserActivityTvSelectType;

    /**
     * The sanad date field accepts input only from the date picker set up in onViewReady, because
     * its input type is switched off there.
     */
    @BindView(R.id.registrationActivityEt_sanad_date)
    public FincasysEditText registrationActivityEt_sanad_date;
    @BindView(R.id.registrationActivityEt_advocate_code)
    public FincasysEditText registrationActivityEt_advocate_code;
    @BindView(R.id.registrationActivityUser_profile)
    public CircularImageView registrationActivityUser_profile;
    @BindView(R.id.registrationActivityImgTMale)
    @SuppressLint("all")
    public ImageView registrationActivityImgTMale;
    @BindView(R.id.registrationActivityImgTFemale)
    @SuppressLint("all")
    public ImageView registrationActivityImgTFemale;
    @BindView(R.id.registrationActivityTvMale)
    @SuppressLint("all")
    public TextView registrationActivityTvMale;
    @BindView(R.id.registrationActivityTvFeMale)
    @SuppressLint("all")
    public TextView registrationActivityTvFeMale;
    @BindView(R.id.registrationActivityEt_middle_name)
    @SuppressLint("all")
    public EditText registrationActivityEt_middle_name;
    @BindView(R.id.registrationActivityEt_first_name)
    @SuppressLint("all")
    public EditText registrationActivityEt_first_name;
    @BindView(R.id.registrationActivityEt_last_name)
    @SuppressLint("all")
    public EditText registrationActivityEt_last_name;
    @BindView(R.id.registrationActivityEt_company_name)
    @SuppressLint("all")
    public FincasysEditText registrationActivityEt_company_name;
    @BindView(R.id.registrationActivityLin_company_name)
    @SuppressLint("all")
    public LinearLayout registrationActivityLin_company_name;
    /**
     * Validation accepts 2 to 15 trimmed characters here, while onValidationSucceeded asks for 8
     * to 15. The field is locked when the screen is opened with from equal to "1".
     */
    @BindView(R.id.registrationActivityEt_mobile)
    @SuppressLint("all")
    public EditText registrationActivityEt_mobile;
    /**
     * Must pass Tools.isValidEmail. The Google account chooser opened from iv_pick can fill it.
     */
    @BindView(R.id.registrationActivityEt_email)
    @SuppressLint("all")
    public EditText registrationActivityEt_email;
    /**
     * Shows the chosen city or block name. It starts empty and onBlockConfirmed writes
     * TempBlockName into it.
     */
    @BindView(R.id.registrationActivityEt_owner_house)
    @SuppressLint("all")
    public EditText registrationActivityEt_owner_house;
    @BindView(R.id.registrationActivityTv_save)
    @SuppressLint("all")
    public TextView registrationActivityTv_save;
    @BindView(R.id.registrationActivityTv_user_type)
    @SuppressLint("all")
    public TextView registrationActivityTv_user_type;
    @BindView(R.id.registrationActivityTvTitleOT)
    @SuppressLint("all")
    public TextView registrationActivityTvTitleOT;
    @BindView(R.id.registrationActivityPg_bar)
    @SuppressLint("all")
    public ProgressBar registrationActivityPg_bar;

    @BindView(R.id.lin_blockView)
    public LinearLayout lin_blockView;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.iv_pick)
    @SuppressLint("all")
    public ImageView iv_pick;

    /**
     * lin_otp, lin_login and linSetUp are swapped by the login button: after a valid entry
     * linSetUp is shown and the other two are hidden while addPreRegistration runs.
     */
    @BindView(R.id.lin_otp)
    public LinearLayout lin_otp;
    @BindView(R.id.lin_login)
    public LinearLayout lin_login;
    @BindView(R.id.lin_setUp)
    public LinearLayout linSetUp;
    /**
     * The country code for the code step. It is read with its leading plus by pre-registration,
     * Firebase phone auth and verification alike.
     */
    @BindView(R.id.loginActivityCcp)
    public CountryCodePicker loginActivityCcp;
    @BindView(R.id.loginActivityTv_society_name)
    public FincasysTextView loginActivityTv_society_name;
    /**
     * Mobile number for the code step. In modes "1" and "3" the login button requires more than
     * seven trimmed characters here.
     */
    @BindView(R.id.loginActivityEtLoginMobile_Email)
    public AppCompatEditText loginActivityEtLoginMobileEmail;
    @BindView(R.id.loginActivityEtLoginEmail)
    public AppCompatEditText loginActivityEtLoginEmail;
    @BindView(R.id.loginActivityBtnLogin)
    public Button loginActivityBtnLogin;
    /**
     * The member-or-guest chooser shown first; choose hides it when moving on.
     */
    @BindView(R.id.lyt_choose_type)
    public LinearLayout lyt_choose_type;
    @BindView(R.id.lyt_otp)
    public LinearLayout lyt_otp;
    @BindView(R.id.lyt_pincode)
    public LinearLayout lyt_pincode;
    /**
     * Tick shown only after a six-character pincode maps to at least one block in callGetAreaName.
     */
    @BindView(R.id.zipcodeCheckBox)
    public ImageView zipcodeCheckBox;

    @BindView(R.id.registrationActivityEt_pincode)
    public FincasysEditText registrationActivityEt_pincode;

    @BindView(R.id.registrationActivityEt_joining_date)
    public FincasysEditText registrationActivityEt_joining_date;

    @BindView(R.id.registrationActivityEt_company_number)
    public FincasysEditText registrationActivityEt_company_number;

    @BindView(R.id.registrationActivityLin_advocate_code)
    public LinearLayout registrationActivityLin_advocate_code;

    @BindView(R.id.registrationActivityLin_block)
    public LinearLayout registrationActivityLin_block;

    @BindView(R.id.registrationActivityCcp)
    @SuppressLint("all")
    public CountryCodePicker registrationActivityCcp;

    @BindView(R.id.registrationActivityLin_membership_number)
    public LinearLayout Lin_membership_number;

    @BindView(R.id.registrationActivityLin_relation)
    public LinearLayout registrationActivityLin_relation;

    @BindView(R.id.registrationActivityLin_sanad_date)
    public LinearLayout registrationActivityLin_sanad_date;

    /**
     * Verify button for typed codes. It checks code lengths against the OTP mode before calling
     * callVerify.
     */
    @BindView(R.id.registrationActivityOTPVerify)
    public FincasysTextView registrationActivityOTPVerify;


    @BindView(R.id.lyt_first_mobile)
    public LinearLayout lyt_first_mobile;

    @BindView(R.id.OTPDialogFragEt_mobile_register)
    public FincasysTextView OTPDialogFragEtMobileRegister;

    /**
     * Mobile code entry with six cells. Its completion listener, Firebase auto-retrieval and the
     * SMS receiver all write into it.
     */
    @BindView(R.id.OTPDialogFragOtp_view)
    public OtpView OTPDialogFragOtpView;


    @BindView(R.id.OTPDialogFragEt_email_register)
    public FincasysTextView OTPDialogFragEtEmailRegister;

    @BindView(R.id.lyt_first_email)
    public LinearLayout lyt_first_email;
    /**
     * Email code entry with six cells. Completing it calls callVerify straight away.
     */
    @BindView(R.id.OTPDialogFragOtp_view_email)
    public OtpView OTPDialogFragOtp_view_email;

    @BindView(R.id.lytOTPEmailView)
    public LinearLayout lytOTPEmailView;
    @BindView(R.id.lytOTPMobileView)
    public LinearLayout lytOTPMobileView;

    /**
     * Resend link, hidden while the 30-second countdown runs and revealed by its onFinish.
     */
    @BindView(R.id.OTPDialogFragBtn_resend_register)
    public AppCompatTextView OTPDialogFragBtn_resend_register;
    /**
     * Link that asks for the code as a voice call. It sets OTPType to "1" before requesting.
     */
    @BindView(R.id.OTPDialogFragTvBtn_call_otp)
    public AppCompatTextView OTPDialogFragTvBtn_call_otp;
    @BindView(R.id.OTPDialogFragTVRelexWeWillAuto)
    public TextView OTPDialogFragTVRelexWeWillAuto;
    @BindView(R.id.OTPDialogFragTv_coundown_otp)
    public TextView OTPDialogFragTvCoundownOtp;
    @BindView(R.id.OTPDialogFragTvPleseEnterOTPBelow)
    public TextView OTPDialogFragTvPleseEnterOTPBelow;
    @BindView(R.id.lin_call_otp)
    public LinearLayout lin_call_otp;

    @BindView(R.id.registrationActivityLin_joining_date)
    public LinearLayout registrationActivityLin_joining_date;

    /**
     * Error marker shared by the ownership-proof and business-proof sections. Either adapter setup
     * hides it, and validation or the save check shows it again.
     */
    @BindView(R.id.imgErrorproof)
    public ImageView imgErrorproof;

    @BindView(R.id.cardBusinessType)
    public CardView cardBusinessType;

    @BindView(R.id.tv_b_type)
    public FincasysTextView tv_b_type;
    @BindView(R.id.pacakgeTvTitleOT)
    public FincasysTextView pacakgeTvTitleOT;
    @BindView(R.id.tv_block_name)
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_area_name)
    public FincasysTextView tv_area_name;
    @BindView(R.id.tv_block_value)
    public FincasysTextView tv_block_value;
    @BindView(R.id.tv_area_value)
    public FincasysTextView tv_area_value;

    /**
     * Plan section made visible by the GetMemberPlan reply when the request succeeds.
     */
    @BindView(R.id.lyt_pay_plan)
    public LinearLayout lyt_pay_plan;
    @BindView(R.id.rvPlan)
    public RecyclerView rvPlan;

    @BindView(R.id.tv_btype_value)
    public FincasysTextView tv_btype_value;
    @BindView(R.id.et_other_b_type)
    public FincasysEditText et_other_b_type;

    @BindView(R.id.AttBusiness_proof)
    public FincasysTextView AttBusiness_proof;
    @BindView(R.id.recy_ownershipProof)
    public RecyclerView recy_ownershipProof;
    @BindView(R.id.recy_BusinessProof)
    public RecyclerView recy_BusinessProof;
    @BindView(R.id.llAddMore)
    public LinearLayout llAddMore;

    /**
     * Lists the addFileModel rows through AttachFileAdapter. setRecyclerData rebuilds it after
     * every add or remove.
     */
    @BindView(R.id.rvAttachFile)
    public RecyclerView rvAttachFile;

    /**
     * Comes from the "type" extra and is later set to "0" in onValidationSucceeded. callApi sends
     * its own constant "0" for the type part instead.
     */
    public String userType;
    /**
     * Base64 JPEG of the profile image when flg is 1, and empty otherwise. Validation recomputes
     * it on every run, and callApi sends it as user_profile.
     */
    public String userProfileStr = "";
    /**
     * Set to 1 once a profile image is on screen, either the stored URL in add-more-unit mode or a
     * cropped photo. The image view is encoded for upload only when this is 1.
     */
    public int flg = 0;
    /**
     * Upper bound on attachment rows. With the default of 1, the add-more link hides once the
     * first row exists.
     */
    public int registartionCount = 1;

    /**
     * Positions last tapped in the area and city dialogs. They are kept next to the pending ids
     * until Done is pressed.
     */
    public int TempPosition = 0;
    public int TempPositionBlock = 0;
    /**
     * Row of addBusinessFileModel that onBusinessAttachFilePicked fills.
     */
    public int position;
    /**
     * Row of addFileModel that the next attachment pick fills. onSelectFile sets it before the
     * picker launches.
     */
    public int pos;

    /**
     * baseUrl and apiKey come from the launching intent. They build the RestCall client and the
     * settings request.
     */
    public String baseUrl;
    public String apiKey;
    public String societyId;
    public String societyAddress;
    public String gender = "Male";
    /**
     * Committed block id. "0" or an empty value means none is chosen, and floorId is reset to "0"
     * whenever a new block is committed.
     */
    public String blockId = "0";
    /**
     * Committed floor id. It starts from the floorId extra with a default of "0", and
     * onValidationSucceeded rejects "0".
     */
    public String floorId = "0";
    public String unitId = "0";
    /**
     * Id paired with refer_type, read from the spinner's parallel list. It stays "0" while nothing
     * is chosen.
     */
    public String refer_type_id = "0";
    /**
     * Slot that the open ownership-proof dialog serves. Ownership_proof passes 0, and 0 is the
     * value the result handlers accept.
     */
    private int docFlg = 0;
    /**
     * Same role as docFlg for the business-proof dialog. Business_proof passes 0.
     */
    private int documentFlg = 0;

    /**
     * Last completed email code. callVerify reads the view's text rather than this field.
     */
    public String EmailotpStr;

    /**
     * When "0", the end of the countdown also offers the voice-call option. onFinish assumes it
     * has been set before the timer ends.
     */
    public String otp_on_call;
    public String otp_on_text;

    /**
     * When true, SMS codes go through Firebase phone auth instead of backend codes. The flag is
     * also passed to addPreRegistration and verify_PreRegistration_otp.
     */
    public boolean isFirebase;
    /**
     * Taken from the isAddMore extra. getLangData uses it to switch to the add-more preference
     * store, so it must be read before any label is set.
     */
    boolean isAddMore = false;

    /**
     * Service built by RestClient from the intent's baseUrl and apiKey. It stays null when the
     * screen starts without extras.
     */
    public RestCall call;
    /**
     * Set by onCodeSent. verifyVerificationCode needs it to build the Firebase credential.
     */
    private String mVerificationId;
    /**
     * Lets a resend reuse the earlier Firebase session. Until onCodeSent has stored one,
     * setUpFireBaseSMS falls back to a fresh send.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private FirebaseAuth mAuth;
    /**
     * Firebase phone-auth callbacks shared by the send and resend requests.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Instant verification can complete without an SMS code, so the mobile view is
                // filled only when a code is present.
                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    String codeMsg = phoneAuthCredential.getSmsCode();

                    if (codeMsg != null) {
                        otpStr = codeMsg;
                        OTPDialogFragOtpView.setText(otpStr);
                    }
                }

                // Any failure to send or check the number shows the localized wrong-code message
                // as an error toast.
                @Override
                public void onVerificationFailed(@NotNull FirebaseException e) {
                    Tools.toast(PrimaryUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("wrong_otp"), VariableBag.ERROR);

                }

                // Stores the id and the resend token so that typed codes and later resends can
                // refer to this send.
                @Override
                public void onCodeSent(@NotNull String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    mVerificationId = s;
                    mResendToken = forceResendingToken;
                    super.onCodeSent(s, forceResendingToken);
                }
            };


    /**
     * Name of the request callApi is running.
     */
    public String tag;
    /**
     * Options filled by createPdf for merging several ownership images.
     */
    public ImageToPDFOptions mPdfOptions;
    private AgreementAdapter agreementAdapter;
    /**
     * When "1", validation requires at least one ownership-proof document.
     */
    public String JoingDatedoc = "0";
    /**
     * The following flags come from the settings reply. "1" marks the matching field as required
     * in validation.
     */
    public String default_company_name = "";
    public String advocate_code_required = "0";
    public String sanad_date_required = "0";
    public String profile_photo_required = "0";
    public String joining_date_require = "0";
    /**
     * "0" means SMS codes and "1" a voice call. It is sent with both the pre-registration and
     * verify requests, and Firebase handles a completed code only while it is "0".
     */
    public String OTPType = "0";
    /**
     * Together with old_member set to "1", this makes the old membership number required.
     */
    public String have_you_registred_member = "0";
    /**
     * "1" means registration needs a paid plan. Validation then requires selectedPackage and ends
     * in the payment screen instead of callApi.
     */
    public String associationType = "0";


    /**
     * Settings reply, kept for its OTP and zipcode modes. The login and verify handlers read it
     * directly, so they expect the settings reply to have arrived.
     */
    public BlockResponse MainblockResponce;
    public BlockResponse blockResponce = null;

    /**
     * Plan row last tapped in the plan list. Validation requires it, with a package id, when
     * associationType is "1".
     */
    public MyUnitResponse.Package selectedPackage;
    public PackageAdapter packageAdapter;
    public AttachFileAdapter attachFileAdapter;



    List<BlockResponse.Block> blocks;
    /**
     * Floors from the latest floor list reply for the committed block.
     */
    List<FloorUnitResponse.Floor> floors;

    /**
     * Pending choices from the city and area dialogs. They are copied to blockId and floorId only
     * when Done is pressed.
     */
    public String TempBlockId = "";
    public String TempcountryId = "";

    public String TempBlockName;
    public String TempcountryName;

    /**
     * "1" means the screen was opened with a stored name and mobile number to prefill. Any other
     * value leaves the mobile field editable.
     */
    public String from = "0";
    /**
     * Ownership-proof paths: up to 10 through the gallery, or a single path when a file is picked.
     * They are uploaded as joining_doc[i] unless agreementDocPart is set.
     */
    public ArrayList<String> fileDocAgreePath;
    /**
     * Copy of the ownership paths taken before a PDF merge replaces the list with one file.
     */
    public ArrayList<String> fileDocAgreePathTemp;
    /**
     * Business-proof paths, uploaded as professional_type_document[i] unless agreementDocumentPart
     * is set. At least one is required when the chosen business type's document flag is "1".
     */
    public ArrayList<String> fileDocumentAgreePathTemp;
    /**
     * Scratch list for the latest attachment pick; only its first entry is used.
     */
    private final ArrayList<String> filePaths;
    public String mHomePath;
    /**
     * Prepared part from the file picker, copied into the row being filled.
     */
    public MultipartBody.Part fileToUploadPhoto = null;
    public boolean isFileSelect = false;
    /**
     * Registration document rows, each holding a title, file name, path and an optional prepared
     * part. callApi and validation turn them into registration_document[i] parts.
     */
    public List<AddFileModel> addFileModel = new ArrayList<>();

    /**
     * True after a file-picker pick for ownership proof. The next camera or gallery pick then
     * clears the list, so picked files and images are not mixed.
     */
    private boolean isDocForPDF = false;

    /**
     * "1" when the user says they were a member before.
     */
    public String old_member = "0";
    public String old_membership_number = "";
    public String type = "0";

    /**
     * "-1" means no referral is chosen, which validation rejects. "0" asks for free text, and "1"
     * asks for a referring member.
     */
    public String refer_type = "-1";

    /**
     * When open_member_registration is "1", back opens the splash screen. friendID holds the
     * referring member's user id and is empty when none is chosen.
     */
    public String open_member_registration = "", friendID = "";
    /**
     * Kept parallel to the refer spinner entries, with placeholders at index 0, so a spinner
     * position indexes both lists directly.
     */
    public List<String> ReferType = new ArrayList<>();
    public List<String> ReferTypeId = new ArrayList<>();

    public List<BlockResponse.ReferTypeList> referTypeLists = new ArrayList<>();
    /**
     * "2" makes the middle name required, at 2 to 30 characters.
     */
    public String middle_name_action = "0";
    /**
     * "2" means the user must type a membership number of 2 to 30 characters.
     */
    public String membership_number_auto_generate = "1";
    public boolean companyNameRequired = true;

    /**
     * Name of the chosen business type, sent as business_type; "0" means none. Choosing "other" in
     * any letter case adds the free-text field.
     */
    public String strBType = "0";
    /**
     * Pending choice from the business type dialog. TempBTypeDocType keeps the document flag of
     * the last matched type, and "0" means no document.
     */
    public int TempBTypePosition = -1;
    public String TempBTypeName = "0";
    public String TempBTypeId;
    public String TempBTypeDocType = "0";

    /**
     * showProfessionalType makes a business type required. KYCRequired makes a title and a file
     * required on every attachment row.
     */
    public boolean showProfessionalType = false;
    public boolean KYCRequired = false;
    public List<BlockResponse.ProfessionalTypeCategoriesList> professionalTypeCategoriesLists = new ArrayList<>();
    public boolean isEmailPikOpen = false;

    /**
     * Part prepared by the file picker. When it is set, callApi sends it alone in place of the
     * path list, and any gallery pick clears it again.
     */
    public MultipartBody.Part agreementDocPart;
    public MultipartBody.Part agreementDocumentPart;
    /**
     * Activity-result launchers; each routes one picker's result to its handler further down.
     */
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultFile;
    public ActivityResultLauncher<Intent> waitResultForTakePhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultFileBusiness;
    public ActivityResultLauncher<Intent> waitResultFor;
    public ActivityResultLauncher<Intent> waitResultPhoto;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultPhotoBusiness;
    /**
     * Receives SMS Retriever broadcasts and hands codes to onOtpReceived. It is registered in
     * onViewReady and unregistered in onDestroy.
     */
    public SmsBroadcastReceiver mSmsBroadcastReceiver;
    private boolean isDocumentForPDF = false;


    public boolean isFileSelected = false;

    public MultipartBody.Part fileToUploadPhotoBusiness = null;
    /**
     * Business document rows filled by onBusinessAttachFilePicked at index position.
     */
    public List<AddFileModel> addBusinessFileModel=new ArrayList<>();

    public AddMorePreferenceManager addMorePreferenceManager;

    /**
     * The lists are built here rather than in onViewReady, so they exist before any picker result
     * or adapter touches them.
     */
    public PrimaryUserRegistrationActivity() {
        fileDocAgreePath = new ArrayList<>();
        fileDocAgreePathTemp = new ArrayList<>();
        fileDocumentAgreePathTemp = new ArrayList<>();
        filePaths = new ArrayList<>();
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.user_activity_registration;
    }

    /**
     * Label lookup by key. In the add-more flow labels come from the add-more preference store
     * instead. Some views below read preferenceManager directly and skip this switch.
     */
    final String getLangData(String key) {
        if (isAddMore) {
            return addMorePreferenceManager.getJSONKeyStringObject(key);
        }
        return preferenceManager.getJSONKeyStringObject(key);
    }

    //btn next of choose type
    @OnClick(R.id.chooseUserActivityBtnNext)
    public void choose() {

        // Member path: with an OTP mode other than "0", the code layout shows mobile only for "1",
        // email only for "2", and both for any other value. With no settings yet, or mode "0", the
        // form shows directly. Either way the chooser hides. The guest path (type "1") opens the
        // guest screen and keeps this one underneath.
        try {
            if (type.equalsIgnoreCase("0")) {
                if (MainblockResponce != null && !(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("0"))) {
                    lyt_otp.setVisibility(View.VISIBLE);
                    if (MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
                        lyt_first_mobile.setVisibility(View.VISIBLE);
                        lyt_first_email.setVisibility(View.GONE);
                    } else if (MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")) {
                        lyt_first_mobile.setVisibility(View.GONE);
                        lyt_first_email.setVisibility(View.VISIBLE);
                    } else {
                        lyt_first_mobile.setVisibility(View.VISIBLE);
                        lyt_first_email.setVisibility(View.VISIBLE);
                    }
                } else {
                    scroll_main_member.setVisibility(View.VISIBLE);
                }
                lyt_choose_type.setVisibility(View.GONE);

            } else {
                //Guest
                startActivity(new Intent(PrimaryUserRegistrationActivity.this, GuestUserRegistrationActivity.class));
            }

        } catch (Exception ex) {
            // Any failure while switching layouts is logged and shown as a toast instead of
            // closing the screen.
            ex.printStackTrace();
            Toast.makeText(this, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @SuppressLint("all")
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The toolbar must become the action bar before getSupportActionBar is used below, or that
        // call has no bar to return.
        setSupportActionBar(toolBar);
        addMorePreferenceManager = new AddMorePreferenceManager(this);
        // Clears any part left over from an earlier picker, so it cannot be taken for a pick made
        // on this screen.
        VariableBag.partsFilePick=null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getLangData("registration_title"));

        mPdfOptions = new ImageToPDFOptions();
        // Default storage folder for this app, as given by Tools.
        mHomePath = Tools.getDefaultPath(this);

        // The receiver reports codes to this activity. The actions below are those the SMS
        // Retriever API broadcasts with.
        mAuth = FirebaseAuth.getInstance();
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
        mSmsBroadcastReceiver.setOnOtpListeners(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later use the overload that takes flags. The receiver is exported
            // because the broadcast comes from Google Play services, and SEND_PERMISSION limits
            // senders to apps holding that permission.
            registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSmsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
        // Without extras the screen has nothing to register against and calls finish, though the
        // setup below the else still runs.
        Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            societyId = extras.getString("societyId");
            userType = extras.getString("type");
            from = extras.getString("from");
            baseUrl = extras.getString("baseUrl");
            apiKey = extras.getString("apiKey");
            societyAddress = extras.getString("societyAddress", "");
            // Read before any getLangData call below, so labels come from the right store.
            isAddMore = extras.getBoolean("isAddMore", false);
            open_member_registration = extras.getString("open_member_registration");
            boolean isAddMoreUnit = extras.getBoolean("isAddMoreUnit", false);

            // Every society-scoped request on this screen goes through this client, so extras are
            // a precondition for all of them.
            call = RestClient.createService(RestCall.class, baseUrl, apiKey);
            loginActivityTv_society_name.setText(preferenceManager.getJSONKeyStringObject("welcome_to") + " " + preferenceManager.getSocietyName());

            // Add-more-unit mode reuses the stored profile picture when it looks like a URL longer
            // than five characters. flg is set to 1 so validation encodes the shown image for
            // upload.
            if(isAddMoreUnit && preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).length() > 5 &&
                    Tools.isValidUrl(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE))){
                Tools.displayImageProfileCir(this, registrationActivityUser_profile, preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                flg=1;
            }

            // Both proof lists scroll sideways; each needs its own layout manager instance.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PrimaryUserRegistrationActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recy_ownershipProof.setLayoutManager(linearLayoutManager);

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(PrimaryUserRegistrationActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recy_BusinessProof.setLayoutManager(linearLayoutManager1);

            registrationActivityEt_company_name.setHint(getLangData("company_name_cum") + "*");
            registrationActivityEt_owner_house.setText(extras.getString("blockName"));
            // Floor and unit fall back to "0" when the extras lack them, which
            // onValidationSucceeded treats as no area chosen.
            floorId = extras.getString("floorId", "0");
            unitId = extras.getString("unitId", "0");

            // Starts the settings request. Its reply sets up the OTP mode, referrer types and
            // blocks that the handlers below rely on.
            getBlockData();

            try {
                boolean isGranted;
                // isGranted holds whether the device is on API 33 or later, where notification
                // access is a runtime permission.
                isGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                // Only asks when notifications are off. Before API 33 the snackbar points to the
                // app settings page instead.
                if (!getNotificationPermission()) {
                    if (isGranted) {
                        Permissions.checkAsk(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, getString(R.string.notification_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {

                            }
                        });
                    } else {
                        showNotificationPermissionDialog();
                    }
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
            }

            // The unit field starts empty; confirming a city fills it.
            registrationActivityEt_owner_house.getText().clear();


            // Launchers are registered during setup because the activity-result API requires
            // registration before the activity reaches STARTED.
            waitResultForTakePhoto = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onAttachFilePicked);
            waitResultForGallery = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onAttachFilePickedAgain);
            waitResultForFile = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onAttachFileSelected);

            waitResultFile = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onAgreementFileResult);

            waitResultPhoto = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onAgreementGalleryResult);
            waitResultPhotoBusiness = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onBusinessAttachFilePicked);
            waitResultFileBusiness = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onBusinessAgreementFileResult);

            waitResultPhotoBusiness = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onBusinessAgreementGalleryResult);


            // Input type is switched off so no keyboard opens; the field takes dates only from the
            // picker.
            registrationActivityEt_joining_date.setInputType(InputType.TYPE_NULL);
            registrationActivityEt_joining_date.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    new DateSelectDialogFragment("", false, false, true, dateStr

                            -> {
                                // The picker's date is reformatted for display. callApi and the
                                // payment payload convert it back with getFormattedDateYMD.
                                String dateToDisplay = (Tools.getFormattedDateCheckOnly(dateStr));
                                registrationActivityEt_joining_date.setText(dateToDisplay);

                            }).show(getSupportFragmentManager(), getLangData("select_date"));

                }
            });

            registrationActivityEt_sanad_date.setInputType(InputType.TYPE_NULL);
            registrationActivityEt_sanad_date.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    new DateSelectDialogFragment("", false, false, true, dateStr

                            -> {
                                String dateToDisplay = (Tools.getFormattedDateCheckOnly(dateStr));
                                registrationActivityEt_sanad_date.setText(dateToDisplay);

                            }).show(getSupportFragmentManager(), getLangData("select_date"));

                }
            });
        } else {
            // Without extras nothing can be loaded, so the screen closes.
            finish();
        }

        // Opens the member list as a bottom sheet. Picking a member stores their user id in
        // friendID and swaps the search row for a card showing the member.
        autoCompleteMemberSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReferUserListBottomFragment bottomSheetFragment = new ReferUserListBottomFragment();
                bottomSheetFragment.show(getSupportFragmentManager(), "Like List");

                bottomSheetFragment.setOnMemberClickListener(new ReferUserListBottomFragment.OnMemberClick() {
                    @Override
                    public void onMemberClick(int pos, MemberListResponse.Member member) {
                        friendID = member.getUserId();
                        llReferUser.setVisibility(View.VISIBLE);
                        lyt_searchMember.setVisibility(View.GONE);
                        Tools.displayImage(PrimaryUserRegistrationActivity.this, ivProfile, member.getUserProfilePic());
                        tvMemberName.setText(member.getUserFullName());
                        tvMemberDesg.setText(member.getCompany_name());
                    }
                });
            }
        });
        ivDeselectFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing friendID makes validation ask again for a referring member while
                // refer_type is "1".
                friendID = "";
                autoCompleteMemberSearch.setText(getLangData("search_member_or_friend"));
                llReferUser.setVisibility(View.GONE);
                lyt_searchMember.setVisibility(View.VISIBLE);
            }
        });

        registrationActivityTv_user_type.setText(getLangData("owner"));
        registrationActivityTvTitleOT.setText(getLangData("verify_your_details"));
        registrationActivityCcp.setKeyboardAutoPopOnSearch(false);

        // Opens the Google account chooser limited to Google accounts. onEmailAccountPicked puts
        // the chosen account name into the email field.
        iv_pick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intentOpenAccount = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(Collections.singletonList("com.google"))
                        .build());
                waitResultFor.launch(intentOpenAccount);
            }
        });

        // from "1" prefills the name and mobile from stored preferences and locks the mobile field
        // and country picker. A stored country code that is not a number leaves the picker's
        // default in place.
        if (from.equalsIgnoreCase("1")) {
            registrationActivityEt_first_name.setText(preferenceManager.getKeyValueString("firstName"));
            registrationActivityEt_last_name.setText(preferenceManager.getKeyValueString("lastName"));
            registrationActivityEt_mobile.setText(preferenceManager.getKeyValueString("mobile"));
            registrationActivityEt_mobile.setEnabled(false);
            try {
                registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            registrationActivityCcp.setClickable(false);
        } else {
            registrationActivityEt_mobile.setEnabled(true);
        }

        // Runs after the extras are read, because getLangData depends on isAddMore.
        setData();

        // The profile chain goes camera or gallery, then crop, then display, through these three
        // launchers.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onPhotoTakenResult);
        waitResultFor = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onEmailAccountPicked);
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onPhotoFileResult);

        // Both code views take six digits; the verify handlers check that length.
        OTPDialogFragOtpView.setItemCount(6);
        OTPDialogFragOtpView.setLineColor(R.color.colorPrimary);

        OTPDialogFragOtp_view_email.setItemCount(6);
        OTPDialogFragOtp_view_email.setLineColor(R.color.colorPrimary);

        registrationActivityOTPVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode "1" needs six mobile digits, mode "2" six email digits, and mode "3" both.
                // For example, mode "3" with a full mobile code and a four-digit email code stops
                // at the email toast. Any other mode goes straight to callVerify.
                if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1") && OTPDialogFragOtpView.getText().length() != 6){
                    Toast.makeText(PrimaryUserRegistrationActivity.this, "enter 6 digit mobile otp", Toast.LENGTH_SHORT).show();
                } else if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2") && OTPDialogFragOtp_view_email.getText().length() != 6){
                    Toast.makeText(PrimaryUserRegistrationActivity.this, "enter 6 digit email otp", Toast.LENGTH_SHORT).show();
                }else if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("3")){
                    if(OTPDialogFragOtpView.getText().length() != 6){
                        Toast.makeText(PrimaryUserRegistrationActivity.this, "enter 6 digit mobile otp", Toast.LENGTH_SHORT).show();
                    } else if(OTPDialogFragOtp_view_email.getText().length() != 6){
                        Toast.makeText(PrimaryUserRegistrationActivity.this, "enter 6 digit email otp", Toast.LENGTH_SHORT).show();
                    }else {
                        callVerify();
                    }
                }else {
                    callVerify();
                }
            }
        });
        loginActivityBtnLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Mode "1" needs a mobile number longer than seven characters, mode "2" a valid
                // email, and mode "3" both. A valid entry shows linSetUp and sends
                // addPreRegistration.
                if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")){
                    if(loginActivityEtLoginMobileEmail.getText().toString().trim().length() > 7){
                        linSetUp.setVisibility(View.VISIBLE);
                        lin_login.setVisibility(View.GONE);
                        lin_otp.setVisibility(View.GONE);
                        // This one fixed number also overwrites the stored base URL, API key and
                        // society id before the check is sent.
                        if(loginActivityEtLoginMobileEmail.getText().toString().equalsIgnoreCase("3213213210")){
                            preferenceManager.setBaseUrl("https://dev.portal.example/");
                            preferenceManager.setApikey("YOUR_API_KEY");
                            preferenceManager.setSocietyId("1");
                        }
                        callApiCheckMobileNumber();
                    }else {
                        showAlertDialog("Enter valid mobile number");
                    }

                } else if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("2")){
                    if(Tools.isValidEmail(loginActivityEtLoginEmail.getText().toString().trim())){
                        linSetUp.setVisibility(View.VISIBLE);
                        lin_login.setVisibility(View.GONE);
                        lin_otp.setVisibility(View.GONE);
                        callApiCheckMobileNumber();
                    }else {
                        showAlertDialog("Enter valid email address");
                    }
                }else if(MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("3")){
                    if(Tools.isValidEmail(loginActivityEtLoginEmail.getText().toString().trim()) && loginActivityEtLoginMobileEmail.getText().toString().trim().length() > 7){
                        linSetUp.setVisibility(View.VISIBLE);
                        lin_login.setVisibility(View.GONE);
                        lin_otp.setVisibility(View.GONE);
                        callApiCheckMobileNumber();
                    }else{
                        if(!Tools.isValidEmail(loginActivityEtLoginEmail.getText().toString().trim())){
                            showAlertDialog("Enter valid email address");
                        }else{
                            showAlertDialog("Enter valid mobile");
                        }
                    }
                }
            }
        });

        // Exactly six characters trigger the area lookup. For example, typing 38000 and then a
        // sixth digit sends GetAreaName, and deleting back to five characters hides the tick.
        registrationActivityEt_pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 6) {
                    callGetAreaName();
                } else {
                    zipcodeCheckBox.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // System back and toolbar up share the same rule through onBackPress.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Fills labels and hints through getLangData and wires the register and add-more actions. It
     * must run after isAddMore is known.
     */
    private void setData() {
        txt_attachment.setText(getLangData("registration_document"));
        tvAddMore.setText(getLangData("add_more"));
        chooseUserActivityTvSelectType.setText(getLangData("select_type"));
        chooseUserActivityTvOwner.setText(getLangData("member"));
        chooseUserActivityTvTenant.setText(getLangData("guest_user"));
        autoCompleteMemberSearch.setText(getLangData("search_member_or_friend"));
        registrationEtother.setHint(getLangData("other") + "*");
        registrationActivityEt_sanad_date.setHint(getLangData("sanad_date") + "*");
        registrationActivityEt_advocate_code.setHint(getLangData("advocate_code") + "*");
        registrationActivityEt_joining_date.setHint(getLangData("date_of_join") + "*");
        registrationActivityTvMale.setText(getLangData("male"));
        registrationActivityTvFeMale.setText(getLangData("female"));
        registrationActivityEt_first_name.setHint(getLangData("first_name") + "*");
        registrationActivityEt_last_name.setHint(getLangData("last_name") + "*");
        registrationActivityEt_owner_house.setHint(getLangData("unit_no") + "*");
        registrationActivityEt_email.setHint(getLangData("email_id") + "*");
        registrationActivityEt_mobile.setHint(getLangData("mobile_number") + "*");
        registrationActivityTv_save.setText(getLangData("register"));
        pacakgeTvTitleOT.setText(getLangData("plan_package_details"));
        txt_select_plan.setText(getLangData("select_plan"));
        tv_block_value.setText(getLangData("select_city"));
        tv_area_value.setText(getLangData("select_area"));
        tv_b_type.setText(preferenceManager.getJSONKeyStringObject("business_type") + "*");
        tv_btype_value.setText(preferenceManager.getJSONKeyStringObject("select_businees_type"));
        registrationActivityTv_save.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                registrationActivityTv_save();
            }
        });
        llAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank row is added only while the count is below registartionCount. With the
                // default of 1, the first tap adds a row and checkCondition then hides the link.
                if (addFileModel.size() < registartionCount) {
                    addFileModel.add(new AddFileModel("", "", "", null, null));
                    setRecyclerData();
                    checkCondition();
                }
            }
        });
    }

    /**
     * With open_member_registration "1" the splash screen opens on top and this screen stays;
     * otherwise the screen closes.
     */
    public void onBackPress(){
        if (open_member_registration.equalsIgnoreCase("1")) {
            startActivity(new Intent(PrimaryUserRegistrationActivity.this, SplashScreen.class));
        } else {
            finish();
        }
    }

    /**
     * Same back rule as onBackPress. The call to super still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (open_member_registration.equalsIgnoreCase("1")) {
                startActivity(new Intent(PrimaryUserRegistrationActivity.this, SplashScreen.class));
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the app-wide notification switch through the application context.
     */
    public boolean getNotificationPermission() {
        return NotificationManagerCompat.from(AppLevel.getInstance()).areNotificationsEnabled();
    }

    /**
     * Shows an indefinite snackbar with a custom cancel and settings view, used before API 33 when
     * notifications are off.
     */
    @SuppressLint("all")
    private void showNotificationPermissionDialog() {
        Toast.makeText(this, "Open Notification", Toast.LENGTH_SHORT).show();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                preferenceManager.getJSONKeyStringObject("notification_request"), Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        int navBarHeight = DashBoardActivity.getNavBarHeight(this);
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // The bottom margin is minus the navigation bar height plus 50 px. A 126 px bar gives -76,
        // so the snackbar overlaps that bar except for 50 px.
        layoutParams.setMargins(0, 0, 0, -navBarHeight + 50);
        snackbarLayout.setLayoutParams(layoutParams);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.setLayoutParams(layoutParams);
        View customView = getLayoutInflater().inflate(R.layout.notification_enable_view, null);
        ((TextView) customView.findViewById(R.id.message_text_view))
                .setText(preferenceManager.getJSONKeyStringObject("notification_request"));
        TextView cancelView = customView.findViewById(R.id.first_text_view);
        cancelView.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        cancelView.setOnClickListener(v -> snackbar.dismiss());
        TextView settingsView = customView.findViewById(R.id.second_text_view);
        settingsView.setText(preferenceManager.getJSONKeyStringObject("open_settings"));
        // Opens this app's details page in system settings, where notifications can be switched
        // on.
        settingsView.setOnClickListener(v -> {
            snackbar.dismiss();
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(settingsIntent);
        });
        snackbarLayout.addView(customView, params);
        snackbar.show();
    }

    /**
     * Makes the whole localized prompt one underlined, bold, primary-colored link to Url. A null
     * view is ignored, and a failure to open the link is only logged.
     */
    final void hyper_linkTextView(TextView hyper_textView, String Url) {

        if (hyper_textView != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            String regards = preferenceManager.getJSONKeyStringObject("click_here_to_find_old_membership_number");
            spannableStringBuilder.append(regards);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Url));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(true);
                    ds.setFakeBoldText(true);

                }
            };

            spannableStringBuilder.setSpan(clickableSpan1, 0, spannableStringBuilder.length(), 0);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            hyper_textView.setMovementMethod(LinkMovementMethod.getInstance());
            hyper_textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }
    /**
     * Last mobile code from completion, auto-retrieval or SMS.
     */
    public String otpStr;


    /**
     * Hooks both code views to completion handlers, starts the countdown and wires the resend and
     * voice-call links. It is meant to run once a code has been requested.
     */
    final void setUpOtpListener() {
        OTPDialogFragOtpView.setOtpCompletionListener(otp -> {
            onOtpCompleted(otp);
        });
        OTPDialogFragOtp_view_email.setOtpCompletionListener(otp -> {
            onEmailOtpCompleted(otp);
        });
        countDownTimer();
        OTPDialogFragBtn_resend_register.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A resend always goes back to SMS mode. With Firebase it reuses the resend token
                // when one is stored; otherwise the backend request is sent again.
                OTPType = "0";
                OTPDialogFragBtn_resend_register.setVisibility(View.GONE);
                if (isFirebase) {
                    setUpFireBaseSMS(true);
                } else {
                    tools.showLoading();
                    callApiCheckMobileNumber();
                }
            }
        });
        OTPDialogFragTvBtn_call_otp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // OTPType is set to "1" before the check, so the backend path handles the call
                // request.
                OTPType = "1";
                OTPDialogFragBtn_resend_register.setVisibility(View.GONE);
                lin_call_otp.setVisibility(View.GONE);
                if (isFirebase && OTPType.equalsIgnoreCase("0")) {
                    setUpFireBaseSMS(true);
                } else
                    callApiCheckMobileNumber();
            }
        });
    }

    /**
     * With Firebase and SMS mode the code is checked by Firebase first, and callVerify follows on
     * success. In mobile-only mode "1" the backend is asked at once. In mode "3" the call waits
     * for the email code's completion.
     */
    private void onOtpCompleted(String otp) {
        otpStr = otp;
        if (isFirebase && OTPType.equalsIgnoreCase("0")) {
            verifyVerificationCode(OTPDialogFragOtpView.getText().toString().trim());
        } else if (MainblockResponce != null && MainblockResponce.getOtp_at_registration_time().equalsIgnoreCase("1")) {
            callVerify();
        }
    }

    /**
     * Completing the email code sends verification straight away, with whatever the mobile view
     * holds.
     */
    private void onEmailOtpCompleted(String otp) {
        EmailotpStr = otp;
        callVerify();
    }


    /**
     * The phone number is the picker's code with its plus followed by the typed digits, for
     * example "+1" and then the number.
     */
    final void setUpFireBaseSMS(boolean isResend) {
        if (isResend && mResendToken != null) {
            resendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobileEmail.getText().toString());
        } else {
            sendVerificationCode(loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobileEmail.getText().toString());
        }
    }

    /**
     * Starts Firebase phone verification with a 60-second auto-retrieval timeout. Results arrive
     * in mCallbacks.
     */
    private void sendVerificationCode(String countryCode, String number) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + number)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Same request as sendVerificationCode, plus the stored token, so Firebase resends within the
     * earlier session.
     */
    private void resendVerificationCode(String countryCode, String number) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + number)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .setForceResendingToken(mResendToken)
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Builds a credential from the stored verification id and the typed code. A failure while
     * building it stops the loader and shows the wrong-code toast.
     */
    public void verifyVerificationCode(String code) {
        tools.showLoading();
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            signInWithPhoneAuthCredential(credential, code);
        } catch (Exception e) {
            //verification code entered was invalid
            e.printStackTrace();
            tools.stopLoading();
            Toast.makeText(PrimaryUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("wrong_otp"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Signs in with the credential. Success hands off to the backend check. Failure shows a
     * snackbar whose text depends on whether the code was rejected as invalid, and both listeners
     * stop the loader.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, String code) {

        try {
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, task -> {
                        tools.stopLoading();
                        if (task.isSuccessful()) {
                            callVerify();
                        } else {
                            String message = "Something is wrong, we will fix it soon...";
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = "Invalid code entered...";
                            }
                            Snackbar snackbar = Snackbar.make(findViewById(R.id.lyt_otp), message, Snackbar.LENGTH_LONG);
                            snackbar.setAction("Dismiss", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            snackbar.show();
                        }
                    }).addOnFailureListener(this, e -> {
                        tools.stopLoading();
                        Toast.makeText(PrimaryUserRegistrationActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removes the first path equal to the tapped one. An emptied list hides the strip; otherwise
     * the current adapter is refreshed.
     */
    private void removeBusinessDocument(String mess) {
        fileDocumentAgreePathTemp.remove(mess);

        if (fileDocumentAgreePathTemp.size() == 0) {
            recy_BusinessProof.setVisibility(View.GONE);
        } else {
            recy_BusinessProof.getAdapter().notifyDataSetChanged();
            recy_BusinessProof.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as removeBusinessDocument, for the ownership-proof list and strip.
     */
    private void removeAgreementDocument(String mess) {
        fileDocAgreePath.remove(mess);

        if (fileDocAgreePath.size() == 0) {
            recy_ownershipProof.setVisibility(View.GONE);
        } else {
            recy_ownershipProof.getAdapter().notifyDataSetChanged();
            recy_ownershipProof.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the whole file as one form part named partName, using the file's own name and a
     * multipart/form-data media type.
     */
    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Builds every text field as a plain-text part, adds proof and attachment parts, and sends
     * addPrimaryUser. A successful reply saves the entered profile to preferences.
     */
    private void callApi() {
        tools.showLoading();
        tag = "addPrimaryUser";


        RequestBody actionreq = RequestBody.create("addPrimaryUser", MediaType.get("text/plain"));
        RequestBody society_id = RequestBody.create(societyId, MediaType.get("text/plain"));
        RequestBody block_id = RequestBody.create(blockId, MediaType.get("text/plain"));
        RequestBody floor_id = RequestBody.create(floorId, MediaType.get("text/plain"));
        RequestBody unit_id = RequestBody.create(unitId, MediaType.get("text/plain"));
        RequestBody middle_name = RequestBody.create(registrationActivityEt_middle_name.getText().toString(), MediaType.get("text/plain"));
        RequestBody firstname = RequestBody.create(registrationActivityEt_first_name.getText().toString(), MediaType.get("text/plain"));
        RequestBody company_name = RequestBody.create(registrationActivityEt_company_name.getText().toString(), MediaType.get("text/plain"));
        RequestBody lastName = RequestBody.create(registrationActivityEt_last_name.getText().toString(), MediaType.get("text/plain"));
        // name is the first and last names joined by one space; the middle name goes separately.
        RequestBody name = RequestBody.create(registrationActivityEt_first_name.getText().toString() + " " + registrationActivityEt_last_name.getText().toString(), MediaType.get("text/plain"));
        RequestBody mobile_number = RequestBody.create(registrationActivityEt_mobile.getText().toString(), MediaType.get("text/plain"));
        RequestBody email_id = RequestBody.create(registrationActivityEt_email.getText().toString(), MediaType.get("text/plain"));
        RequestBody user_profile = RequestBody.create(userProfileStr, MediaType.get("text/plain"));

        // The type part is always the constant "0", not the type field.
        RequestBody type = RequestBody.create("0", MediaType.get("text/plain"));
        // The user_type part carries the stored "token" preference value.
        RequestBody user_type = RequestBody.create(preferenceManager.getKeyValueString("token"), MediaType.get("text/plain"));
        RequestBody platform = RequestBody.create("android", MediaType.get("text/plain"));
        RequestBody genderreq = RequestBody.create(gender, MediaType.get("text/plain"));
        RequestBody CCD = RequestBody.create(registrationActivityCcp.getSelectedCountryCodeWithPlus(), MediaType.get("text/plain"));
        RequestBody company_num = RequestBody.create(registrationActivityEt_company_number.getText().toString(), MediaType.get("text/plain"));
        RequestBody language_id_req = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
        RequestBody society_address = RequestBody.create(societyAddress, MediaType.get("text/plain"));
        // Dates shown in display format are converted to year-month-day for the server. An empty
        // field goes through the same conversion.
        RequestBody joining_date = RequestBody.create(Tools.getFormattedDateYMD(registrationActivityEt_joining_date.getText().toString()), MediaType.get("text/plain"));

        RequestBody advocate_code = RequestBody.create(registrationActivityEt_advocate_code.getText().toString(), MediaType.get("text/plain"));

        RequestBody sanad_date = RequestBody.create(Tools.getFormattedDateYMD(registrationActivityEt_sanad_date.getText().toString()), MediaType.get("text/plain"));

        RequestBody refer_by = RequestBody.create(refer_type, MediaType.get("text/plain"));

        RequestBody refer_type_id_req = RequestBody.create(refer_type_id, MediaType.get("text/plain"));

        RequestBody refer_type_other = RequestBody.create(registrationEtother.getText().toString(), MediaType.get("text/plain"));

        RequestBody referFriend = RequestBody.create(friendID, MediaType.get("text/plain"));

        RequestBody pincode = RequestBody.create(registrationActivityEt_pincode.getText().toString(), MediaType.get("text/plain"));

        RequestBody req_old_member = RequestBody.create(old_member, MediaType.get("text/plain"));
        RequestBody old_membershipNo = RequestBody.create(Etv_old_membership_number.getText().toString(), MediaType.get("text/plain"));

        RequestBody business_type = RequestBody.create(strBType, MediaType.get("text/plain"));
        RequestBody other_business_type = RequestBody.create(et_other_b_type.getText().toString(), MediaType.get("text/plain"));

        // a single picked file arrives as a ready part, otherwise every path is uploaded
        ArrayList<MultipartBody.Part> multipartBodies = new ArrayList<>();
        if (agreementDocPart == null) {
            for (int i = 0; i < fileDocAgreePath.size(); i++) {
                multipartBodies.add(prepareFilePart("joining_doc[" + i + "]", fileDocAgreePath.get(i)));
            }
        } else {
            multipartBodies.add(agreementDocPart);
        }

        // Business proof follows the same rule as ownership proof, with its own prepared part and
        // field name.
        ArrayList<MultipartBody.Part> BusinessMultipartBodies = new ArrayList<>();
        if (agreementDocumentPart == null) {
            for (int i = 0; i < fileDocumentAgreePathTemp.size(); i++) {
                BusinessMultipartBodies.add(prepareFilePart("professional_type_document[" + i + "]", fileDocumentAgreePathTemp.get(i)));
            }
        } else {
            BusinessMultipartBodies.add(agreementDocumentPart);
        }

        // Fresh lists are stored in VariableBag for each submission, so parts from an earlier
        // attempt are not resent.
        VariableBag.registration_document_title = new ArrayList<>();
        VariableBag.attachmentList = new ArrayList<>();

        if (addFileModel != null && addFileModel.size() > 0) {
            for (int i = 0; i < addFileModel.size(); i++) {
                VariableBag.registration_document_title.add(RequestBody.create(addFileModel.get(i).getDocumentTitle(),
                        MediaType.get("text/plain")));

                // A row with a name but no path becomes a part from the name alone. A row with
                // both uses its prepared part or a part built from the file. A row without a name
                // clears the whole attachment list and stops, while the titles gathered so far,
                // this row's included, are still sent.
                if (addFileModel.get(i).getSelectedFileName().length() > 0 && addFileModel.get(i).getFilePath().equals("")) {
                    VariableBag.attachmentList.add(MultipartBody.Part.createFormData("registration_document[" + i + "]",
                            addFileModel.get(i).getSelectedFileName(), null));
                } else if (addFileModel.get(i).getFilePath().length() > 0 && addFileModel.get(i).getSelectedFileName().length() > 0) {

                    if(addFileModel.get(i).getFileToUploadPhoto() != null){
                        VariableBag.attachmentList.add(addFileModel.get(i).getFileToUploadPhoto());

                    }else {
                        File file = new File(addFileModel.get(i).getFilePath());
                        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                        MultipartBody.Part part = MultipartBody.Part.createFormData("registration_document" + "[" + i + "]",
                                file.getName(), requestBody);
                        VariableBag.attachmentList.add(part);
                    }
                } else {
                    VariableBag.attachmentList = null;
                    break;
                }
            }
        }

        // The request runs on the I/O scheduler and its results arrive on a new thread, so every
        // callback posts to the UI thread before touching views.
        call.sentRegistrationsPrimaryMember(actionreq, society_id, society_address, block_id, floor_id, unit_id,
                company_name, firstname, middle_name, lastName,
                name, mobile_number, email_id, user_profile, type, user_type, platform, genderreq,
                CCD, company_num, multipartBodies, BusinessMultipartBodies, VariableBag.attachmentList, VariableBag.registration_document_title,
                joining_date, advocate_code, sanad_date, language_id_req, refer_by, refer_type_id_req, refer_type_other, referFriend, pincode, req_old_member, old_membershipNo,
                business_type, other_business_type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(PrimaryUserRegistrationActivity.this, e.getMessage(), VariableBag.ERROR);

                        });

                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            String responseString = response.toString();

                            try {

                                JSONObject jsonObject = new JSONObject(responseString);
                                // Any non-empty server message is shown, on success and on failure
                                // alike.
                                if (!jsonObject.getString(Tools.KEY_MSG).equals("")) {
                                    tools.showAlert(PrimaryUserRegistrationActivity.this, jsonObject.getString(Tools.KEY_MSG));
                                }
                                // "1" means the member was added; the entered details are then
                                // stored for the following screens.
                                if (jsonObject.getString(Tools.KEY_RESULT).equals("1")) {
                                    preferenceManager.setSocietyId(societyId);
                                    preferenceManager.setUnitId(unitId);
                                    preferenceManager.setBlockId(blockId);
                                    preferenceManager.setFloorId(floorId);

                                    preferenceManager.setKeyValueString("firstName", registrationActivityEt_first_name.getText().toString());
                                    preferenceManager.setKeyValueString("middleName", registrationActivityEt_middle_name.getText().toString());
                                    preferenceManager.setKeyValueString("lastName", registrationActivityEt_last_name.getText().toString());
                                    preferenceManager.setKeyValueString("fullName", registrationActivityEt_first_name.getText() + " " + registrationActivityEt_last_name.getText());
                                    preferenceManager.setKeyValueString("mobile", registrationActivityEt_mobile.getText().toString());
                                    preferenceManager.setKeyValueString("email", registrationActivityEt_email.getText().toString());
                                    preferenceManager.setKeyValueString("user_profile_pic", userProfileStr);

                                    preferenceManager.setKeyValueString("gendr", gender);
                                    preferenceManager.setKeyValueString("company_number", registrationActivityEt_company_number.getText().toString());
                                    preferenceManager.setKeyValueString("CCD", registrationActivityCcp.getSelectedCountryCodeWithPlus());
                                    preferenceManager.setKeyValueString("society_address", societyAddress);
                                    preferenceManager.setKeyValueString("companyName", registrationActivityEt_company_name.getText().toString());
                                }

                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                                // A reply that is not the expected JSON shows the generic error
                                // alert.
                                tools.showAlert(PrimaryUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                            }
                        });

                    }

                });
    }

    /**
     * Requests the plans for a type id. On success the plan section is shown and a plan list is
     * built when any plans exist. Tapping a plan hides the keyboard and stores it in
     * selectedPackage. Errors are ignored.
     */
    final void GetMemberPlan(String typeId) {

        call.getMemberPlan("getMemberPlan", typeId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    @SuppressLint({"SetTextI18n", "NewApi"})
                    public void onNext(Object response) {
                        runOnUiThread(() -> {
                            String responseString = response.toString();
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                if (jsonObject.getString(Tools.KEY_RESULT).equals(Tools.RESULT_TRUE)) {
                                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                    MyUnitResponse storeDirectoryResponse = gson.fromJson(responseString, MyUnitResponse.class);
                                    lyt_pay_plan.setVisibility(View.VISIBLE);

                                    // With an empty package list the section still shows, but no
                                    // list is built, so no plan can be selected.
                                    if(storeDirectoryResponse.getPackages().size() > 0){

                                        rvPlan.setLayoutManager(new LinearLayoutManager(PrimaryUserRegistrationActivity.this, LinearLayoutManager.VERTICAL, false));
                                        packageAdapter = new PackageAdapter(PrimaryUserRegistrationActivity.this, storeDirectoryResponse.getPackages());
                                        rvPlan.setAdapter(packageAdapter);
                                        packageAdapter.SetUpInterface(item -> {
                                            Tools.hideSoftKeyboard(PrimaryUserRegistrationActivity.this);
                                            selectedPackage = item;


                                        });
                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(PrimaryUserRegistrationActivity.this,e.getLocalizedMessage(),Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                });
    }

    /**
     * Sends both code views' text, OTPType and isFirebase to verify_PreRegistration_otp. The reply
     * goes to PreRegistrationOtpCheckReplyRunnable on the UI thread, and an error only stops the
     * loader.
     */
    private void callVerify() {
        Tools.hideSoftKeyboard(PrimaryUserRegistrationActivity.this);

        tools.showLoading();

        call.verify_PreRegistration_otp("verify_PreRegistration_otp", preferenceManager.getSocietyId(), loginActivityCcp.getSelectedCountryCodeWithPlus(),
                loginActivityEtLoginMobileEmail.getText().toString(), OTPDialogFragOtpView.getText().toString().trim(),
                OTPDialogFragOtp_view_email.getText().toString().trim(), OTPType,isFirebase).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                            }
                        });


                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(new PreRegistrationOtpCheckReplyRunnable(new OtpCheckRequest(PrimaryUserRegistrationActivity.this), response.toString()));
                    }
                });

    }

    /**
     * Builds a new adapter over the current ownership paths and shows the strip, hiding the error
     * marker. Deletions come back through removeAgreementDocument. Nothing changes while the list
     * is empty.
     */
    private void setAgreementAdapter() {
        if (recy_ownershipProof != null) {
            if (fileDocAgreePath.size() > 0) {
                agreementAdapter = new AgreementAdapter(fileDocAgreePath);
                recy_ownershipProof.setAdapter(agreementAdapter);
                recy_ownershipProof.setVisibility(View.VISIBLE);
                agreementAdapter.setUpInterface(msg -> removeAgreementDocument(msg));
                if (fileDocAgreePath.size() > 0) {
                    imgErrorproof.setVisibility(View.GONE);
                } else {
                    imgErrorproof.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Business-proof twin of setAgreementAdapter. Both share the agreementAdapter field, which
     * holds whichever was built last.
     */
    private void setDocAgreementAdapter() {

        if (recy_BusinessProof != null) {
            if (fileDocumentAgreePathTemp.size() > 0) {
                agreementAdapter = new AgreementAdapter(fileDocumentAgreePathTemp);
                recy_BusinessProof.setAdapter(agreementAdapter);
                recy_BusinessProof.setVisibility(View.VISIBLE);
                agreementAdapter.setUpInterface(msg -> removeBusinessDocument(msg));
                if (fileDocumentAgreePathTemp.size() > 0) {
                    imgErrorproof.setVisibility(View.GONE);
                } else {
                    imgErrorproof.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Needs a committed block and floor, neither "0" nor empty; otherwise it clears the unit field
     * and asks for an area. It then checks the mobile length of 8 to 15 and non-empty names,
     * stopping at the first failure. The profile image is encoded on the way.
     */
    public void onValidationSucceeded() {
        if (!blockId.equalsIgnoreCase("0") && !floorId.equalsIgnoreCase("0") && blockId.length() > 0 && floorId.length() > 0) {

            if (registrationActivityEt_mobile.getText().toString().trim().isEmpty()
                    || registrationActivityEt_mobile.getText().toString().trim().length() < 8
                    || registrationActivityEt_mobile.getText().toString().trim().length() > 15) {
                registrationActivityEt_mobile.setError(getLangData("please_enter_valid_mobile_number"));
                registrationActivityEt_mobile.requestFocus();
                return;
            }


            if (flg == 1) {
                userProfileStr = getByteArrayFromImageView(registrationActivityUser_profile);
            } else {
                userProfileStr = "";
            }

            userType = "0";


            if (registrationActivityEt_first_name.getText().toString().trim().length() < 1) {
                registrationActivityEt_first_name.setError(getLangData("please_enter_valid_first_name"));
                registrationActivityEt_first_name.requestFocus();
                return;
            }

            if (registrationActivityEt_last_name.getText().toString().trim().length() < 1) {
                registrationActivityEt_last_name.setError(getLangData("please_enter_valid_last_name"));
                registrationActivityEt_last_name.requestFocus();
                return;
            }

        } else {
            registrationActivityEt_owner_house.setText("");
            Tools.toast(PrimaryUserRegistrationActivity.this, getLangData("please_select_area"), VariableBag.ERROR);
        }
    }

    /**
     * Selects the member type ("0"), highlighting its card and greying the guest card.
     */
    @OnClick(R.id.chooseUserActivityOwner)
    public void chooseUserActivityOwner() {
        type = "0";
        chooseUserActivityOwner.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.ic_checked_primary);

        chooseUserActivityRented.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.grey_40), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.circle_grey_40);
    }

    /**
     * Selects the guest type ("1"); choose then opens the guest registration screen.
     */
    @OnClick(R.id.chooseUserActivityRented)
    public void chooseUserActivityRented() {

        type = "1";
        chooseUserActivityOwner.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chooseUserActivityImgOwner.setColorFilter(ContextCompat.getColor(this, R.color.grey_40), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvOwner.setTextColor(ContextCompat.getColor(this, R.color.grey_40));
        chooseUserActivityImgSelectOwner.setImageResource(R.drawable.circle_grey_40);

        chooseUserActivityRented.setBackgroundResource(R.drawable.bg_border_select_user_type_login);
        chooseUserActivityImgTenant.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        chooseUserActivityTvTenant.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        chooseUserActivityImgSelectTenant.setImageResource(R.drawable.ic_checked_primary);
    }

    /**
     * Only the gender string and the two icons change; the value is sent as gender on upload.
     */
    @OnClick(R.id.registrationActivityLlMale)
    @SuppressLint("all")
    public void registrationActivityLlMale() {
        gender = "Male";
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
    }

    @OnClick(R.id.registrationActivityLlFemale)
    @SuppressLint("all")
    public void registrationActivityLlFemale() {
        gender = "Female";
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
    }

    /**
     * Camera result for attachment row pos. Only the first returned path is used, and the prepared
     * part is cleared so the upload builds the part from the path. The row at pos must exist.
     */
    private void onAttachFilePicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }

        filePaths.clear();
        isFileSelect = false;

        filePaths.addAll(result.getData()
                .getStringArrayListExtra("listPic"));
        File file = new File(filePaths.get(0));

        addFileModel.get(pos).setSelectedFileName(file.getName());
        addFileModel.get(pos).setFileToUploadPhoto(null);
        addFileModel.get(pos).setFilePath(filePaths.get(0));

        attachFileAdapter.onUpdate();
    }

    /**
     * Gallery twin of onAttachFilePicked, with the same use of the first path and row pos.
     */
    private void onAttachFilePickedAgain(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }

        filePaths.clear();
        isFileSelect = false;

        filePaths.addAll(result.getData()
                .getStringArrayListExtra("listPic"));
        File file = new File(filePaths.get(0));


        addFileModel.get(pos).setSelectedFileName(file.getName());
        addFileModel.get(pos).setFileToUploadPhoto(null);
        addFileModel.get(pos).setFilePath(filePaths.get(0));

        attachFileAdapter.onUpdate();
    }

    /**
     * Crop result: shows the cropped image and sets flg to 1, so validation encodes it for upload.
     */
    private void onPhotoFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                Tools.displayImageBanner(PrimaryUserRegistrationActivity.this, registrationActivityUser_profile,
                        result.getData().getStringExtra("img"));
                flg = 1;

            }
        }
    }

    /**
     * File-picker result for row pos. It takes the path and name from the result, and the prepared
     * part and request body from the VariableBag statics the picker fills. This is why
     * partsFilePick must be cleared before each launch.
     */
    private void onAttachFileSelected(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }

        filePaths.clear();
        isFileSelect = true;
        fileToUploadPhoto = VariableBag.partsFilePick;
        filePaths.add(result.getData().getStringExtra("filePath"));

        addFileModel.get(pos).setSelectedFileName(result.getData().getStringExtra("fileName"));
        addFileModel.get(pos).setFileToUploadPhoto(fileToUploadPhoto);
        addFileModel.get(pos).setRequestBody(VariableBag.requestBodyWorkReportFile);
        addFileModel.get(pos).setFilePath(filePaths.get(0));

        attachFileAdapter.onUpdate();
    }

    /**
     * The camera or gallery path is passed on to the crop screen, whose result reaches
     * onPhotoFileResult.
     */
    private void onPhotoTakenResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {

            if (result.getData() != null) {
                String onPhotoTaken = result.getData().getStringExtra("onPhotoTaken");

                Intent intent = new Intent(PrimaryUserRegistrationActivity.this, CropResultActivity.class);
                intent.putExtra("urlPic", onPhotoTaken);
                waitResultForCrop.launch(intent);
            }
        }

    }

    /**
     * A picked file replaces every earlier ownership path, and the picker's prepared part is kept,
     * so callApi sends just that part.
     */
    private void onAgreementFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null && docFlg == 0) {
                this.fileDocAgreePath.clear();
                fileDocAgreePath.add(result.getData().getStringExtra("filePath"));
                agreementDocPart = VariableBag.partsFilePick;
                filterOnlyImgAndPdf(fileDocAgreePath, docFlg);
            }
        }
    }

    /**
     * Gallery images are appended, and the prepared part is dropped so callApi sends
     * joining_doc[i] parts from the paths. At 10 or more existing paths nothing is added.
     */
    private void onAgreementGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null && docFlg == 0) {
                agreementDocPart = null;
                if (fileDocAgreePath.size() < 10) {
                    fileDocAgreePath.addAll(result.getData().getStringArrayListExtra("listPic"));
                    filterOnlyImgAndPdf(fileDocAgreePath, docFlg);
                } else {
                    Tools.toast(PrimaryUserRegistrationActivity.this, getLangData("you_can_not_upload_more_then_10_files"), VariableBag.ERROR);
                }
            }
        }
    }

    /**
     * Camera result for business document row position. Note that it clears
     * fileDocumentAgreePathTemp to hold only the new pick.
     */
    private void onBusinessAttachFilePicked(ActivityResult result) {

        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }

        fileDocumentAgreePathTemp.clear();
        isFileSelected = false;

        fileDocumentAgreePathTemp.addAll(result.getData()
                .getStringArrayListExtra("listPic"));
        File file = new File(fileDocumentAgreePathTemp.get(0));

        addBusinessFileModel.get(position).setSelectedFileName(file.getName());
        addBusinessFileModel.get(position).setFileToUploadPhoto(null);
        addBusinessFileModel.get(position).setFilePath(fileDocumentAgreePathTemp.get(0));

        attachFileAdapter.onUpdate();

    }

    /**
     * Business-proof twin of onAgreementFileResult: one path replaces the list, and the prepared
     * part is kept.
     */
    private void onBusinessAgreementFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null && documentFlg == 0) {
                this.fileDocumentAgreePathTemp.clear();
                fileDocumentAgreePathTemp.add(result.getData().getStringExtra("filePath"));
                agreementDocumentPart = VariableBag.partsFilePick;
                filterByOnlyImgAndPdf(fileDocumentAgreePathTemp, documentFlg);
            }
        }
    }

    /**
     * Keeps paths whose text after the last dot is png, jpg, jpeg, pdf, doc or docx in any case.
     * For example, "scan.v2.PDF" passes as ".PDF". If at least one path passes and docType is 0,
     * the filtered list replaces fileDocAgreePath and the strip is rebuilt; if none passes, only a
     * toast is shown.
     */
    private void filterOnlyImgAndPdf(List<String> imgPath, int docType) {
        ArrayList<String> tempFiles = new ArrayList<>();
        for (int i = 0; i < imgPath.size(); i++) {
            String s = imgPath.get(i);
            if (s != null && s.length() > 0 && s.contains(".")) {
                String extension = s.substring(s.lastIndexOf("."));
                if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".PDF") || extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")) {
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    tempFiles.add(imgPath.get(i));
                }
            }

        }
        if (tempFiles.size() > 0) {

            if (docType == 0) {
                this.fileDocAgreePath = tempFiles;
                setAgreementAdapter();

            }

        } else {
            Tools.toast(PrimaryUserRegistrationActivity.this, "This file format is not allowed", 1);

        }

    }

    /**
     * Same extension filter as filterOnlyImgAndPdf, applied to the business-proof list.
     */
    private void filterByOnlyImgAndPdf(List<String> imgPath, int docType) {
        ArrayList<String> tempFiles = new ArrayList<>();
        for (int i = 0; i < imgPath.size(); i++) {
            String s = imgPath.get(i);
            if (s != null && s.length() > 0 && s.contains(".")) {
                String extension = s.substring(s.lastIndexOf("."));
                if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".pdf") || extension.equalsIgnoreCase(".PDF") || extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")) {
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    tempFiles.add(imgPath.get(i));
                }
            }

        }

        if (tempFiles.size() > 0) {

            if (docType == 0) {
                this.fileDocumentAgreePathTemp = tempFiles;
                setDocAgreementAdapter();

            }

        } else {
            Tools.toast(PrimaryUserRegistrationActivity.this, "This file format is not allowed", 1);

        }
    }

    /**
     * Business-proof twin of onAgreementGalleryResult, with the same limit of 10 and the same
     * clearing of the prepared part.
     */
    private void onBusinessAgreementGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null && documentFlg == 0) {
                agreementDocumentPart = null;
                if (fileDocumentAgreePathTemp.size() < 10) {
                    fileDocumentAgreePathTemp.addAll(result.getData().getStringArrayListExtra("listPic"));
                    filterByOnlyImgAndPdf(fileDocumentAgreePathTemp, documentFlg);
                } else {
                    Tools.toast(PrimaryUserRegistrationActivity.this, getLangData("you_can_not_upload_more_then_10_files"), VariableBag.ERROR);
                }
            }
        }
    }

    /**
     * Two or more ownership paths are merged into one PDF before upload. Zero or one path is
     * copied to fileDocAgreePathTemp and sent as it is. The loader stops before callApi, which
     * starts its own.
     */
    private void createPdf() {
        if (fileDocAgreePath.size() > 0 && fileDocAgreePath.size() > 1) {
            mPdfOptions.setImagesUri(fileDocAgreePath);
            mPdfOptions.setPageSize("A4");
            mPdfOptions.setImageScaleType("maintain_aspect_ratio");
            mPdfOptions.setPageColor(Color.WHITE);
            mPdfOptions.setPassword(null);
            mPdfOptions.setWatermarkAdded(false);
            mPdfOptions.setPageNumStyle("pref_page_number_style_rb_id");
            String fileName = new SimpleDateFormat("ddMMyyyyHHmmss_HHmmss").format(new Date());
            mPdfOptions.setOutFileName(fileName);
            createPDFWithMultipleImage();
        } else {
            fileDocAgreePathTemp.clear();
            fileDocAgreePathTemp.addAll(fileDocAgreePath);
            tools.stopLoading();
            callApi();
        }
    }

    /**
     * Each image becomes a page the size of its compressed bitmap, numbered from 1. After writing,
     * fileDocAgreePathTemp keeps the originals and fileDocAgreePath holds only the PDF, so callApi
     * sends it as joining_doc[0]. Nothing happens when no output file can be made.
     */
    private void createPDFWithMultipleImage() {
        File outputFile = getOutputFile();
        if (outputFile != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                PdfDocument pdfDocument = new PdfDocument();
                int i = 0;
                while (i < fileDocAgreePath.size()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(Tools.compressImage(this, fileDocAgreePath.get(i)));
                    PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                            bitmap.getHeight(), ++i).create());
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.BLUE);
                    // The page is filled blue first; the bitmap, drawn at the origin with the
                    // page's exact size, covers it.
                    canvas.drawPaint(paint);
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                    pdfDocument.finishPage(page);
                    // Each bitmap is freed once its page is finished, so only one decoded image is
                    // held at a time.
                    bitmap.recycle();
                }
                pdfDocument.writeTo(fileOutputStream);
                pdfDocument.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            fileDocAgreePathTemp.clear();
            fileDocAgreePathTemp.addAll(fileDocAgreePath);
            fileDocAgreePath.clear();
            fileDocAgreePath.add(outputFile.getAbsolutePath());
            tools.stopLoading();
            callApi();
        }
    }

    /**
     * Returns a file under a "pdf" folder in the default path, named PDF_ plus a date-time stamp
     * in Locale.US digits. mkdir creates only that last folder, and null is returned when it
     * cannot be made. Two calls within the same second give the same name.
     */
    private File getOutputFile() {

        final File dir = new File(Tools.getDefaultPath(PrimaryUserRegistrationActivity.this), "pdf");
        boolean success = true;
        if (!dir.exists()) {
            success = dir.mkdir();
        }
        if (success) {
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            final File outFile = new File(dir, "PDF_" + name + ".pdf");
            return outFile;
        } else {
            return null;
        }
    }

    /**
     * Takes the image view's bitmap, or its drawing cache when there is no drawable. It compresses
     * the bitmap to JPEG at quality 30 and returns Base64 text. The DEFAULT flag wraps lines, so
     * the text contains line breaks.
     */
    public static String getByteArrayFromImageView(CircularImageView imageView) {
        Bitmap bm;
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        if (drawable == null) {
            imageView.buildDrawingCache();
            bm = imageView.getDrawingCache();
            imageView.buildDrawingCache(false);
        } else {
            bm = drawable.getBitmap();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 30, bos);
        byte[] bb = bos.toByteArray();
        return Base64.encodeToString(bb, Base64.DEFAULT);
    }

    /**
     * Counts down 30 seconds in one-second ticks. For 25,400 ms left, minutes are 0 and seconds
     * 25, giving "00:25". At the end the resend link appears, and the voice-call option also
     * appears when otp_on_call is "0".
     */
    private void countDownTimer() {
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                String text = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));
                OTPDialogFragTvCoundownOtp.setText(text);
            }

            @SuppressLint("all")
            public void onFinish() {
                if (otp_on_call.equalsIgnoreCase("0")) {
                    lin_call_otp.setVisibility(View.VISIBLE);
                } else {
                    lin_call_otp.setVisibility(View.GONE);
                }
                OTPDialogFragBtn_resend_register.setVisibility(View.VISIBLE);
                OTPDialogFragTvCoundownOtp.setText("00:00");
            }
        };
        countDownTimer.start();
    }

    /**
     * Sends addPreRegistration with the country code, mobile, trimmed email, OTPType and
     * isFirebase. The reply goes to PreRegistrationOtpReplyRunnable on the UI thread, and an error
     * stops the loader and shows the message.
     */
    private void callApiCheckMobileNumber() {
        call.addPreRegistration("addPreRegistration", preferenceManager.getSocietyId(),
                loginActivityCcp.getSelectedCountryCodeWithPlus(), loginActivityEtLoginMobileEmail.getText().toString(), loginActivityEtLoginEmail.getText().toString().trim(),
                OTPType,isFirebase).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(PrimaryUserRegistrationActivity.this, e.getMessage(), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(new PreRegistrationOtpReplyRunnable(new OtpSendRequest(PrimaryUserRegistrationActivity.this), response.toString()));
                    }
                });
    }

    /**
     * Opens the source chooser for the business-proof document.
     */
    @OnClick(R.id.Business_proof)
    @SuppressLint("all")
    public void Business_proof() {
        callForDialogBusiness(0);
    }

    /**
     * The options are matched later by label text, so the same localized strings must be used here
     * and in the handler.
     */
    private void callForDialogBusiness(int documentFlg) {
        this.documentFlg = documentFlg;
        String[] strings = {getLangData("take_photo"), getLangData("choose_from_gallery"), getLangData("choose_from_file"), getLangData("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(PrimaryUserRegistrationActivity.this);
        builder.setTitle(getLangData("select_photo"));
        builder.setItems(strings, (dialog, item) -> {
            onCallForDialogBusinessItemSelected(strings, documentFlg, dialog, item);
        });
        builder.show();
    }

    /**
     * The camera needs camera permission, then storage permission, asked one after the other. The
     * gallery allows 10 minus the current count for slot 0; for example, 7 held means 3 more. A
     * file pick marks the list as file-based and clears the shared prepared part before launch.
     */
    private void onCallForDialogBusinessItemSelected(String[] strings, int documentFlg, DialogInterface dialog, int item) {
        if (strings[item].equals(getLangData("take_photo"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, Manifest.permission.CAMERA, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                            new PermissionHandler() {
                                @Override
                                public void onGranted() {

                                    dialog.dismiss();
                                    if (isDocumentForPDF && documentFlg == 0) {
                                        fileDocumentAgreePathTemp.clear();
                                    }
                                    isDocumentForPDF = false;
                                    Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                                    intent.putExtra("picCount", 1);
                                    intent.putExtra("isGallery", false);
                                    waitResultPhotoBusiness.launch(intent);


                                }

                            });
                }
            });
        } else if (strings[item].equals(getLangData("choose_from_gallery"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per),
                    null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            if (isDocumentForPDF && documentFlg == 0) {
                                fileDocumentAgreePathTemp.clear();
                            }
                            isDocumentForPDF = false;

                            Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                            if (documentFlg == 0) {
                                intent.putExtra("picCount", 10 - fileDocumentAgreePathTemp.size());
                            } else if (documentFlg == 1 || documentFlg == 2 || documentFlg == 3) {
                                intent.putExtra("picCount", 1);
                            }
                            intent.putExtra("isGallery", true);
                            waitResultPhotoBusiness.launch(intent);
                        }

                    });
        } else if (strings[item].equals(getLangData("choose_from_file"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            isDocumentForPDF = true;
                            VariableBag.partsFilePick = null;
                            Intent intent = new Intent(PrimaryUserRegistrationActivity.this, PickFileActivity.class);
                            if (docFlg == 0) {
                                // partValue names the multipart field that the picker's prepared
                                // part should carry.
                                intent.putExtra("partValue", "professional_type_document[0]");
                            }
                            waitResultFileBusiness.launch(intent);
                        }
                    });

        } else if (strings[item].equals(getLangData("cancel"))) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the source chooser for the ownership-proof document.
     */
    @OnClick(R.id.Ownership_proof)
    @SuppressLint("all")
    public void Ownership_proof() {
        callForDialog(0);
    }

    /**
     * Stores the slot and shows the photo, gallery, file and cancel options for ownership proof.
     */
    private void callForDialog(int docFlg) {
        this.docFlg = docFlg;
        String[] strings = {getLangData("take_photo"), getLangData("choose_from_gallery"), getLangData("choose_from_file"), getLangData("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(PrimaryUserRegistrationActivity.this);
        builder.setTitle(getLangData("select_photo"));
        builder.setItems(strings, (dialog, item) -> {
            onCallForDialogItemSelected(strings, docFlg, dialog, item);
        });
        builder.show();
    }

    /**
     * Mirrors onCallForDialogBusinessItemSelected for ownership proof, using isDocForPDF,
     * fileDocAgreePath and the joining_doc[0] field name.
     */
    private void onCallForDialogItemSelected(String[] strings, int docFlg, DialogInterface dialog, int item) {
        if (strings[item].equals(getLangData("take_photo"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, Manifest.permission.CAMERA, null, new PermissionHandler() {
                @Override
                public void onGranted() {

                    Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            null, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {

                                    dialog.dismiss();

                                    if (isDocForPDF && docFlg == 0) {
                                        fileDocAgreePath.clear();
                                    }
                                    isDocForPDF = false;

                                    Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                                    intent.putExtra("picCount", 1);
                                    intent.putExtra("isGallery", false);
                                    waitResultPhoto.launch(intent);


                                }

                            });
                }
            });
        } else if (strings[item].equals(getLangData("choose_from_gallery"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per),
                    null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();

                            if (isDocForPDF && docFlg == 0) {
                                fileDocAgreePath.clear();
                            }
                            isDocForPDF = false;

                            Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                            if (docFlg == 0) {
                                intent.putExtra("picCount", 10 - fileDocAgreePath.size());
                            } else if (docFlg == 1 || docFlg == 2 || docFlg == 3) {
                                intent.putExtra("picCount", 1);
                            }
                            intent.putExtra("isGallery", true);
                            waitResultPhoto.launch(intent);
                        }

                    });
        } else if (strings[item].equals(getLangData("choose_from_file"))) {
            Permissions.check(PrimaryUserRegistrationActivity.this, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            isDocForPDF = true;
                            VariableBag.partsFilePick = null;
                            Intent intent = new Intent(PrimaryUserRegistrationActivity.this, PickFileActivity.class);
                            if (docFlg == 0) {
                                intent.putExtra("partValue", "joining_doc[0]");
                            }
                            waitResultFile.launch(intent);
                        }
                    });

        } else if (strings[item].equals(getLangData("cancel"))) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the loader and asks the society's own endpoint for its block categories; the
     * subscriber takes over from there.
     */
    private void getBlockData() {
        tools.showLoading();
        tv_block_name.setText(getLangData("please_select_city"));
        getCallSocietyWithCustomValue(baseUrl, apiKey).getBlocksCategory("getBlocksCategory",
                "android", societyId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                // The reply (gzip+Base64, as every String call) sets up the whole form: the
                // association's settings, its referrer types and its blocks.
                .subscribe(new RegistrationSettingsSubscriber(this));
    }

    /**
     * Non-cancellable city picker with live search. Tapping a row only records a pending choice,
     * Done commits it and loads floors, and Cancel leaves the committed block unchanged.
     */
    @SuppressLint("all")
    final void showDialogBlock(List<LocationHelper> listcountry) {
        final Dialog countryDialog = new Dialog(this);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countryDialog.setContentView(R.layout.select_area_dialog);
        RecyclerView lvcountry = countryDialog.findViewById(R.id.area_list_rv);
        LinearLayout nodatafound = countryDialog.findViewById(R.id.linNodataFound);
        TextView tvTitleNodata = countryDialog.findViewById(R.id.tv_title_no_data);
        ImageView ivNodata = countryDialog.findViewById(R.id.no_area_found_tv);
        tvTitleNodata.setText(getLangData("no_area_found"));
        ivNodata.setImageResource(R.drawable.ic_no_country_found_icon);
        final TextView done_btn = countryDialog.findViewById(R.id.done_btn);
        final TextView cancel_bt = countryDialog.findViewById(R.id.cancel_bt);
        lvcountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lvcountry.setItemAnimator(new DefaultItemAnimator());

        countryDialog.setCancelable(false);
        SpsEditText autosearch_tv = countryDialog.findViewById(R.id.spEditText);
        autosearch_tv.SetUses(false, true);
        autosearch_tv.SetHint(getLangData("search"));

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBlockConfirmed(countryDialog, view);
            }
        });

        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBlockDismissed(countryDialog, view);

            }
        });

        countryDialog.show();
        SpinAdapter spinAdapter = new SpinAdapter(this, listcountry, -1, blockId);
        spinAdapter.setOnItemClickListener((name, id, position) -> {
            onBlockSelected(spinAdapter, name, id, position);

        });
        lvcountry.setAdapter(spinAdapter);

        autosearch_tv.setOnChangeTextListener(() -> {
            filterBlocks(autosearch_tv, listcountry, nodatafound, spinAdapter);
        });
    }

    /**
     * Keeps entries whose search name or display name contains the query, ignoring case; for
     * example "nor" matches "North Zone". An empty query restores the full list and hides the
     * empty-state view.
     */
    private static void filterBlocks(SpsEditText autosearch_tv, List<LocationHelper> listcountry, LinearLayout nodatafound,
                                     SpinAdapter spinAdapter) {
        String ss = autosearch_tv.GetText();
        List<LocationHelper> templesttemp = new ArrayList<>();
        if (ss.length() > 0) {
            for (int i = 0; i < listcountry.size(); i++) {
                if (listcountry.get(i).nameSearch.toLowerCase().contains(ss.toLowerCase())
                        || listcountry.get(i).name.toLowerCase().contains(ss.toLowerCase())) {
                    templesttemp.add(listcountry.get(i));
                }
            }
            if (templesttemp.size() > 0) {
                nodatafound.setVisibility(View.GONE);
            } else {
                nodatafound.setVisibility(View.VISIBLE);
            }
        } else {
            templesttemp = listcountry;
            nodatafound.setVisibility(View.GONE);
        }
        spinAdapter.updateSearch(templesttemp);
    }

    /**
     * Records the tapped block as pending and hides the keyboard; nothing is committed yet.
     */
    private void onBlockSelected(SpinAdapter adapter, String nameSearch, String countryId, int position) {
        adapter.selectedItem();
        TempBlockId = countryId;
        TempPositionBlock = position;
        TempBlockName = nameSearch;
        Tools.hideSoftKeyboard(PrimaryUserRegistrationActivity.this);
    }

    private void onBlockDismissed(Dialog countryDialog, View view) {
        countryDialog.dismiss();
    }

    /**
     * Commits the pending block and resets floorId to "0", so an area from the previous city is
     * never submitted. It then fills both views and fetches that block's floors.
     */
    private void onBlockConfirmed(Dialog countryDialog, View view) {
        blockId = TempBlockId;
        floorId = "0";
        countryDialog.dismiss();
        tv_block_value.setText(TempBlockName);
        registrationActivityEt_owner_house.setText(TempBlockName);
        getFloorUnitData(blockId);

    }

    /**
     * Loads the floors of a block. When there are any, each becomes a picker entry whose name is
     * used both for display and for search, and the area view opens showDialogArea. With none, the
     * click is removed.
     */
    final void getFloorUnitData(String blockId) {
        tools.showLoading();
        tv_area_name.setText(getLangData("please_select_area"));
        call
                .getFloorUnitList("getFloorandUnit", societyId, blockId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                            }
                        });


                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                String responseString = response.toString();

                                try {
                                    JSONObject jsonObject = new JSONObject(responseString);
                                    if (jsonObject.getString(Tools.KEY_RESULT).equals("1")) {
                                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                        FloorUnitResponse floorUnitResponse = gson.fromJson(responseString, FloorUnitResponse.class);

                                        if (floorUnitResponse.getFloors() != null && floorUnitResponse.getFloors().size() > 0) {
                                            floors = floorUnitResponse.getFloors();
                                            List<LocationHelper> mCountry = new ArrayList<>();
                                            for (int i = 0; i < floors.size(); i++) {
                                                mCountry.add(new LocationHelper(floors.get(i).getFloorName(),
                                                        floors.get(i).getFloorName(),
                                                        floors.get(i).getFloorId()));
                                            }
                                            tv_area_value.setTextColor(Color.BLACK);
                                            tv_area_value.setText(getLangData("select_area"));
                                            tv_area_value.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    try {
                                                        showDialogArea(mCountry);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            // An empty floor list leaves the area view unclickable
                                            // until another block is chosen.
                                            tv_area_value.setText(getLangData("select_area"));
                                            tv_area_value.setOnClickListener(null);
                                        }
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                });
    }

    /**
     * Area picker, laid out and searched like showDialogBlock, over the floors of the committed
     * block.
     */
    @SuppressLint("all")
    final void showDialogArea(List<LocationHelper> listcountry) {
        final Dialog countryDialog = new Dialog(this);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countryDialog.setContentView(R.layout.select_area_dialog);
        RecyclerView lvcountry = countryDialog.findViewById(R.id.area_list_rv);
        LinearLayout nodatafound = countryDialog.findViewById(R.id.linNodataFound);
        TextView tvTitleNodata = countryDialog.findViewById(R.id.tv_title_no_data);
        ImageView ivNodata = countryDialog.findViewById(R.id.no_area_found_tv);
        tvTitleNodata.setText(getLangData("no_area_found"));
        ivNodata.setImageResource(R.drawable.ic_no_country_found_icon);
        final TextView done_btn = countryDialog.findViewById(R.id.done_btn);
        final TextView cancel_bt = countryDialog.findViewById(R.id.cancel_bt);
        lvcountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lvcountry.setItemAnimator(new DefaultItemAnimator());

        countryDialog.setCancelable(false);
        SpsEditText autosearch_tv = countryDialog.findViewById(R.id.spEditText);
        autosearch_tv.SetUses(false, true);
        autosearch_tv.SetHint(getLangData("search"));

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAreaConfirmed(countryDialog, view);
            }
        });

        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAreaDismissed(countryDialog, view);

            }
        });

        countryDialog.show();
        SpinAdapter spinAdapter = new SpinAdapter(this, listcountry, -1, floorId);
        spinAdapter.setOnItemClickListener((name, id, position) -> {
            onAreaSelected(spinAdapter, name, id, position);

        });
        lvcountry.setAdapter(spinAdapter);

        autosearch_tv.setOnChangeTextListener(() -> {
            filterAreas(autosearch_tv, listcountry, nodatafound, spinAdapter);
        });
    }

    /**
     * Same case-insensitive contains search as filterBlocks, over area entries.
     */
    private static void filterAreas(SpsEditText autosearch_tv, List<LocationHelper> listcountry, LinearLayout nodatafound,
                                    SpinAdapter spinAdapter) {
        String ss = autosearch_tv.GetText();
        List<LocationHelper> templesttemp = new ArrayList<>();
        if (ss.length() > 0) {
            for (int i = 0; i < listcountry.size(); i++) {
                if (listcountry.get(i).nameSearch.toLowerCase().contains(ss.toLowerCase())
                        || listcountry.get(i).name.toLowerCase().contains(ss.toLowerCase())) {
                    templesttemp.add(listcountry.get(i));
                }
            }
            if (templesttemp.size() > 0) {
                nodatafound.setVisibility(View.GONE);
            } else {
                nodatafound.setVisibility(View.VISIBLE);
            }
        } else {
            templesttemp = listcountry;
            nodatafound.setVisibility(View.GONE);
        }
        spinAdapter.updateSearch(templesttemp);
    }

    /**
     * Records the tapped area as pending until Done.
     */
    private void onAreaSelected(SpinAdapter adapter, String nameSearch, String countryId, int position) {
        adapter.selectedItem();
        TempcountryId = countryId;
        TempPosition = position;
        TempcountryName = nameSearch;
        Tools.hideSoftKeyboard(PrimaryUserRegistrationActivity.this);
    }

    private void onAreaDismissed(Dialog countryDialog, View view) {
        countryDialog.dismiss();
    }

    /**
     * Commits the pending area as floorId and shows its name.
     */
    private void onAreaConfirmed(Dialog countryDialog, View view) {
        floorId = TempcountryId;
        countryDialog.dismiss();
        tv_area_value.setText(TempcountryName);
    }

    /**
     * Business type picker, built like the area dialogs. Search ignores a null list.
     */
    @SuppressLint("all")
    final void shoeDialogBCat(List<LocationHelper> listcountry) {
        final Dialog business_list_dialog = new Dialog(this);
        business_list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(business_list_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        business_list_dialog.setContentView(R.layout.select_area_dialog);
        RecyclerView counlist_rv = business_list_dialog.findViewById(R.id.area_list_rv);
        LinearLayout nodatafound = business_list_dialog.findViewById(R.id.linNodataFound);
        TextView tvTitleNodata = business_list_dialog.findViewById(R.id.tv_title_no_data);
        ImageView ivNodata = business_list_dialog.findViewById(R.id.no_area_found_tv);
        ivNodata.setImageResource(R.drawable.ic_no_country_found_icon);
        final TextView done_btn = business_list_dialog.findViewById(R.id.done_btn);
        final TextView cancel_bt = business_list_dialog.findViewById(R.id.cancel_bt);
        counlist_rv.setLayoutManager(new LinearLayoutManager(PrimaryUserRegistrationActivity.this, LinearLayoutManager.VERTICAL, false));
        counlist_rv.setItemAnimator(new DefaultItemAnimator());

        business_list_dialog.setCancelable(false);
        SpsEditText autosearch_tv = business_list_dialog.findViewById(R.id.spEditText);
        autosearch_tv.SetUses(false, true);
        tvTitleNodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        done_btn.setOnClickListener(view -> onBusinessTypeConfirmed(business_list_dialog, view));

        cancel_bt.setOnClickListener(view -> onBusinessTypeDismissed(business_list_dialog, view));

        business_list_dialog.show();
        SpinAdapter spinAdapter = new SpinAdapter(PrimaryUserRegistrationActivity.this, listcountry, -1, "0");
        spinAdapter.setOnItemClickListener((name, id, position) -> {
            onBusinessTypeSelected(spinAdapter, name, id, position);

        });
        counlist_rv.setAdapter(spinAdapter);
        autosearch_tv.setOnChangeTextListener(() -> {
            filterBusinessTypes(autosearch_tv, listcountry, nodatafound, spinAdapter);
        });
    }

    /**
     * Applies the choice only when a row was tapped, since the pending name starts as "0".
     * "other", matched in any case, reveals the free-text field; any other type clears and hides
     * it.
     */
    private void onBusinessTypeConfirmed(Dialog dialog, View view) {
        if (!TempBTypeName.equalsIgnoreCase("0")) {
            strBType = TempBTypeName;
            tv_btype_value.setText(strBType);
            if (strBType.equalsIgnoreCase("other")) {
                lytbusinessTypeOther.setVisibility(View.VISIBLE);
                et_other_b_type.setVisibility(View.VISIBLE);
            } else {
                et_other_b_type.setText("");
                et_other_b_type.setVisibility(View.GONE);
                lytbusinessTypeOther.setVisibility(View.GONE);
            }
        }
        dialog.dismiss();
    }

    /**
     * Closes the dialog and keeps the previous business type.
     */
    private static void onBusinessTypeDismissed(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Same case-insensitive contains search as filterBlocks; a null list leaves the adapter
     * untouched.
     */
    private static void filterBusinessTypes(SpsEditText autosearch_tv, List<LocationHelper> listcountry, LinearLayout nodatafound, SpinAdapter spinAdapter) {
        String ss = autosearch_tv.GetText();
        if (null != listcountry) {
            List<LocationHelper> templesttemp = new ArrayList<>();
            if (ss.length() > 0) {
                for (int i = 0; i < listcountry.size(); i++) {
                    if (listcountry.get(i).nameSearch.toLowerCase().contains(ss.toLowerCase())
                            || listcountry.get(i).name.toLowerCase().contains(ss.toLowerCase())) {
                        templesttemp.add(listcountry.get(i));
                    }
                }
                if (templesttemp.size() > 0) {
                    nodatafound.setVisibility(View.GONE);
                } else {
                    nodatafound.setVisibility(View.VISIBLE);
                }
            } else {
                templesttemp = listcountry;
                nodatafound.setVisibility(View.GONE);
            }
            spinAdapter.updateSearch(templesttemp);
        }
    }

    /**
     * Looks up the tapped type's document flag; when several entries share the id, the last match
     * wins. "0" hides business proof, "1" shows it as required with an asterisk, and "2" shows it
     * as optional. With no match the previous flag stays.
     */
    private void onBusinessTypeSelected(SpinAdapter adapter, String nameSearch, String countryId, int position) {
        adapter.selectedItem();
        TempBTypeId = countryId;
        TempBTypePosition = position;
        TempBTypeName = nameSearch;
        for (int i = 0; i < professionalTypeCategoriesLists.size(); i++) {
            if (professionalTypeCategoriesLists.get(i).getProfessionalTypeId().equalsIgnoreCase(TempBTypeId)) {
                TempBTypeDocType = professionalTypeCategoriesLists.get(i).getProfessional_type_document();
            }
        }

        if (TempBTypeDocType.equalsIgnoreCase("0")) {
            lytBusinessProof.setVisibility(View.GONE);
        } else if (TempBTypeDocType.equalsIgnoreCase("1")) {
            lytBusinessProof.setVisibility(View.VISIBLE);
            AttBusiness_proof.setText(preferenceManager.getJSONKeyStringObject("profesion_category_doc") + "*");
        } else if (TempBTypeDocType.equalsIgnoreCase("2")) {
            AttBusiness_proof.setText(getLangData("profesion_category_doc"));
            lytBusinessProof.setVisibility(View.VISIBLE);
        }
        Tools.hideSoftKeyboard(PrimaryUserRegistrationActivity.this);
    }

    /**
     * Retriever timeouts are ignored; the resend link after the countdown covers that case.
     */
    @Override
    public void onOtpTimeout() {

    }

    /**
     * Looks up the area for a six-character pincode. The first returned block becomes blockId and
     * its floors are loaded. An empty result clears blockId and hides the tick.
     */
    private void callGetAreaName() {
        tools.showLoading();
        call.GetAreaName("GetAreaName", preferenceManager.getSocietyId(), registrationActivityEt_pincode.getText().toString()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                    }
                });
            }

            @Override
            public void onNext(Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        String s = response.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString(Tools.KEY_RESULT).equals("1")) {
                                BlockResponse blockResponse = new GsonBuilder().setPrettyPrinting().create().fromJson(s, BlockResponse.class);
                                if (blockResponse.getBlock() != null && blockResponse.getBlock().size() > 0) {
                                    zipcodeCheckBox.setVisibility(View.VISIBLE);
                                    blockId = blockResponse.getBlock().get(0).getBlockId();
                                    tv_block_value.setText(blockResponse.getBlock().get(0).getBlockName());
                                    getFloorUnitData(blockId);
                                } else {
                                    zipcodeCheckBox.setVisibility(View.GONE);
                                    blockId = "";
                                    tv_block_value.setText(getLangData("please_select_city"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        });
    }

    /**
     * Asks for camera and storage permission together, then offers camera or gallery for the
     * profile photo. Both lead to the crop screen.
     */
    @OnClick(R.id.registrationActivityImgChangeProfile)
    @SuppressLint("all")
    public void registrationActivityImgChangeProfile() {
        Permissions.check(this, new String[]
                {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                    @SuppressLint("all")
                    @Override
                    public void onGranted() {
                        CharSequence[] items = {getLangData("take_photo"), getLangData("choose_from_gallery"), getLangData("cancel")};
                        AlertDialog.Builder dialog = new AlertDialog.Builder(PrimaryUserRegistrationActivity.this);
                        dialog.setTitle(getLangData("select_option"));
                        dialog.setItems(items, (dialog1, item) -> {
                            if (items[item].equals(getLangData("take_photo"))) {
                                Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", false);
                                waitResultForPhoto.launch(intent);
                            } else if (items[item].equals(getLangData("choose_from_gallery"))) {
                                Intent intent = new Intent(PrimaryUserRegistrationActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", true);
                                waitResultForPhoto.launch(intent);
                            } else if (items[item].equals(getLangData("cancel"))) {
                                dialog1.dismiss();
                            }
                        });
                        dialog.show();


                    }

                });

    }

    /**
     * The account chooser returns the account name under authAccount, which for Google accounts is
     * the email address. The cursor is moved to its end.
     */
    private void onEmailAccountPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                String accountName = result.getData().getStringExtra("authAccount");
                isEmailPikOpen = true;
                registrationActivityEt_email.setText(accountName);
                registrationActivityEt_email.setSelection(registrationActivityEt_email.length());
            }
        }
    }

    /**
     * Hides the add-more link once the row count reaches registartionCount and shows it otherwise.
     */
    public void checkCondition() {
        if (addFileModel.size() == registartionCount) {
            llAddMore.setVisibility(View.GONE);
        } else {
            llAddMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the adapter over addFileModel. Cancel removes that row and rebuilds, file selection
     * remembers the row in pos before the picker opens, and title edits are written straight into
     * the row.
     */
    public void setRecyclerData() {
        rvAttachFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        attachFileAdapter = new AttachFileAdapter(this, addFileModel);
        rvAttachFile.setAdapter(attachFileAdapter);

        attachFileAdapter.onSetUp(new AttachFileAdapter.OnAdapterClickListner() {
            public void onAddFile(View view, int position) {

            }

            @Override
            public void onCancel(int position) {
                addFileModel.remove(position);
                setRecyclerData();
                checkCondition();
            }

            @Override
            public void onSelectFile(int pos) {
                PrimaryUserRegistrationActivity.this.pos = pos;
                Intent intent = new Intent(PrimaryUserRegistrationActivity.this, PickFileActivity.class);
                waitResultForFile.launch(intent);
            }

            @Override
            public void onTitleTextSet(String uri, int pos) {
                addFileModel.get(pos).setDocumentTitle(uri.toString());
            }
        });
    }

    /**
     * When the chosen business type's document flag is "1", at least one business-proof path must
     * exist before the rest of validation runs.
     */
    public void registrationActivityTv_save() {

        if (TempBTypeDocType.equalsIgnoreCase("1")) {
            if (!fileDocumentAgreePathTemp.isEmpty()) {
                imgErrorproof.setVisibility(View.GONE);
                validation();
            } else {
                AttBusiness_proof.setError("Select the Document");
                imgErrorproof.setVisibility(View.VISIBLE);
                Tools.toast(PrimaryUserRegistrationActivity.this, getLangData("required_profesion_category_doc"), 0);
            }
        } else {
            validation();
        }
    }

    /**
     * Every check runs even after a failure, so all errors appear together; correctFlg starts at 1
     * and any failure sets it to 0. When it stays 1, a plan-based society saves the entered data
     * and opens payment, and any other society uploads through callApi.
     */
    public void validation() {
        int correctFlg = 1;
        if (showProfessionalType) {
            if (strBType.equalsIgnoreCase("0")) {
                Tools.toast(PrimaryUserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("select_your_business_type"), 1);
                tv_btype_value.requestFocus();
                correctFlg = 0;

            }
            if (strBType.equalsIgnoreCase("other")) {
                if (et_other_b_type.getText().toString().length() < 1) {
                    et_other_b_type.setError(preferenceManager.getJSONKeyStringObject("enter_here"));
                    et_other_b_type.requestFocus();
                    correctFlg = 0;
                }
            }
        }
        // Each row needs a title and a file path. Rows are flagged through setShowError, and the
        // adapter is refreshed to draw the messages.
        if (KYCRequired) {
            for (int i = 0; i < addFileModel.size(); i++) {
                if (addFileModel.get(i).getDocumentTitle() == null || addFileModel.get(i).getDocumentTitle().equalsIgnoreCase("")) {
                    addFileModel.get(i).setShowError(true);
                    addFileModel.get(i).setErrorMessage(getLangData("please_add_document_title"));
                    correctFlg = 0;
                } else {
                    addFileModel.get(i).setShowError(false);
                    addFileModel.get(i).setErrorMessage("");
                }
                if (addFileModel.get(i).getFilePath().equalsIgnoreCase("")) {
                    Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("please_select_attachment_file"), Toast.LENGTH_SHORT).show();
                    correctFlg = 0;
                }
            }
            attachFileAdapter.onUpdate();
        }
        if (companyNameRequired){
            // Company name, when required, must be 2 to 60 trimmed characters.
            if (registrationActivityEt_company_name.getText().toString().trim().length() < 2 || registrationActivityEt_company_name.getText().toString().trim().length() > 60) {
                registrationActivityEt_company_name.setError(getLangData("please_enter_valid_company_name"));
                registrationActivityEt_company_name.requestFocus();
                correctFlg = 0;

            }
        }


        // First and last names must each be 2 to 30 trimmed characters.
        if (registrationActivityEt_first_name.getText().toString().trim().length() < 2 || registrationActivityEt_first_name.getText().toString().trim().length() > 30) {
            registrationActivityEt_first_name.setError(getLangData("please_enter_valid_first_name"));
            registrationActivityEt_first_name.requestFocus();
            correctFlg = 0;

        }

        if (registrationActivityEt_last_name.getText().toString().trim().length() < 2 || registrationActivityEt_last_name.getText().toString().trim().length() > 30) {
            registrationActivityEt_last_name.setError(getLangData("please_enter_valid_last_name"));
            registrationActivityEt_last_name.requestFocus();
            correctFlg = 0;
        }

        // Only zipcode mode "1" requires six pincode characters; a missing settings reply or any
        // other mode skips the check.
        if ((MainblockResponce != null && MainblockResponce.getZipcode_at_registration_time() != null) && !MainblockResponce.getZipcode_at_registration_time().equalsIgnoreCase("0") && (MainblockResponce.getZipcode_at_registration_time().equalsIgnoreCase("1")) && (registrationActivityEt_pincode.getText().toString().trim().length() < 6)) {
            registrationActivityEt_pincode.setError(getLangData("please_enter_valid_zipcode"));
            registrationActivityEt_pincode.requestFocus();
            correctFlg = 0;

        }

        if (!Tools.isValidEmail(registrationActivityEt_email.getText().toString().trim())) {
            registrationActivityEt_email.setError(getLangData("please_enter_valid_email_id"));
            correctFlg = 0;
        }
        if (advocate_code_required.equalsIgnoreCase("1")) {
            if (registrationActivityEt_advocate_code.getText().toString().trim().length() < 1) {
                registrationActivityEt_advocate_code.setError(getLangData("advocate_code_required"));
                registrationActivityEt_advocate_code.requestFocus();
                correctFlg = 0;

            }
        }
        if (sanad_date_required.equalsIgnoreCase("1")) {

            if (registrationActivityEt_sanad_date.getText().toString().trim().length() < 1) {
                registrationActivityEt_sanad_date.setError(getLangData("sanad_date_required"));
                registrationActivityEt_sanad_date.requestFocus();
                correctFlg = 0;
            }
        }


        // Re-encoded on every validation, so a photo changed after an earlier attempt is picked
        // up.
        if (flg == 1) {
            userProfileStr = getByteArrayFromImageView(registrationActivityUser_profile);
        } else {
            userProfileStr = "";
        }


        if (profile_photo_required.equalsIgnoreCase("1") && userProfileStr.equalsIgnoreCase("")) {
            Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("profile_pic_required"), Toast.LENGTH_SHORT).show();
            correctFlg = 0;
        }


        if (joining_date_require.equalsIgnoreCase("1")) {

            if (registrationActivityEt_joining_date.getText().toString().trim().equals("")) {
                registrationActivityEt_joining_date.setError(getLangData("date_of_join_required"));
                registrationActivityEt_last_name.requestFocus();
                correctFlg = 0;
            }
        }

        if (JoingDatedoc.equalsIgnoreCase("1")) {

            if (fileDocAgreePath == null || fileDocAgreePath.size() == 0) {

                imgErrorproof.setVisibility(View.VISIBLE);
                Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("date_of_join_doc_required"), Toast.LENGTH_SHORT).show();
                correctFlg = 0;
            }
        }
        if (middle_name_action.equalsIgnoreCase("2")) {

            if (registrationActivityEt_middle_name.getText().toString().trim().length() < 2 || registrationActivityEt_middle_name.getText().toString().trim().length() > 30) {
                registrationActivityEt_middle_name.setError(getLangData("middle_name_required"));
                registrationActivityEt_last_name.requestFocus();
                correctFlg = 0;
            }
        }

        if (membership_number_auto_generate.equalsIgnoreCase("2")){
            if (registrationActivityEt_company_number.getText().toString().trim().length() < 2 || registrationActivityEt_company_number.getText().toString().trim().length() > 30) {
                registrationActivityEt_company_number.setError(getLangData("membership_number_required"));
                registrationActivityEt_company_number.requestFocus();
                correctFlg = 0;

            }
        }

        if (registrationActivityEt_mobile.getText().toString().trim().length() < 2 || registrationActivityEt_mobile.getText().toString().trim().length() > 15) {
            registrationActivityEt_mobile.setError(getLangData("please_enter_valid_mobile_number"));
            registrationActivityEt_mobile.requestFocus();
            correctFlg = 0;

        }


        // Plan-based registration cannot go on without a tapped plan that carries a package id.
        if (associationType.equalsIgnoreCase("1")) {
            if (selectedPackage == null || selectedPackage.getPackage_id() == null) {

                Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("select_plan"), Toast.LENGTH_SHORT).show();
                correctFlg = 0;
            }

        }


        // "-1" is the spinner's placeholder, so some referral source must be chosen.
        if (refer_type.equalsIgnoreCase("-1")){

            Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("please_select_refer_by"), Toast.LENGTH_SHORT).show();
            correctFlg = 0;
        }

        if (have_you_registred_member.equalsIgnoreCase("1") && old_member.equalsIgnoreCase("1")) {
            if (Etv_old_membership_number.getText().toString().trim().length() < 2) {

                Etv_old_membership_number.setError(getLangData("old_membership_number_required"));
                Etv_old_membership_number.requestFocus();

                correctFlg = 0;

            }
        }


        // The "other" referral source needs free text.
        if (refer_type.equalsIgnoreCase("0")){
            if (registrationEtother.getText().toString().trim().equals("")) {
                registrationEtother.setError(getLangData("please_enter_other_message"));
                Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("please_enter_other_message"), Toast.LENGTH_SHORT).show();
                correctFlg = 0;

            }
        }

        try {
            // The member referral source needs a member chosen in the bottom sheet.
            if (refer_type.equalsIgnoreCase("1")) {
                if (friendID.equalsIgnoreCase("")) {

                    Toast.makeText(PrimaryUserRegistrationActivity.this, getLangData("please_select_refer_member"), Toast.LENGTH_SHORT).show();
                    correctFlg = 0;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (correctFlg == 1) {

            // The same details callApi saves on success are stored now, because the payment screen
            // continues the registration with the payload built below.
            if(associationType.equalsIgnoreCase("1")) {
                preferenceManager.setSocietyId(societyId);
                preferenceManager.setUnitId(unitId);
                preferenceManager.setBlockId(blockId);
                preferenceManager.setFloorId(floorId);
                preferenceManager.setKeyValueString("firstName", registrationActivityEt_first_name.getText().toString());
                preferenceManager.setKeyValueString("middleName", registrationActivityEt_middle_name.getText().toString());
                preferenceManager.setKeyValueString("lastName", registrationActivityEt_last_name.getText().toString());
                preferenceManager.setKeyValueString("fullName", registrationActivityEt_first_name.getText() + " " + registrationActivityEt_last_name.getText());
                preferenceManager.setKeyValueString("mobile", registrationActivityEt_mobile.getText().toString());
                preferenceManager.setKeyValueString("email", registrationActivityEt_email.getText().toString());
                preferenceManager.setKeyValueString("user_profile_pic", userProfileStr);

                preferenceManager.setKeyValueString("gendr", gender);
                preferenceManager.setKeyValueString("company_number", registrationActivityEt_company_number.getText().toString());
                preferenceManager.setKeyValueString("CCD", registrationActivityCcp.getSelectedCountryCodeWithPlus());
                preferenceManager.setKeyValueString("society_address", societyAddress);
                preferenceManager.setKeyValueString("companyName", registrationActivityEt_company_name.getText().toString());

                Intent paymentIntent = new Intent(PrimaryUserRegistrationActivity.this, PaymentFetchDataActivity.class);
                PaymentPayload paymentPayload = new PaymentPayload();
                paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION);
                paymentPayload.setPaymentForName(selectedPackage.getPackage_name());
                paymentPayload.setFacilityName(selectedPackage.getPackage_name());
                paymentPayload.setPaymentDesc(Tools.capitalize(selectedPackage.getPackage_name()));
                paymentPayload.setPaymentAmount(selectedPackage.getPackage_amount());
                paymentPayload.setPaymentTransactionsAmount(selectedPackage.getPackage_amount());
                paymentPayload.setPaymentFor("Registration Package");
                paymentPayload.setPacakgeId(selectedPackage.getPackage_id());
                paymentPayload.setPaymentBalanceSheetId(selectedPackage.getBalancesheet_id());
                paymentPayload.setAdvocate_code(registrationActivityEt_advocate_code.getText().toString().trim());
                paymentPayload.setJoiingDate(Tools.getFormattedDateYMD(registrationActivityEt_joining_date.getText().toString()));
                paymentPayload.setSanad_date(Tools.getFormattedDateYMD(registrationActivityEt_sanad_date.getText().toString()));
                paymentPayload.setFileDocAgreePath(fileDocAgreePath);
                paymentPayload.setFileDocumentAgreePath(fileDocumentAgreePathTemp);
                paymentPayload.setRefer_type(refer_type);
                paymentPayload.setRefer_type_id(refer_type_id);
                paymentPayload.setRefer_user_id(friendID);
                paymentPayload.setRefer_type_other(registrationEtother.getText().toString());
                paymentPayload.setPincode(registrationActivityEt_pincode.getText().toString().trim());
                paymentPayload.setOld_member(old_member);
                paymentPayload.setOld_membership_number(Etv_old_membership_number.getText().toString());
                paymentPayload.setProfessional_type(strBType);
                paymentPayload.setProfessional_type_other(et_other_b_type.getText().toString().trim());
                // Attachment parts are gathered into VariableBag with the same rules as in
                // callApi, for the payment flow to pick up.
                VariableBag.registration_document_title = new ArrayList<>();
                VariableBag.attachmentList = new ArrayList<>();
                if (addFileModel != null && addFileModel.size() > 0) {
                    for (int i = 0; i < addFileModel.size(); i++) {
                        VariableBag.registration_document_title.add(RequestBody.create(addFileModel.get(i).getDocumentTitle(),
                                MediaType.get("text/plain")));

                        if (addFileModel.get(i).getSelectedFileName().length() > 0 && addFileModel.get(i).getFilePath().equals("")) {
                            VariableBag.attachmentList.add(MultipartBody.Part.createFormData("registration_document[" + i + "]",
                                    addFileModel.get(i).getSelectedFileName(), null));
                        } else if (addFileModel.get(i).getFilePath().length() > 0 && addFileModel.get(i).getSelectedFileName().length() > 0) {

                            if(addFileModel.get(i).getFileToUploadPhoto() != null){
                                VariableBag.attachmentList.add(addFileModel.get(i).getFileToUploadPhoto());

                            }else {
                                File file = new File(addFileModel.get(i).getFilePath());
                                RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                                MultipartBody.Part part = MultipartBody.Part.createFormData("registration_document" + "[" + i + "]",
                                        file.getName(), requestBody);
                                VariableBag.attachmentList.add(part);
                            }
                        } else {
                            VariableBag.attachmentList = null;
                            break;
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("paymentPayload", paymentPayload);
                paymentIntent.putExtras(bundle);
                // This screen closes once payment starts.
                startActivity(paymentIntent);
                finish();
            }else {
                    callApi();
            }
        }

    }

    /**
     * Called by the SMS receiver. The code is put into the mobile view first and then read back
     * into otpStr.
     */
    @Override
    public void onOtpReceived(String otp) {
        OTPDialogFragOtpView.setText(otp);
        otpStr = String.valueOf(OTPDialogFragOtpView.getText());
    }

    /**
     * Starts the SMS Retriever, which listens for a matching message for up to five minutes. Only
     * a failure to start is reported.
     */
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(PrimaryUserRegistrationActivity.this);
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(aVoid -> {
        });
        mTask.addOnFailureListener(e -> {
            Toast.makeText(PrimaryUserRegistrationActivity.this,
                    "Error to detect auto fill OTP",
                    Toast.LENGTH_LONG).show();
        });
    }
    /**
     * The receiver is unregistered before the activity goes away. A failure, such as the receiver
     * never having been registered, is only logged.
     */
    @Override
    public void onDestroy() {
        try {
            if (mSmsBroadcastReceiver != null) {
               unregisterReceiver(mSmsBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    /**
     * Builds the referral spinner: index 0 is the placeholder with "-1" and "0" in the parallel
     * lists, and each server entry follows. A choice sets refer_type and refer_type_id, clears
     * friendID, and shows free text for "0" or the member search for "1".
     */
    public void setReferSpinner() {
        try {
            if (referTypeLists != null && referTypeLists.size() > 0) {
                String[] s = new String[referTypeLists.size() + 1];
                s[0] = preferenceManager.getJSONKeyStringObject("select_refer_by")+"*";
                ReferType.add("-1");
                ReferTypeId.add("0");
                for (int i = 0; i < referTypeLists.size(); i++) {
                    // The labels array is one longer than the server list, so server entry i sits
                    // at spinner position i + 1.
                    s[i + 1] = referTypeLists.get(i).getValue_name();
                    ReferType.add(referTypeLists.get(i).getRefer_type());
                    ReferTypeId.add(referTypeLists.get(i).getRefer_type_id());
                }

                Tools.setSpinnerValue(PrimaryUserRegistrationActivity.this, spinner_refer, s);
                lytReferOther.setVisibility(View.VISIBLE);
                linLayRefer.setVisibility(View.GONE);
            }
            spinner_refer.
                    setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {

                            // Returning to the placeholder resets the referral to "-1", which
                            // validation rejects.
                            if (position == 0) {
                                refer_type = "-1";
                                refer_type_id = "0";
                                lytReferOther.setVisibility(View.GONE);
                                linLayRefer.setVisibility(View.GONE);
                                friendID = "";
                            } else {
                                refer_type = ReferType.get(position);
                                refer_type_id = ReferTypeId.get(position);
                                // The free-text hint takes the chosen label with an asterisk.
                                registrationEtother.setHint(spinner_refer.getSelectedItem()+"*");
                                if (refer_type.equalsIgnoreCase("0")) {
                                    lytReferOther.setVisibility(View.VISIBLE);
                                    linLayRefer.setVisibility(View.GONE);

                                    friendID = "";
                                } else if (refer_type.equalsIgnoreCase("1")) {
                                    lytReferOther.setVisibility(View.GONE);
                                    linLayRefer.setVisibility(View.VISIBLE);
                                    lyt_searchMember.setVisibility(View.VISIBLE);
                                    llReferUser.setVisibility(View.GONE);

                                    friendID = "";
                                } else if (refer_type.equalsIgnoreCase("2")) {
                                    lytReferOther.setVisibility(View.GONE);
                                    linLayRefer.setVisibility(View.GONE);

                                    friendID = "";
                                } else {
                                    lytReferOther.setVisibility(View.GONE);
                                    linLayRefer.setVisibility(View.GONE);

                                    friendID = "";
                                }
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The picture the camera writes for an attachment row (AttachFileClickListener). */
    File imgCapFile;
    /** The permissions asked before the camera opens for an attachment row. */
    final String[] mAskCameraPermitionBag = {Manifest.permission.CAMERA};

    /** Whether the permission of the given kind is granted already. */
    boolean checkAppPermissions(Context context, AppPermissionType type) {
        // Builds the permission name from the enum constant; a constant named CAMERA gives
        // android.permission.CAMERA. The result is true only when that permission is already
        // granted.
        return ContextCompat.checkSelfPermission(context, "android.permission." + type.name()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the given permissions; the handler hears the outcome. */
    void askAppPermissions(Context context, PermissionHandler handler, String[] permissions, AppPermissionType type) {
        // Delegates to Permissions.check without any rationale text; the handler receives the
        // result.
        Permissions.check(context, permissions, null, null, handler);
    }

    /** An empty file with the given suffix in the app's pictures folder, for the camera to fill. */
    File createTempFile(String suffix) throws IOException {
        // The file goes in the app's own pictures folder, named IMG_ with a timestamp, and
        // File.createTempFile adds a unique part before the suffix.
        return File.createTempFile("IMG_" + System.currentTimeMillis(), suffix, getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** Named callbacks of this screen that PrimaryUserRegistrationCallback casts to (joining and sanad date, closing dialog). */
    static class JoiningDateCallback {
        /**
         * The screen this callback reports to; the callback keeps the activity reachable for as
         * long as it lives.
         */
        final PrimaryUserRegistrationActivity owner;

        JoiningDateCallback(PrimaryUserRegistrationActivity owner) {
            this.owner = owner;
        }
    }

    static class SanadDateCallback extends JoiningDateCallback {
        SanadDateCallback(PrimaryUserRegistrationActivity owner) {
            super(owner);
        }
    }

    static class ClosingDialogCallback extends JoiningDateCallback {
        ClosingDialogCallback(PrimaryUserRegistrationActivity owner) {
            super(owner);
        }
    }

    /** The pre-registration OTP request whose reply PreRegistrationOtpReplyRunnable handles. */
    static class OtpSendRequest {
        /**
         * The screen whose views the pre-registration reply updates.
         */
        final PrimaryUserRegistrationActivity activity;

        OtpSendRequest(PrimaryUserRegistrationActivity activity) {
            this.activity = activity;
        }
    }

    /** The OTP check whose reply PreRegistrationOtpCheckReplyRunnable handles. */
    static class OtpCheckRequest {
        /**
         * The screen whose views the code-check reply updates.
         */
        final PrimaryUserRegistrationActivity activity;

        OtpCheckRequest(PrimaryUserRegistrationActivity activity) {
            this.activity = activity;
        }
    }

    /** The member-plan request whose reply MemberPlanReplyRunnable handles. */
    static class MemberPlanRequest {
        /**
         * The screen whose plan list the member-plan reply fills.
         */
        final PrimaryUserRegistrationActivity activity;

        MemberPlanRequest(PrimaryUserRegistrationActivity activity) {
            this.activity = activity;
        }
    }
}
