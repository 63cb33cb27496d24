/*
 * Builds the signed-in user's profile screen from two sources. Header fields come from
 * PreferenceManager, and horizontal lists of team members, pending member requests, emergency
 * numbers, commercial entries and tenants come through RestCall. Each list loader runs its Rx
 * request on the io scheduler, passes the string reply through GzipUtils.decrypt and Gson, then
 * switches its section between a RecyclerView, a ProgressBar and an empty-state text. Delete
 * actions ask for confirmation, call the server and, on a success status, rerun the matching
 * loader; add and edit screens return through ActivityResultLaunchers whose RESULT_OK also reruns
 * a loader. Loaders store their replies in preferences, and loadData redraws the family and
 * emergency sections from that store on every initData. onCreateView must run first, because it
 * creates preferenceManager, tools and call, which the other methods use.
 */
package com.valrorio.NewProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.NewProfile.AdditionalAddress.ViewAddtionalAddressActivity;
import com.valrorio.NewProfile.IdCards.CommercialMyICardActivity;
import com.valrorio.NewProfile.IdCards.GhaaIdCardActivity;
import com.valrorio.NewProfile.IdCards.LogoIdCardActivity;
import com.valrorio.NewProfile.IdCards.SocietyMyICardActivity;
import com.valrorio.NewProfile.IdCards.UBVPICardActivity;
import com.valrorio.NewProfile.businessCard.BusinessCardActivity;
import com.valrorio.NewProfile.primaryUser.PrimaryUserProfessionalInfoActivity;
import com.valrorio.NewProfile.teamMemberUser.TeamUserProfessionalInfoActivity;
import com.valrorio.R;
import com.valrorio.activity.AddTenantActivity;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.PendingFamilyRequestAdapter;
import com.valrorio.adapter.TenantListAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.cropProfile.CropResultActivity;
import com.valrorio.familyProfile.AddEditFamilyActivity;
import com.valrorio.familyProfile.PendingFamilyProfileActivity;
import com.valrorio.familyProfile.SwitchPrimaryAccountActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.myBankAcc.ViewBankAccountActivity;
import com.valrorio.mynote.MyNotesActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommercialListResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmergencyContactResponse;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.networkResponce.ProfilePicResponse;
import com.valrorio.networkResponce.TenantListResponse;
import com.valrorio.networkResponce.UserPaymentData;
import com.valrorio.settings.SettingsActivity;
import com.valrorio.timeline.MyTimelinePostFragment;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class NewProfileFragment extends Fragment {
    // Holds the path of the picture chosen for upload, at most one entry, read back as element 0
    // by upDateProfilePic. It is cleared when the user picks take-photo or gallery, and again when
    // the crop result arrives, so a stale path from an earlier attempt is never uploaded. The list
    // reference is final but its contents change.
    final List<String> filePathstemp = new ArrayList<>();
    // Label and row of the share-ICard menu item. setData makes both the row and its divider view
    // visible on every call, and menuShareICard handles the tap once bill data has arrived.
    @BindView(R.id.tvShareICard)
    @SuppressLint({})
    public FincasysTextView tvShareICard;
    @BindView(R.id.menuShareICard)
    @SuppressLint({})
    public RelativeLayout menuShareICard;
    @BindView(R.id.viewIcard)
    @SuppressLint({})
    public View viewIcard;
    // Created in onCreateView from the host activity. Every loader, click handler and label lookup
    // reads session values from it, so it stays null until onCreateView has run.
    PreferenceManager preferenceManager;
    // Created in onCreateView; its showLoading and stopLoading calls bracket each delete and
    // upload request started from this screen.
    Tools tools;
    // Reassigned by each emergency-number or family-member delete prompt. Only the most recently
    // created dialog is referenced here, and the confirm and cancel listeners act on the dialog
    // passed to them, not on this field.
    FincasysDialog fincasysDialog;
    // Filled by getBillData as soon as a parseable reply arrives, before its status is checked.
    // menuShareICard does nothing while this is null, so the ICard share stays inactive until the
    // bill request has answered.
    public UserPaymentData paymentData = null;
    // Initials view shown in place of the avatar when the stored picture is the default one;
    // txtChar holds the text and rlt_char is the container that initData toggles.
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    // Each launcher is assigned in onViewCreated and started from click handlers or adapter
    // callbacks. Its result comes back to the matching on...Result method: tenants, photo capture,
    // crop, family add/edit/review, and the primary-account switch.
    public ActivityResultLauncher<Intent> waitResultForRequestTenant;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForFamily;
    public ActivityResultLauncher<Intent> waitResultForUnit;
    // Loaded from preferences under the key "myUnitResponse" in initData. setData reads it again
    // to choose between the primary and sub team heading, so it must be loaded first;
    // onViewCreated keeps that order.
    public MyUnitResponse myUnitResponse;
    // Value views for membership expiry, joining and Sanad dates. The title views below get
    // localized labels in setData, while these get the values from myUnitResponse in initData.
    @BindView(R.id.txt_rigester_date_data)
    public FincasysTextView txt_rigester_date_data;
    @BindView(R.id.txt_expire_date_data)
    public FincasysTextView txt_expire_date_data;
    @BindView(R.id.txt_sanad_date_data)
    public FincasysTextView txt_sanad_date_data;
    @BindView(R.id.txt_register_date)
    public FincasysTextView txt_register_date;
    @BindView(R.id.txt_expire_date)
    public FincasysTextView txt_expire_date;
    @BindView(R.id.txt_sanad_date)
    public FincasysTextView txt_sanad_date;
    @BindView(R.id.txtTvUnitName)
    @SuppressLint({})
    public FincasysTextView txtTvUnitName;
    @BindView(R.id.txtTvUnitNameTitle)
    public FincasysTextView txtTvUnitNameTitle;
    // Membership block shown unless the unit's association type is "0"; lytMembershipNumber and
    // lyt_sanad_date are nested rows toggled separately in initData.
    @BindView(R.id.lyt_membership)
    public LinearLayout lyt_membership;
    @BindView(R.id.lytMembershipNumber)
    @SuppressLint({})
    public LinearLayout lytMembershipNumber;
    @BindView(R.id.lyt_sanad_date)
    public LinearLayout lyt_sanad_date;
    // Tap target for the due penalty row; its listener is set only when the bill reply has status
    // "200".
    @BindView(R.id.lin_penalty_due)
    @SuppressLint({})
    public LinearLayout lin_penalty_due;
    @BindView(R.id.newProfileFragTvAboutMe)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvAboutMe;
    @BindView(R.id.newProfileFragTvAdditionalAddress)
    public FincasysTextView newProfileFragTvAdditionalAddress;
    @BindView(R.id.newProfileFragTvMyNotes)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvMyNotes;
    @BindView(R.id.newProfileFragTvMyTimeline)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvMyTimeline;
    @BindView(R.id.newProfileFragTvPrfessionalInfromation)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvPrfessionalInfromation;
    @BindView(R.id.newProfileFragTvSetting)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvSetting;
    @BindView(R.id.newProfileFragTvShareAddress)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvShareAddress;
    @BindView(R.id.newProfileFragTvShareBusinessCard)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvShareBusinessCard;
    @BindView(R.id.newProfileFragIvProfile)
    @SuppressLint({})
    public CircularImageView newProfileFragIvProfile;
    @BindView(R.id.newProfileFragTvPersonName)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvPersonName;
    @BindView(R.id.newProfileFragTvHouseNo)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvHouseNo;
    @BindView(R.id.newProfileFragTvOwnerTenant)
    @SuppressLint({})
    public TextView newProfileFragTvOwnerTenant;
    @BindView(R.id.newProfileFragTvMobileNo)
    @SuppressLint({})
    public TextView newProfileFragTvMobileNo;
    @BindView(R.id.newProfileFragTvEmailId)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvEmailId;
    @BindView(R.id.newProfileFragRcyFamilyMembers)
    @SuppressLint({})
    public RecyclerView newProfileFragRcyFamilyMembers;
    @BindView(R.id.newProfileFragRcyFamilyMembersRequest)
    @SuppressLint({})
    public RecyclerView newProfileFragRcyFamilyMembersRequest;
    @BindView(R.id.newProfileFragPbFamilyMemberRequest)
    @SuppressLint({})
    public ProgressBar newProfileFragPbFamilyMemberRequest;
    @BindView(R.id.newProfileFragPbFamilyMember)
    @SuppressLint({})
    public ProgressBar newProfileFragPbFamilyMember;
    @BindView(R.id.newProfileFragTvFamilyMember)
    @SuppressLint({})
    public TextView newProfileFragTvFamilyMember;
    @BindView(R.id.newProfileFragTvFamilyMemberRequest)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvFamilyMemberRequest;
    @BindView(R.id.newProfileFragTvNoFamilyMember)
    @SuppressLint({})
    public TextView newProfileFragTvNoFamilyMember;
    @BindView(R.id.newProfileFragLlAddMember)
    @SuppressLint({})
    public LinearLayout newProfileFragLlAddMember;
    @BindView(R.id.newProfileFragLlCommercial)
    @SuppressLint({})
    public LinearLayout newProfileFragLlCommercial;
    @BindView(R.id.newProfileFragRcyCommercialPortal)
    @SuppressLint({})
    public RecyclerView newProfileFragRcyCommercialPortal;
    @BindView(R.id.newProfileFragPbCommercialEntry)
    @SuppressLint({})
    public ProgressBar newProfileFragPbCommercialEntry;
    @BindView(R.id.newProfileFragTvNoCommercialEntry)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvNoCommercialEntry;
    @BindView(R.id.newProfileFragTvCommercialEntery)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvCommercialEntery;
    @BindView(R.id.newProfileFragTvNewEntry)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvNewEntry;
    @BindView(R.id.newProfileFragLlAddCommecialEntry)
    @SuppressLint({})
    public LinearLayout newProfileFragLlAddCommecialEntry;
    @BindView(R.id.newProfileFragMenuProfessionDetails)
    @SuppressLint({})
    public RelativeLayout newProfileFragMenuProfessionDetails;
    @BindView(R.id.newProfileFragMenuMyBank)
    @SuppressLint({})
    public RelativeLayout newProfileFragMenuMyBank;
    @BindView(R.id.newProfileFragTvEmergencyNumbers)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvEmergencyNumbers;
    @BindView(R.id.newProfileFragTvNewNumber)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvNewNumber;
    @BindView(R.id.profileLinPendingRequest)
    @SuppressLint({})
    public LinearLayout profileLinPendingRequest;
    @BindView(R.id.newProfileFragRecyEmergencyNumbers)
    @SuppressLint({})
    public RecyclerView newProfileFragRecyEmergencyNumbers;
    @BindView(R.id.newProfileFragPbEmergencyNumbers)
    @SuppressLint({})
    public ProgressBar newProfileFragPbEmergencyNumbers;
    @BindView(R.id.newProfileFragTvNoEmergencyNumbers)
    @SuppressLint({})
    public TextView newProfileFragTvNoEmergencyNumbers;
    @BindView(R.id.newProfileFragTvPenaltyView)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvPenaltyView;
    @BindView(R.id.newProfileFragTvUnpaidPenalty)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvUnpaidPenalty;
    // Row that opens the primary-account switch. getFamilyMembers decides its visibility after
    // each successful member load and sets its click listener there.
    @BindView(R.id.newProfileFragMenuLinSwitchPrimaryMember)
    @SuppressLint({})
    public LinearLayout newProfileFragMenuLinSwitchPrimaryMember;
    @BindView(R.id.newProfileFragTvSwitchPrimaryMember)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvSwitchPrimaryMember;
    @BindView(R.id.newProfileFragTvMyBank)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvMyBank;
    @BindView(R.id.newProfileFragTvTenantMember)
    public FincasysTextView newProfileFragTvTenantMember;
    @BindView(R.id.newProfileFragTvNewTenant)
    public FincasysTextView newProfileFragTvNewTenant;
    @BindView(R.id.newProfileFragRcyFamilyTenant)
    public RecyclerView newProfileFragRcyFamilyTenant;
    @BindView(R.id.newProfileFragPbFamilyTenant)
    public ProgressBar newProfileFragPbFamilyTenant;
    @BindView(R.id.newProfileFragTvNoFamilyTenant)
    public FincasysTextView newProfileFragTvNoFamilyTenant;
    // Whole tenant section; onViewCreated shows it only when tenants are enabled and the user type
    // is not "1".
    @BindView(R.id.linTenant)
    public LinearLayout linTenant;
    // REST service built in onCreateView with the base URL, API key, user id and a password
    // derived by Tools.getCurrentPassword. upDateProfilePic rebuilds it with the same arguments,
    // and every later request uses whichever instance was assigned last.
    private RestCall call;
    // Adapters are replaced with new instances each time their list reloads, so click wiring
    // (emergencyNumberClicks, familyMemberClicks, setUpInterFace, setUp) must follow every
    // reassignment.
    private EmergencyNumberAdapter emergencyNumberAdapter;
    public CommercialUserAdapter commercialUserAdapter;
    private FamilyMemberAdapter familyMemberAdapter;
    private TenantListAdapter tenantListAdapter;
    public PendingFamilyRequestAdapter pendingFamilyRequestAdapter;
    @BindView(R.id.newProfileFragLin_my_time_line)
    @SuppressLint({})
    public LinearLayout newProfileFragLin_my_time_line;

    @BindView(R.id.newProfileFragTvNewMember)
    @SuppressLint({})
    public FincasysTextView newProfileFragTvNewMember;
    @BindView(R.id.newProfileFragLlAddTennat)
    public LinearLayout newProfileFragLlAddTennat;

    // Starts the screen. initData draws the header and cached lists, then the bill, family,
    // emergency and (when enabled) tenant requests are sent, setData sets the labels, and the
    // commercial section is loaded or hidden. The result launchers are registered last, after the
    // requests are already in flight.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        getBillData();
        getFamilyMembers();
        getEmergencyNumbers();
        // Tenant section rule. With ADD_TENANT on, user type "1" hides the section and any other
        // type shows it and loads tenants. With ADD_TENANT off, linTenant keeps its layout
        // visibility and no tenant request is made.
        if (preferenceManager.getKeyValueBoolean(VariableBag.ADD_TENANT)) {
            if (preferenceManager.getKeyValueString(VariableBag.USER_TYPE).equalsIgnoreCase("1")) {
                linTenant.setVisibility(View.GONE);
            } else {
                linTenant.setVisibility(View.VISIBLE);
                getTenantMembers();
            }
        }
        setData();
        // The commercial portal needs both a member status of "0" and a non-society account. For
        // example, status "0" with IS_SOCIETY true still hides it.
        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0") && !preferenceManager.getKeyValueBoolean(VariableBag.IS_SOCIETY)) {
            newProfileFragLlCommercial.setVisibility(View.VISIBLE);
            getCommercialList();
        } else {
            newProfileFragLlCommercial.setVisibility(View.GONE);
        }
        // A true timeline flag hides the timeline row; false shows it.
        if (preferenceManager.getMenuTimeline())
            newProfileFragLin_my_time_line.setVisibility(View.GONE);
        else
            newProfileFragLin_my_time_line.setVisibility(View.VISIBLE);

        if (preferenceManager.getKeyValueBoolean(VariableBag.PROFESSION_ON_OFF))
            newProfileFragMenuProfessionDetails.setVisibility(View.VISIBLE);
        else
            newProfileFragMenuProfessionDetails.setVisibility(View.GONE);
        // Bound in code rather than through @OnClick like the other menu rows, and opens the bank
        // account list.
        newProfileFragMenuMyBank.setOnClickListener(new OnSingleClickListener() {
            @Override
            public final void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), ViewBankAccountActivity.class));
            }
        });

        // Method references route each result to its handler; the launcher fields are assigned
        // here, so click handlers that launch them run only after onViewCreated.
        waitResultForRequestTenant = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTenantRequestResult);
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoTakenResult);
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
        waitResultForFamily = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFamilyResult);
        waitResultForUnit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUnitResult);
    }

    @SuppressLint({})
    private void initData() {

        // Any exception in the membership part, such as no stored unit object, a null association
        // type or an empty unit list, is printed and skipped. The views keep their previous state
        // and the rest of initData still runs.
        try {
            myUnitResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);

            // Association type "0" hides the whole membership block; any other value shows it.
            if (myUnitResponse.getAssociation_type().equalsIgnoreCase("0")) {

                lyt_membership.setVisibility(View.GONE);

            } else {
                lyt_membership.setVisibility(View.VISIBLE);

            }
            // Only association type "1" fills the membership number and dates. Within this branch
            // the Sanad row is only ever made visible, when a non-empty date exists; for other
            // types it is hidden in the else branch.
            if (myUnitResponse != null && myUnitResponse.getAssociation_type().equalsIgnoreCase("1")) {
                // The first unit's name is shown as the membership number. An empty unit list
                // makes get(0) throw, which lands in the surrounding catch.
                if (myUnitResponse.getUnits() != null && !myUnitResponse.getUnits().get(0).getUnitName().equalsIgnoreCase("")) {
                    lytMembershipNumber.setVisibility(View.VISIBLE);
                    txtTvUnitName.setText(myUnitResponse.getUnits().get(0).getUnitName());

                } else {
                    lytMembershipNumber.setVisibility(View.GONE);
                }
                // Concatenating with "" turns each value into a String; a null date therefore
                // appears as the text null.
                txt_expire_date_data.setText("" + myUnitResponse.getMembership_expire_date());
                txt_rigester_date_data.setText("" + myUnitResponse.getMembership_joining_date());

                if (myUnitResponse.getSanad_date() != null && !myUnitResponse.getSanad_date().equalsIgnoreCase("")) {
                    lyt_sanad_date.setVisibility(View.VISIBLE);
                    txt_sanad_date_data.setText("" + myUnitResponse.getSanad_date());
                }
            } else {
                lyt_sanad_date.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Name and block/unit text use setTextWithMarquee, and a null user name shows as the text
        // null because of the "" concatenation.
        newProfileFragTvPersonName.setTextWithMarquee("" + preferenceManager.getUserName());
        newProfileFragTvHouseNo.setTextWithMarquee(preferenceManager.getBlockUnitName());
        // A non-empty designation is shown with a trailing space. Otherwise the localized
        // no_data_available text is shown, so the view is visible in both cases.
        if (preferenceManager.getKeyValueString(VariableBag.Designation) != null && preferenceManager.getKeyValueString(VariableBag.Designation).length() > 0) {
            newProfileFragTvOwnerTenant.setText(preferenceManager.getKeyValueString(VariableBag.Designation) + " ");
            newProfileFragTvOwnerTenant.setVisibility(View.VISIBLE);
        } else {
            newProfileFragTvOwnerTenant.setText(preferenceManager.getJSONKeyStringObject("no_data_available") + " ");
            newProfileFragTvOwnerTenant.setVisibility(View.VISIBLE);
        }
        // Country code and number are joined with no separator; for example "+1" and "5550100"
        // give "+15550100". This reads the "mobile" key, while the ICard share reads
        // VariableBag.USER_Mobile.
        newProfileFragTvMobileNo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"));
        // A blank or whitespace-only email falls back to the literal English text "No data
        // available", not a localized string.
        newProfileFragTvEmailId.setTextWithMarquee(preferenceManager.getKeyValueString("email").trim().length() > 0 ? preferenceManager.getKeyValueString("email") : "No data available");

        // default picture: show the initials instead of the image
        if (preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).contains("user.png")) {
            // The image view is set INVISIBLE rather than GONE so it keeps its place in the layout
            // while the initials container covers it; ShortName supplies the initials.
            rlt_char.setVisibility(View.VISIBLE);
            newProfileFragIvProfile.setVisibility(View.INVISIBLE);
            txtChar.setText(preferenceManager.getKeyValueString(VariableBag.ShortName));
        } else {
            rlt_char.setVisibility(View.GONE);
            newProfileFragIvProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(requireActivity(), newProfileFragIvProfile, preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
        }
        // Redraws the family and emergency sections from the preference store so they appear
        // before the network replies; sections with no cached entries are left untouched.
        loadData();
        newProfileFragIvProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public final void onSingleClick(View v) {
                // Opens the full-size viewer only for a real remote picture: longer than 5
                // characters, not containing user.png, and a valid URL. Any other value, such as
                // the default picture, opens the change-picture chooser instead.
                if (preferenceManager.getKeyValueString(VariableBag.USER_PROFILE) != null && preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).length() > 5 && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).contains("user.png") &&
                        Tools.isValidUrl(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE))) {
                    new ImageViewFragment(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), false).show(getChildFragmentManager(), "dialogPop");
                } else {
                    newProfileFragImgChangeProfile();
                }
            }
        });
    }

    private void getBillData() {
        // Requests the userDetail data. Only onNext does work; onError and onCompleted are empty,
        // so a failed request leaves paymentData null and the penalty text unchanged.
        call.paymentData("userDetail", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.isSociety(), preferenceManager.getUnitId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
            }

            @Override
            public final void onNext(Object o) {
                String jsonElements = (String) o;
                try {
                    UserPaymentData userPaymentData = new Gson().fromJson(GzipUtils.decrypt(jsonElements), UserPaymentData.class);
                    // Stored before the status check, so a reply with any status enables
                    // menuShareICard.
                    paymentData = userPaymentData;
                    // Only status "200" updates the penalty text and sets the row's click. That
                    // click only shows "No due found" when the pay list is null or empty; with
                    // entries it does nothing.
                    if (userPaymentData.getStatus().equalsIgnoreCase("200")) {
                        newProfileFragTvUnpaidPenalty.setTextWithMarquee(userPaymentData.getDeu_penalty());
                        lin_penalty_due.setOnClickListener(v -> {
                            if (paymentData == null || paymentData.getPayArr() == null || paymentData.getPayArr().size() <= 0) {
                                Tools.toast(requireActivity(), "No due found", 1);
                            }
                        });
                    }
                } catch (Exception e) {
                    // A decode or parse failure is rethrown from onNext as a RuntimeException and
                    // handed to the Rx subscriber machinery.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Loads the unit's commercial entries. The reply is stored in preferences under
    // CommercialListResponse's class name before the status is checked, then the list or the empty
    // text is shown.
    private void getCommercialList() {
        call.getCommercialUserList("getCommercialUserList", this.preferenceManager.getSocietyId(), this.preferenceManager.getUnitId(), this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {
            }

            @SuppressLint({})
            @Override
            public void onError(Throwable error) {
                // On a network error the list and spinner are hidden and the localized
                // something_went_wrong text is shown. loadData then redraws the cached family and
                // emergency sections; it does not touch the commercial section.
                NewProfileFragment.this.newProfileFragRcyCommercialPortal.setVisibility(View.GONE);
                NewProfileFragment.this.newProfileFragPbCommercialEntry.setVisibility(View.GONE);
                newProfileFragTvNoCommercialEntry.setVisibility(View.VISIBLE);
                newProfileFragTvNoCommercialEntry.setText(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                loadData();

            }

            @Override
            public final void onNext(Object obj) {
                String response = (String) obj;
                try {
                    CommercialListResponse commercialListResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommercialListResponse.class);
                    NewProfileFragment.this.preferenceManager.setObject(CommercialListResponse.class.getName(), commercialListResponse);
                    // The list is shown only for the success code with at least one entry; any
                    // other status, or an empty list, falls through to the no_entry_available text
                    // below.
                    if (commercialListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && !commercialListResponse.getCommercialUsers().isEmpty()) {
                        NewProfileFragment.this.newProfileFragRcyCommercialPortal.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.newProfileFragPbCommercialEntry.setVisibility(View.GONE);
                        NewProfileFragment.this.newProfileFragTvNoCommercialEntry.setVisibility(View.GONE);
                        List<CommercialListResponse.CommercialUser> commercialUsers = commercialListResponse.getCommercialUsers();
                        NewProfileFragment newProfileFragment = NewProfileFragment.this;
                        // A fresh horizontal LinearLayoutManager is set on each load, replacing
                        // the previous one together with the adapter.
                        newProfileFragment.newProfileFragRcyCommercialPortal.setLayoutManager(new LinearLayoutManager(newProfileFragment.getContext(), LinearLayout.HORIZONTAL, false));
                        NewProfileFragment newProfileFragment2 = NewProfileFragment.this;
                        newProfileFragment2.commercialUserAdapter = new CommercialUserAdapter(newProfileFragment2.getContext(), commercialUsers);
                        NewProfileFragment newProfileFragment3 = NewProfileFragment.this;
                        newProfileFragment3.newProfileFragRcyCommercialPortal.setAdapter(newProfileFragment3.commercialUserAdapter);
                        // The adapter reports an id and a position, and only the id is sent to
                        // deleteCommercialUser. The list is redrawn after the server confirms, not
                        // by removing the item locally.
                        NewProfileFragment.this.commercialUserAdapter.setUpInterFace((id, position) -> {
                            // A delete is confirmed first; the dialog closes before the request.
                            FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                            dialog.setCancelClickListener(FincasysDialog::dismiss);
                            dialog.setConfirmClickListener(d -> {
                                d.dismiss();
                                deleteCommercialUser(id);
                            });
                            dialog.show();
                        });
                        // Returning here skips the empty-state block that follows.
                        return;
                    }
                    // Reached for a non-success status or an empty list; both show the same
                    // no_entry_available text.
                    NewProfileFragment.this.newProfileFragRcyCommercialPortal.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragPbCommercialEntry.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragTvNoCommercialEntry.setVisibility(View.VISIBLE);
                    NewProfileFragment.this.newProfileFragTvNoCommercialEntry.setText(NewProfileFragment.this.preferenceManager.getJSONKeyStringObject("no_entry_available"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Shows the loading indicator, sends the delete and, on the success code, reloads the
    // commercial list and shows the server message. The reply is handled only while the fragment
    // is visible; otherwise it is dropped, stopLoading included.
    final void deleteCommercialUser(String commercialUserId) {
        tools.showLoading();
        call.deleteCommercialUser("deleteCommercialUser", commercialUserId, preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        // isVisible is false when the fragment is hidden or detached, and
                        // getContext would then be unusable for the toast.
                        if (isVisible()) {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                tools.stopLoading();
                                // The list reload starts before the toast, and the second argument
                                // of Tools.toast differs between the success and failure branches.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    getCommercialList();
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Wires the emergency adapter's call and delete callbacks. It dereferences
    // emergencyNumberAdapter, so it must follow an adapter assignment, as it does in loadData and
    // getEmergencyNumbers.
    private void emergencyNumberClicks() {
        emergencyNumberAdapter.setEgUpInterFace(new EmergencyNumberAdapter.EmergencyClick() {
            @Override
            public final void onCall(String mobile, int pos) {
                // Call hands the number to the dialer through Tools.callDialer; the position
                // argument is unused here.
                Tools.callDialer(requireActivity(), mobile);
            }

            @Override
            public final void onDelete(String id, int pos) {
                fincasysDialog = new FincasysDialog(requireContext(), 4);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                // Unlike the commercial delete prompt, this one is non-cancelable, so only its
                // cancel and delete buttons close it.
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
                // The dialog closes before the request starts, so a second tap on delete cannot
                // resend it.
                fincasysDialog.setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    deleteEmergencyNumber(id);
                });
                fincasysDialog.show();
            }
        });
    }

    // Loads emergency contacts for the user and unit. The reply is stored under
    // EmergencyContactResponse's class name, which loadData reads back on the next initData.
    private void getEmergencyNumbers() {
        call.getEmergencyContact("getEmergencyContact", this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getUnitId(), this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {
            }

            @SuppressLint({})
            @Override
            public void onError(Throwable error) {
                // Error path: hides list and spinner, shows the localized error text, then redraws
                // cached sections through loadData; if the cache holds contacts, that call makes
                // the list visible again over the error text.
                NewProfileFragment.this.newProfileFragRecyEmergencyNumbers.setVisibility(View.GONE);
                NewProfileFragment.this.newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                newProfileFragTvNoEmergencyNumbers.setVisibility(View.VISIBLE);
                newProfileFragTvNoEmergencyNumbers.setText(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                loadData();
            }

            @Override
            public final void onNext(Object obj) {
                String response = (String) obj;
                try {
                    EmergencyContactResponse emergencyContactResponse = new Gson().fromJson(GzipUtils.decrypt(response), EmergencyContactResponse.class);
                    // The reply is cached whatever its status, so an empty reply replaces earlier
                    // cached contacts, and loadData then skips the section.
                    NewProfileFragment.this.preferenceManager.setObject(EmergencyContactResponse.class.getName(), emergencyContactResponse);
                    // The list is shown only for the success code with at least one contact;
                    // otherwise the no_contact_available text is shown.
                    if (emergencyContactResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && !emergencyContactResponse.getEmergency().isEmpty()) {
                        NewProfileFragment.this.newProfileFragRecyEmergencyNumbers.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                        NewProfileFragment.this.newProfileFragTvNoEmergencyNumbers.setVisibility(View.GONE);
                        List<LoginResponse.Emergency> emergency = emergencyContactResponse.getEmergency();
                        NewProfileFragment newProfileFragment = NewProfileFragment.this;
                        newProfileFragment.newProfileFragRecyEmergencyNumbers.setLayoutManager(new LinearLayoutManager(newProfileFragment.getContext(), LinearLayout.HORIZONTAL, false));
                        NewProfileFragment newProfileFragment2 = NewProfileFragment.this;
                        newProfileFragment2.emergencyNumberAdapter = new EmergencyNumberAdapter(newProfileFragment2.getContext(), emergency);
                        NewProfileFragment newProfileFragment3 = NewProfileFragment.this;
                        newProfileFragment3.newProfileFragRecyEmergencyNumbers.setAdapter(newProfileFragment3.emergencyNumberAdapter);
                        // Click wiring must follow the adapter just assigned above.
                        NewProfileFragment.this.emergencyNumberClicks();
                        return;
                    }
                    NewProfileFragment.this.newProfileFragRecyEmergencyNumbers.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragTvNoEmergencyNumbers.setVisibility(View.VISIBLE);
                    NewProfileFragment.this.newProfileFragTvNoEmergencyNumbers.setText(NewProfileFragment.this.preferenceManager.getJSONKeyStringObject("no_contact_available"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Deletes one emergency contact. Arguments go in this call's order: action, user id, society
    // id, contact id, language. On the success code the contact list is reloaded; replies arriving
    // while the fragment is not visible are dropped.
    final void deleteEmergencyNumber(String emergencyContactId) {
        tools.showLoading();
        call.DELETE_EMERGENCY_NUMBER("deleteEmergencyContact", preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(), emergencyContactId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        if (isVisible()) {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                tools.stopLoading();
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    getEmergencyNumbers();
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 3);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Loads team members and pending requests for the unit. The same reply decides whether the
    // add-member button shows, fills the pending strip, caches the designation list, and shows the
    // member list with the switch-primary row.
    private void getFamilyMembers() {
        call.getFamily("getFamilymember", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                preferenceManager.getFloorId(), preferenceManager.getBlockId(), preferenceManager.getKeyValueString("memberSub"), preferenceManager.isSociety(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @SuppressLint({})
            @Override
            public void onError(Throwable error) {
                NewProfileFragment.this.newProfileFragRcyFamilyMembers.setVisibility(View.GONE);
                NewProfileFragment.this.newProfileFragPbFamilyMember.setVisibility(View.GONE);
                newProfileFragTvNoFamilyMember.setVisibility(View.VISIBLE);
                newProfileFragTvNoFamilyMember.setText(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                loadData();
            }

            @Override
            public final void onNext(Object obj) {
                String response = (String) obj;
                try {
                    FamilyMemberResponse familyMemberResponse = new Gson().fromJson(GzipUtils.decrypt(response), FamilyMemberResponse.class);
                    // Stores the raw response first. The member branch below overwrites the same key with the
                    // filtered list when the reply has members.
                    NewProfileFragment.this.preferenceManager.setObject(FamilyMemberResponse.class.getName(), familyMemberResponse);

                    // Only a primary user (status "0") with team registration on can see the add
                    // button. Sub users and primary users with registration off never see it.
                    if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0")) { //Primary USer
                        if (preferenceManager.getKeyValueBoolean(VariableBag.TEAM_REGISTRATION_ON_OFF)) {

                            // With a limit configured, the button shows only while the member
                            // count is below it. With no limit, or with no members yet, it shows.
                            if (preferenceManager.getKeyValueBoolean(VariableBag.IS_SUB_MEMBER_LIMIT)) {

                                if (familyMemberResponse.getMember() != null && familyMemberResponse.getMember().size() > 0) {

                                    // The limit is parsed from a stored string. For example, limit
                                    // "3" with 2 members shows the button and 3 members hides it;
                                    // a non-numeric limit throws and lands in the catch below.
                                    if (familyMemberResponse.getMember().size() < Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.SUB_MEMBER_LIMIT))) {
                                        newProfileFragLlAddMember.setVisibility(View.VISIBLE);
                                    } else {
                                        newProfileFragLlAddMember.setVisibility(View.GONE);
                                    }
                                } else {
                                    newProfileFragLlAddMember.setVisibility(View.VISIBLE);
                                }
                            } else {
                                newProfileFragLlAddMember.setVisibility(View.VISIBLE);
                            }

                        } else {
                            newProfileFragLlAddMember.setVisibility(View.GONE);
                        }
                    } else { //Sub user
                        newProfileFragLlAddMember.setVisibility(View.GONE);
                    }

                    // The whole reply is stored under "designationList" whenever it carries a
                    // designation list.
                    if (familyMemberResponse.getDesignationList() != null) {
                        preferenceManager.setObject("designationList", familyMemberResponse);
                    }

                    // Pending requests are handled before the status check, so the strip can show
                    // even when the member list is empty.
                    if (familyMemberResponse.getMemberPending() != null && familyMemberResponse.getMemberPending().size() > 0) {
                        List<FamilyMemberResponse.Member> memberPending = familyMemberResponse.getMemberPending();
                        setUpPendingRequest(memberPending);
                    } else {
                        NewProfileFragment.this.profileLinPendingRequest.setVisibility(View.GONE);
                    }
                    // Requires the success code and at least one member; everything else falls to
                    // the no_members_available text.
                    if (familyMemberResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && familyMemberResponse.getMember().size() > 0) {
                        NewProfileFragment.this.newProfileFragRcyFamilyMembers.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.newProfileFragPbFamilyMember.setVisibility(View.GONE);
                        NewProfileFragment.this.newProfileFragTvNoFamilyMember.setVisibility(View.GONE);
                        List<FamilyMemberResponse.Member> member = familyMemberResponse.getMember();

                        // Only members whose user status is "1" count as active. For example,
                        // statuses "1", "0", "1" give two active members, which are cached and
                        // also gate the switch row.
                        ArrayList activeMembers = new ArrayList();

                        for (FamilyMemberResponse.Member familyMember : member) {
                            if (familyMember.getUserStatus().equalsIgnoreCase("1")) {
                                activeMembers.add(familyMember);
                            }
                        }
                        NewProfileFragment.this.preferenceManager.setObject(FamilyMemberResponse.class.getName(), activeMembers);

                        NewProfileFragment newProfileFragment = NewProfileFragment.this;
                        // The adapter receives the full member list, inactive members included,
                        // while only active members go to the cache above.
                        newProfileFragment.familyMemberAdapter = new FamilyMemberAdapter(newProfileFragment.getContext(), familyMemberResponse.getMember(), preferenceManager.getKeyValueString("memberSub"));
                        NewProfileFragment newProfileFragment2 = NewProfileFragment.this;
                        newProfileFragment2.newProfileFragRcyFamilyMembers.setLayoutManager(new LinearLayoutManager(newProfileFragment2.getContext(), LinearLayout.HORIZONTAL, false));
                        NewProfileFragment newProfileFragment3 = NewProfileFragment.this;
                        newProfileFragment3.newProfileFragRcyFamilyMembers.setAdapter(newProfileFragment3.familyMemberAdapter);
                        NewProfileFragment.this.newProfileFragRcyFamilyMembers.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.familyMemberClicks();

                        // The switch-primary row needs a non-blank member status equal to
                        // VariableBag.PRIMARY_ACCOUNT and at least one active member. It launches
                        // through waitResultForUnit so that RESULT_OK reloads units and closes the
                        // host.
                        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS) != null && !preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).trim().isEmpty() &&

                                preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase(VariableBag.PRIMARY_ACCOUNT) && !activeMembers.isEmpty()) {
                            newProfileFragMenuLinSwitchPrimaryMember.setVisibility(View.VISIBLE);
                            newProfileFragMenuLinSwitchPrimaryMember.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    waitResultForUnit.launch(new Intent(requireActivity(), SwitchPrimaryAccountActivity.class));
                                }
                            });
                        } else {
                            newProfileFragMenuLinSwitchPrimaryMember.setVisibility(View.GONE);
                        }
                        // Returning here skips the empty-member block below.
                        return;
                    }
                    // Empty-member path: the switch-primary row's visibility is not changed here.
                    NewProfileFragment.this.newProfileFragRcyFamilyMembers.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragPbFamilyMember.setVisibility(View.GONE);
                    NewProfileFragment.this.newProfileFragTvNoFamilyMember.setVisibility(View.VISIBLE);
                    NewProfileFragment.this.newProfileFragTvNoFamilyMember.setText(NewProfileFragment.this.preferenceManager.getJSONKeyStringObject("no_members_available"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Deletes one team member, passing the stored memberSub value. On the success code
    // getFamilyMembers reruns, which refreshes members, pending requests and the add button
    // together.
    final void deleteFamilyMember(String memberId) {
        tools.showLoading();
        call.DELETE_MEMBER_FAMILY("deleteFamilyMember", memberId, preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(), preferenceManager.getKeyValueString("memberSub"),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        if (isVisible()) {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                tools.stopLoading();
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    getFamilyMembers();
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 3);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    // Loads the unit's tenants using the stored user type and member status. With tenants the
    // add-tenant button is hidden; with none it is shown with the no_data text, so the section
    // shows the list or the add button.
    final void getTenantMembers() {
        call.getTenantList("getTenantList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getFloorId(),
                preferenceManager.getBlockId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @SuppressLint({})
            @Override
            public void onError(Throwable error) {
                // Unlike the other loaders this error path does not call loadData, and the
                // add-tenant button keeps its current visibility.
                NewProfileFragment.this.newProfileFragRcyFamilyTenant.setVisibility(View.GONE);
                NewProfileFragment.this.newProfileFragPbFamilyTenant.setVisibility(View.GONE);
                newProfileFragTvNoFamilyTenant.setVisibility(View.VISIBLE);
                newProfileFragTvNoFamilyTenant.setText(preferenceManager.getJSONKeyStringObject("something_went_wrong"));

            }

            @Override
            public final void onNext(Object obj) {
                String response = (String) obj;
                try {
                    TenantListResponse tenantListResponse = new Gson().fromJson(GzipUtils.decrypt(response), TenantListResponse.class);
                    // Two paths lead to the empty state: a null reply or null list, and a
                    // non-success status or an empty list. Both show the add button and the
                    // localized no_data text.
                    if (tenantListResponse != null && tenantListResponse.getTenats() != null) {
                        if (tenantListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && tenantListResponse.getTenats().size() > 0) {
                            NewProfileFragment.this.newProfileFragRcyFamilyTenant.setVisibility(View.VISIBLE);
                            NewProfileFragment.this.newProfileFragPbFamilyTenant.setVisibility(View.GONE);
                            NewProfileFragment.this.newProfileFragTvNoFamilyTenant.setVisibility(View.GONE);
                            newProfileFragLlAddTennat.setVisibility(View.GONE);
                            NewProfileFragment newProfileFragment = NewProfileFragment.this;
                            newProfileFragment.tenantListAdapter = new TenantListAdapter(newProfileFragment.getContext(), tenantListResponse.getTenats());
                            NewProfileFragment newProfileFragment2 = NewProfileFragment.this;
                            newProfileFragment2.newProfileFragRcyFamilyTenant.setLayoutManager(new LinearLayoutManager(newProfileFragment2.getContext(), LinearLayout.HORIZONTAL, false));
                            NewProfileFragment newProfileFragment3 = NewProfileFragment.this;
                            newProfileFragment3.newProfileFragRcyFamilyTenant.setAdapter(newProfileFragment3.tenantListAdapter);
                            // The share and edit callbacks do nothing here; delete opens the
                            // confirmation in deleteTenant, and profile opens the member details
                            // screen.
                            NewProfileFragment.this.tenantListAdapter.setUp(new TenantListAdapter.PetInterface() {
                                @Override
                                public void share(TenantListResponse.Tenat tenat) {
                                }

                                @Override
                                public void edit(TenantListResponse.Tenat tenat) {
                                }

                                @Override
                                public void delete(TenantListResponse.Tenat tenat) {
                                    // deleteTenant only asks for confirmation; the request is sent
                                    // by onDeleteTenantConfirmed.
                                    deleteTenant(tenat.getTenantUserId());
                                }

                                @Override
                                public void profile(TenantListResponse.Tenat tenat) {
                                    Intent intent = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                                    // The member screen reads these keys, spelled as written;
                                    // fields a tenant lacks are sent as empty strings.
                                    intent.putExtra("recidentName", tenat.getTenantFullName());
                                    intent.putExtra("recidentProfile", tenat.getTenantUserProfile());
                                    intent.putExtra("recidentId", tenat.getTenantUserId());
                                    intent.putExtra("recidentFamilyCount", "");
                                    intent.putExtra("recidentType", "");
                                    intent.putExtra("recidentMobile", tenat.getTenantMobile());
                                    intent.putExtra("about", "");
                                    intent.putExtra("block_name", "");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            newProfileFragLlAddTennat.setVisibility(View.VISIBLE);
                            NewProfileFragment.this.newProfileFragRcyFamilyTenant.setVisibility(View.GONE);
                            NewProfileFragment.this.newProfileFragPbFamilyTenant.setVisibility(View.GONE);
                            NewProfileFragment.this.newProfileFragTvNoFamilyTenant.setVisibility(View.VISIBLE);
                            NewProfileFragment.this.newProfileFragTvNoFamilyTenant.setText(NewProfileFragment.this.preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    } else {
                        newProfileFragLlAddTennat.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.newProfileFragRcyFamilyTenant.setVisibility(View.GONE);
                        NewProfileFragment.this.newProfileFragPbFamilyTenant.setVisibility(View.GONE);
                        NewProfileFragment.this.newProfileFragTvNoFamilyTenant.setVisibility(View.VISIBLE);
                        NewProfileFragment.this.newProfileFragTvNoFamilyTenant.setText(NewProfileFragment.this.preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Builds a non-cancelable confirmation. Only its delete button leads to
    // onDeleteTenantConfirmed, which receives the tenant id captured here.
    final void deleteTenant(String tenantId) {
        FincasysDialog dialog = new FincasysDialog(requireActivity(), 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(confirmDialog -> onDeleteTenantConfirmed(tenantId, confirmDialog));
        dialog.show();
    }

    // Sends the tenant removal with "removeTenantNew". The chain observes on a new thread rather
    // than the main thread, so every view change, parsing included, is posted with runOnUiThread.
    private void onDeleteTenantConfirmed(String tenantId, FincasysDialog dialog) {
        dialog.dismiss();
        tools.showLoading();
        call.deleteTenant("removeTenantNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), tenantId, preferenceManager.getUnitId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked first, as requireActivity throws once the fragment is detached.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(Object o) {
                        // When the fragment is not visible the reply is dropped before
                        // requireActivity is reached.
                        if (!isVisible()) return;
                        String result = (String) o;
                        // The success code reloads the tenant list and shows the server message;
                        // other statuses only show the message.
                        requireActivity().runOnUiThread(() -> {
                            tools.stopLoading();
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    getTenantMembers();
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

    // Shared by the add, edit and pending-review launches. Only RESULT_OK hides the keyboard and
    // reloads members, which also refreshes the pending strip; any other result is ignored.
    private void onFamilyResult(androidx.activity.result.ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Tools.hideSoftKeyboard(requireActivity());
            getFamilyMembers();
        }
    }

    // Opens a pending request for review, through the family launcher, so an approval or
    // rejection with RESULT_OK reloads the lists.
    private void onPendingMemberOpened(FamilyMemberResponse.Member pendingMember) {
        // Uses the same "pendingMember" Serializable extra key as onViewApproval, so both paths
        // open the review screen the same way.
        Intent intent = new Intent(requireActivity(), PendingFamilyProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingMember", pendingMember);
        intent.putExtras(bundle);
        waitResultForFamily.launch(intent);
    }

    // RESULT_OK from the add-tenant screen hides the keyboard and reloads tenants; other results
    // are ignored.
    private void onTenantRequestResult(androidx.activity.result.ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Tools.hideSoftKeyboard(requireActivity());
            getTenantMembers();
        }
    }

    // Redraws the family and emergency sections from the preference store. Each section changes
    // only when its cached object reads back with a non-empty list; otherwise its views stay as
    // they are.
    private void loadData() {
        EmergencyContactResponse emergencyContactResponse;
        FamilyMemberResponse familyMemberResponse = null;
        // A failed read, such as a missing key or a stored value of another shape, is printed and
        // leaves the object null, so the family section is skipped.
        try {
            familyMemberResponse = this.preferenceManager.getObject(FamilyMemberResponse.class.getName(), FamilyMemberResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (familyMemberResponse != null && familyMemberResponse.getMember() != null && familyMemberResponse.getMember().size() > 0) {
            List<FamilyMemberResponse.Member> member = familyMemberResponse.getMember();
            this.newProfileFragRcyFamilyMembers.setVisibility(View.VISIBLE);
            this.newProfileFragPbFamilyMember.setVisibility(View.GONE);
            this.newProfileFragTvNoFamilyMember.setVisibility(View.GONE);
            this.familyMemberAdapter = new FamilyMemberAdapter(getContext(), member, this.preferenceManager.getKeyValueString("memberSub"));
            this.newProfileFragRcyFamilyMembers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.newProfileFragRcyFamilyMembers.setAdapter(this.familyMemberAdapter);
            this.newProfileFragRcyFamilyMembers.setVisibility(View.VISIBLE);
            // Click wiring follows the adapter assigned above.
            familyMemberClicks();
        }
        // Read in its own try so that a failed family read does not stop the emergency section
        // from drawing.
        try {
            emergencyContactResponse = (EmergencyContactResponse) this.preferenceManager.getObject(EmergencyContactResponse.class.getName(), EmergencyContactResponse.class);
        } catch (Exception e2) {
            e2.printStackTrace();
            emergencyContactResponse = null;
        }
        if (emergencyContactResponse != null && emergencyContactResponse.getEmergency() != null && emergencyContactResponse.getEmergency().size() > 0) {
            this.newProfileFragRecyEmergencyNumbers.setVisibility(View.VISIBLE);
            this.newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
            this.newProfileFragTvNoEmergencyNumbers.setVisibility(View.GONE);
            List<LoginResponse.Emergency> emergency = emergencyContactResponse.getEmergency();
            this.newProfileFragRecyEmergencyNumbers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
            EmergencyNumberAdapter emergencyNumberAdapter = new EmergencyNumberAdapter(getContext(), emergency);
            this.emergencyNumberAdapter = emergencyNumberAdapter;
            this.newProfileFragRecyEmergencyNumbers.setAdapter(emergencyNumberAdapter);
            // Click wiring follows the adapter assigned above.
            emergencyNumberClicks();
        }
    }

    // success is the add dialog's flag. Only a success closes the dialog and reloads the list.
    // The keyboard is hidden in both cases.
    private void onCommercialEntryAdded(AddCommercialEntryFragment addCommercialEntryFragment, boolean success) {
        if (success) {
            // The dialog is dismissed only while it is still visible; the list reload happens
            // either way on success.
            if (addCommercialEntryFragment.isVisible()) {
                addCommercialEntryFragment.dismiss();
            }
            Tools.hideSoftKeyboard(requireActivity());
            getCommercialList();
        }
        Tools.hideSoftKeyboard(requireActivity());
    }

    // Last step of the picture chain: chooser, ClickImageActivity, onPhotoTakenResult,
    // CropResultActivity, then here. The "img" extra holds the cropped path. A non-OK result or
    // missing data returns without touching the pending path.
    private void onCropResult(androidx.activity.result.ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }
        filePathstemp.clear();
        filePathstemp.add(activityResult.getData().getStringExtra("img"));
        if (!this.filePathstemp.isEmpty()) {
            // The preview is shown before the upload starts, so it stays even if the upload fails.
            Tools.displayImageBanner(requireActivity(), newProfileFragIvProfile, this.filePathstemp.get(0));
            upDateProfilePic();
        }
    }

    // Same rule as onCommercialEntryAdded: only success closes the add dialog and reloads
    // emergency numbers, and the keyboard is hidden in both cases.
    private void onEmergencyNumberAdded(AddEmergencyNumberFragment addEmergencyNumberFragment, boolean success) {
        if (success) {
            if (addEmergencyNumberFragment.isVisible()) {
                addEmergencyNumberFragment.dismiss();
            }
            Tools.hideSoftKeyboard(requireActivity());
            getEmergencyNumbers();
        }
        Tools.hideSoftKeyboard(requireActivity());
    }

    // Wires the member adapter's callbacks. It dereferences familyMemberAdapter, so it must follow
    // an adapter assignment, as in loadData and getFamilyMembers.
    private void familyMemberClicks() {
        familyMemberAdapter.setUpInterFace(new FamilyMemberAdapter.MemberClick() {
            @Override
            public final void onDelete(FamilyMemberResponse.Member pendingMember, int pos) {
                // Non-cancelable confirmation; its delete button closes the dialog before
                // deleteFamilyMember starts the request.
                fincasysDialog = new FincasysDialog(requireContext(), 4);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
                fincasysDialog.setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    deleteFamilyMember(pendingMember.getUserId());
                });
                fincasysDialog.show();
            }

            @Override
            public final void onEdit(int pos, FamilyMemberResponse.Member pendingMember) {
                // Edit opens the shared add/edit screen with isEdit true and the member as a
                // Serializable extra; the family launcher reloads members on RESULT_OK.
                Intent intent = new Intent(requireActivity(), AddEditFamilyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("member", pendingMember);
                intent.putExtra("isEdit", true);
                intent.putExtras(bundle);
                waitResultForFamily.launch(intent);
            }

            @Override
            public final void onShare(FamilyMemberResponse.Member pendingMember, int pos) {
                // Society accounts get SocietyMyICardActivity with basic fields only. Other
                // accounts get company fields too and a card screen chosen by ID card type. The
                // society branch reads pendingMember without the null check used by the other
                // branch.
                if (preferenceManager.isSociety()) {
                    Intent intent = new Intent(getContext(), SocietyMyICardActivity.class);
                    NewMemberResponse.Member member = new NewMemberResponse.Member();
                    member.setUserFirstName(pendingMember.getUserFirstName());
                    member.setUserLastName(pendingMember.getUserLastName());
                    // Country code and number are joined with no separator, the same way as the
                    // header's mobile text.
                    member.setUserMobile(pendingMember.getCountryCode() + pendingMember.getUserMobile());
                    member.setUserProfilePic(pendingMember.getUserProfile());
                    member.setUserId(pendingMember.getUserId());
                    member.setUserStatus(pendingMember.getUserStatus());
                    member.setIcardQrCode(pendingMember.getIcardQrCode());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", member);
                    intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (pendingMember != null) {
                    NewMemberResponse.Member member = new NewMemberResponse.Member();
                    member.setUserFirstName(pendingMember.getUserFirstName());
                    member.setUserLastName(pendingMember.getUserLastName());
                    member.setUserMobile(pendingMember.getCountryCode() + pendingMember.getUserMobile());
                    member.setUserProfilePic(pendingMember.getUserProfile());
                    member.setUserId(pendingMember.getUserId());
                    member.setUserStatus(pendingMember.getUserStatus());
                    member.setCompanyName(pendingMember.getCompanyName());
                    member.setDesignation(pendingMember.getDesignation());
                    member.setCompany_email(pendingMember.getCompany_email());
                    member.setCompanyAddress(pendingMember.getCompanyAddress());
                    member.setCompanyContactNumber(pendingMember.getCompanyContactNumber());
                    member.setCompanyWebsite(pendingMember.getCompanyWebsite());
                    member.setIcardQrCode(pendingMember.getIcardQrCode());
                    member.setCompanyLogo(pendingMember.getCompanyLogo());

                    // ID card type chooses the screen: "0" CommercialMyICardActivity, "1"
                    // GhaaIdCardActivity, "2" UBVPICardActivity, "3" LogoIdCardActivity, and any
                    // other value falls back to CommercialMyICardActivity. Each receives the
                    // member and the block/unit name.
                    if (preferenceManager.getIdCardType().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getContext(), CommercialMyICardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (preferenceManager.getIdCardType().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(getContext(), GhaaIdCardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (preferenceManager.getIdCardType().equalsIgnoreCase("2")) {
                        Intent intent = new Intent(getContext(), UBVPICardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (preferenceManager.getIdCardType().equalsIgnoreCase("3")) {
                        Intent intent = new Intent(getContext(), LogoIdCardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CommercialMyICardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", member);
                        intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public final void onViewApproval(int pos, FamilyMemberResponse.Member pendingMember) {
                // Goes through the family launcher like onPendingMemberOpened, so an approval or
                // rejection with RESULT_OK reloads the lists.
                Intent intent = new Intent(requireActivity(), PendingFamilyProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingMember", pendingMember);
                intent.putExtras(bundle);
                waitResultForFamily.launch(intent);
            }

            @Override
            public final void onViewMember(int pos, FamilyMemberResponse.Member pendingMember) {
                Intent callPage = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                // The full name is first and last name joined by one space; the mobile is sent
                // without the country code, and the remaining extras are empty strings.
                callPage.putExtra("recidentName", pendingMember.getUserFirstName() + " " + pendingMember.getUserLastName());
                callPage.putExtra("recidentProfile", pendingMember.getUserProfile());
                callPage.putExtra("recidentId", pendingMember.getUserId());
                callPage.putExtra("recidentFamilyCount", "");
                callPage.putExtra("recidentType", "");
                callPage.putExtra("recidentMobile", pendingMember.getUserMobile());
                callPage.putExtra("about", "");
                callPage.putExtra("block_name", "");
                startActivity(callPage);
            }

            @Override
            public final void onViewProfile(int pos, FamilyMemberResponse.Member pendingMember) {
                // The viewer opens only for a profile string longer than 5 characters; shorter or
                // null values do nothing.
                if (pendingMember.getUserProfile() != null && pendingMember.getUserProfile().length() > 5) {
                    new ImageViewFragment(pendingMember.getUserProfile(), false).show(getChildFragmentManager(), "dialogPop");
                }
            }
        });
    }

    // Sends "removeProfilePicture" with an empty second argument and the currently stored picture
    // value. Replies are observed on a new thread, so the loading stop and the toast are posted to
    // the UI thread.
    final void removeProfilePic() {
        tools.showLoading();
        call.removeProfilePic("removeProfilePicture", "", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),

                preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Replies arriving while the fragment is not visible are dropped before
                        // requireActivity is reached.
                        if (!isVisible()) return;
                        String result = (String) o;
                        requireActivity().runOnUiThread(() -> {
                            tools.stopLoading();
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                } else {
                                    Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

    // Sets every section label from localized strings and always shows the share-ICard row. The
    // team heading uses the first unit's member status: "0" gives primary_team_members, and
    // anything else, or no units, gives sub_team_members.
    private void setData() {
        txt_expire_date.setText(preferenceManager.getJSONKeyStringObject("membership_expire_date"));
        txt_register_date.setText(preferenceManager.getJSONKeyStringObject("membership_joining_date"));
        txt_sanad_date.setText(preferenceManager.getJSONKeyStringObject("sanad_date"));
        newProfileFragTvPenaltyView.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("due_penalty"));
        newProfileFragTvAboutMe.setText(preferenceManager.getJSONKeyStringObject("about_me"));
        newProfileFragTvAdditionalAddress.setText(preferenceManager.getJSONKeyStringObject("additional_address_manage"));
        newProfileFragTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_notes"));
        newProfileFragTvMyTimeline.setText(preferenceManager.getJSONKeyStringObject("my_timeline"));
        newProfileFragTvPrfessionalInfromation.setText(preferenceManager.getJSONKeyStringObject("professional_information"));
        newProfileFragTvSetting.setText(preferenceManager.getJSONKeyStringObject("settings"));
        newProfileFragTvShareAddress.setText(preferenceManager.getJSONKeyStringObject("share_address"));
        newProfileFragTvShareBusinessCard.setText(preferenceManager.getJSONKeyStringObject("share_business_card"));

        // Needs myUnitResponse from initData; when it is null or has no units, the sub-team
        // heading is used.
        if (myUnitResponse != null && myUnitResponse.getUnits() != null && myUnitResponse.getUnits().size() > 0) {
            if (myUnitResponse.getUnits().get(0).getMemberStatus().equalsIgnoreCase("0")) {
                newProfileFragTvFamilyMember.setText(preferenceManager.getJSONKeyStringObject("primary_team_members"));
            } else {
                newProfileFragTvFamilyMember.setText(preferenceManager.getJSONKeyStringObject("sub_team_members"));
            }
        } else {
            newProfileFragTvFamilyMember.setText(preferenceManager.getJSONKeyStringObject("sub_team_members"));
        }
        newProfileFragTvNewMember.setText(preferenceManager.getJSONKeyStringObject("new_member"));
        newProfileFragTvCommercialEntery.setText(preferenceManager.getJSONKeyStringObject("commercial_entry_portal"));
        newProfileFragTvNewEntry.setText(preferenceManager.getJSONKeyStringObject("new_entry"));
        newProfileFragTvEmergencyNumbers.setText(preferenceManager.getJSONKeyStringObject("emergency_numbers"));
        newProfileFragTvNewNumber.setText(preferenceManager.getJSONKeyStringObject("new_number"));
        tvShareICard.setText(preferenceManager.getJSONKeyStringObject("share_i_card"));
        newProfileFragTvFamilyMemberRequest.setText(preferenceManager.getJSONKeyStringObject("family_members_request"));
        newProfileFragTvSwitchPrimaryMember.setText(preferenceManager.getJSONKeyStringObject("family_members_primary_switch"));
        newProfileFragTvMyBank.setText(preferenceManager.getJSONKeyStringObject("my_bank_account"));
        txtTvUnitNameTitle.setText(preferenceManager.getJSONKeyStringObject("membership_number"));
        newProfileFragTvTenantMember.setText(preferenceManager.getJSONKeyStringObject("unit_type_tenant"));
        newProfileFragTvNewTenant.setText(preferenceManager.getJSONKeyStringObject("add_unit_type_tenant"));
        // Presets the tenant empty text; getTenantMembers sets it again when a load comes back
        // empty or fails.
        newProfileFragTvNoFamilyTenant.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        menuShareICard.setVisibility(View.VISIBLE);
        viewIcard.setVisibility(View.VISIBLE);
    }

    // Shows the pending-request strip with a new horizontal adapter. Tapping an entry goes to
    // onPendingMemberOpened, whose result reloads the family lists.
    private void setUpPendingRequest(List<FamilyMemberResponse.Member> member) {
        this.profileLinPendingRequest.setVisibility(View.VISIBLE);
        this.pendingFamilyRequestAdapter = new PendingFamilyRequestAdapter(member, requireActivity());
        this.newProfileFragRcyFamilyMembersRequest.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayout.HORIZONTAL, false));
        this.newProfileFragRcyFamilyMembersRequest.setAdapter(this.pendingFamilyRequestAdapter);
        this.pendingFamilyRequestAdapter.setUp(this::onPendingMemberOpened);
    }

    // Uploads the picture at filePathstemp[0] as a multipart request: the action name, society,
    // user and unit ids, the current picture value and the language as text parts, plus the
    // compressed image as a file part. On success the returned picture URL replaces the stored
    // USER_PROFILE value.
    private void upDateProfilePic() {
        if (!filePathstemp.isEmpty()) {
            tools.showLoading();
            RequestBody body = RequestBody.create("setProfilePictureNew", MediaType.get("text/plain"));
            RequestBody body1 = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody body2 = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody body3 = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
            RequestBody body4 = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), MediaType.get("text/plain"));
            RequestBody body5 = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
            // Tools.compressImage returns the path of the file that is uploaded, so the server
            // receives the compressed copy rather than the cropped original.
            File file = new File(Tools.compressImage(requireActivity(), filePathstemp.get(0)));
            RequestBody body6 = RequestBody.create(file, MediaType.get("multipart/form-data"));
            // The server reads the file from the form field "user_profile_pic", and the file name
            // is taken from the compressed file.
            MultipartBody.Part formData = MultipartBody.Part.createFormData("user_profile_pic", file.getName(), body6);
            // Rebuilds the shared service before the upload; later requests from this fragment use
            // this new instance.
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            call.setProfilePic(body, formData, body1, body2, body3, body4, body5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isVisible())
                                requireActivity().runOnUiThread(() -> tools.stopLoading());
                        }

                        @Override
                        public void onNext(Object o) {
                            String result = (String) o;
                            // Like the other new-thread chains, the reply is handled only while
                            // the fragment is visible, and all view work is posted to the UI
                            // thread.
                            if (isVisible())
                                requireActivity().runOnUiThread(() -> {
                                    tools.stopLoading();
                                    try {
                                        ProfilePicResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), ProfilePicResponse.class);
                                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            // Storing the new URL lets the next initData, for
                                            // example on resume, draw the uploaded picture and
                                            // offer the remove option.
                                            preferenceManager.setKeyValueString(VariableBag.USER_PROFILE, commonResponse.getUserProfilePic());
                                            Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                        } else {
                                            Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                });
                        }
                    });
        }
    }

    @OnClick(R.id.newProfileFragImgChangeProfile)
    public void newProfileFragImgChangeProfile() {
        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per),
                null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CharSequence[] charSequenceArr;
                        if (preferenceManager.getKeyValueString(VariableBag.USER_PROFILE) != null && preferenceManager.getKeyValueString(VariableBag.USER_PROFILE).length() > 5
                                && Tools.isValidUrl(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE)) && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE)
                                .replaceAll(".*/", "").equalsIgnoreCase("user_default.png")
                                && !preferenceManager.getKeyValueString(VariableBag.USER_PROFILE)
                                .replaceAll(".*/", "").equalsIgnoreCase("user.png")) {

                            charSequenceArr = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"),
                                    preferenceManager.getJSONKeyStringObject("choose_from_gallery")
                                    , preferenceManager.getJSONKeyStringObject("remove_photo"),
                                    preferenceManager.getJSONKeyStringObject("cancel")};
                        } else {
                            charSequenceArr = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"),
                                    preferenceManager.getJSONKeyStringObject("choose_from_gallery")
                                    , preferenceManager.getJSONKeyStringObject("cancel")};


                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
                        final CharSequence[] finalCharSequenceArr = charSequenceArr;
                        // Choices are matched by their label text, not by index, because the lists
                        // differ in length: cancel is item 3 when remove photo is offered and item
                        // 2 otherwise.
                        builder.setItems(charSequenceArr, (dialog, which) -> {
                            if (finalCharSequenceArr[which].equals(preferenceManager.getJSONKeyStringObject("take_photo"))
                                    || finalCharSequenceArr[which].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                                dialog.dismiss();
                                // Clearing here drops any earlier path before the new capture, so
                                // onCropResult starts from an empty list.
                                filePathstemp.clear();
                                Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                // One picture is requested, and isGallery is true only for the
                                // choose-from-gallery option; the result returns through
                                // waitResultForPhoto.
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", finalCharSequenceArr[which].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery")));
                                waitResultForPhoto.launch(intent);
                            } else if (finalCharSequenceArr[which].equals(preferenceManager.getJSONKeyStringObject("remove_photo"))) {
                                // The remove option does not dismiss the dialog explicitly before
                                // sending the request.
                                removeProfilePic();
                            } else if (finalCharSequenceArr[which].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();

                    }
                });

    }

    @OnClick(R.id.newProfileFragLlAddMember)
    public void newProfileFragLlAddMember() {
        // Opens the shared add/edit screen with isEdit false; RESULT_OK through
        // waitResultForFamily reloads the members.
        Intent intent = new Intent(requireActivity(), AddEditFamilyActivity.class);
        intent.putExtra("isEdit", false);
        waitResultForFamily.launch(intent);
    }

    @OnClick(R.id.newProfileFragLlAddCommecialEntry)
    public void newProfileFragLlAddCommecialEntry() {
        // The success listener is attached right after show; it calls onCommercialEntryAdded with
        // the dialog itself, so only a success closes it and reloads the list.
        AddCommercialEntryFragment addCommercialEntryFragment = new AddCommercialEntryFragment();
        addCommercialEntryFragment.show(getChildFragmentManager(), "Add Commecial Entry");
        addCommercialEntryFragment.setOnSuccessListeners(success -> onCommercialEntryAdded(addCommercialEntryFragment, success));
    }

    @OnClick(R.id.newProfileFragLlAddEmergencyNumber)
    public void newProfileFragLlAddEmergencyNumber() {
        // Same pattern as the commercial entry: a successful add closes this dialog and reloads
        // emergency numbers through onEmergencyNumberAdded.
        AddEmergencyNumberFragment addEmergencyNumberFragment = new AddEmergencyNumberFragment();
        addEmergencyNumberFragment.show(getChildFragmentManager(), "Add Emergency Member");
        addEmergencyNumberFragment.setOnSuccessListeners(success -> onEmergencyNumberAdded(addEmergencyNumberFragment, success));
    }

    @OnClick(R.id.newProfileFragLlAddTennat)
    public void newProfileFragLlAddTenant() {
        // Both document flags are passed as false to the add-tenant screen; RESULT_OK reloads the
        // tenant list.
        Intent intent = new Intent(requireActivity(), AddTenantActivity.class);
        intent.putExtra("isAgreementMandatory", false);
        intent.putExtra("isPoliceMandatory", false);
        waitResultForRequestTenant.launch(intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflation and binding come first, because the fields below and every later lifecycle
        // method use the bound views.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_new, viewGroup, false);
        ButterKnife.bind(this, inflate);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        // Builds the shared REST service from stored session values, so those values must be
        // present before this view is created.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return inflate;
    }

    // Reruns initData so that, after returning from another screen, the header, the membership
    // block and the cached lists reflect the latest stored values.
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick(R.id.menuShareICard)
    public void menuShareICard() {
        // Nothing happens until getBillData has stored a reply. The card is built from stored
        // profile values plus the QR code and company logo from that reply.
        if (paymentData != null) {
            NewMemberResponse.Member member = new NewMemberResponse.Member();

            member.setUserFirstName(preferenceManager.getKeyValueString(VariableBag.FIRST_NAME));
            member.setUserLastName(preferenceManager.getKeyValueString(VariableBag.LAST_NAME));
            // Uses VariableBag.USER_Mobile with the country code and no separator; the header
            // reads the "mobile" key instead.
            member.setUserMobile(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
            member.setUserProfilePic(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
            member.setUserId(preferenceManager.getRegisteredUserId());
            member.setUserStatus(preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS));
            member.setCompanyName(preferenceManager.getKeyValueString(VariableBag.Company_Name));
            member.setDesignation(preferenceManager.getKeyValueString(VariableBag.Designation));
            member.setCompany_email(preferenceManager.getKeyValueString(VariableBag.Company_Email));
            member.setCompanyAddress(preferenceManager.getKeyValueString(VariableBag.Company_Address));
            member.setCompanyContactNumber(preferenceManager.getKeyValueString(VariableBag.Company_Number));
            member.setCompanyWebsite(preferenceManager.getKeyValueString(VariableBag.Company_Website));
            member.setIcardQrCode(paymentData.getIcardQrCode());
            member.setCompanyLogo(paymentData.getCompanyLogo());
            member.setBloodGroup(preferenceManager.getKeyValueString(VariableBag.BLOOD_GROUP));
            member.setAdvocate_code(preferenceManager.getKeyValueString(VariableBag.ADVOCATE_CODE));
            member.setMembership_number(preferenceManager.getKeyValueString("membership_number"));

            // Same screen choice as onShare: "0" and unknown types go to
            // CommercialMyICardActivity, while "1", "2" and "3" go to GhaaIdCardActivity,
            // UBVPICardActivity and LogoIdCardActivity.
            if (preferenceManager.getIdCardType().equalsIgnoreCase("0")) {
                Intent intent = new Intent(getContext(), CommercialMyICardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("member", member);
                intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (preferenceManager.getIdCardType().equalsIgnoreCase("1")) {
                Intent intent = new Intent(getContext(), GhaaIdCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("member", member);
                intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (preferenceManager.getIdCardType().equalsIgnoreCase("2")) {
                Intent intent = new Intent(getContext(), UBVPICardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("member", member);
                intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (preferenceManager.getIdCardType().equalsIgnoreCase("3")) {
                Intent intent = new Intent(getContext(), LogoIdCardActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("member", member);
                intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), CommercialMyICardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("member", member);
                intent.putExtra("blockName", preferenceManager.getBlockUnitName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    }

    @OnClick(R.id.newProfileFragMenuAdditionalAddress)
    public void newProfileFragMenuAdditionalAddress() {
        startActivity(new Intent(getContext(), ViewAddtionalAddressActivity.class));
    }

    @OnClick(R.id.newProfileFragMenuAboutInfo)
    public void newProfileFragMenuAboutInfo() {
        startActivity(new Intent(getContext(), YourAboutInfoActivity.class));
    }

    @OnClick(R.id.newProfileFragMenuMyNotes)
    public void newProfileFragMenuMyNotes() {
        startActivity(new Intent(getContext(), MyNotesActivity.class));
    }

    @OnClick(R.id.newProfileFragMenuMyTimeLine)
    public void newProfileFragMenuMyTimeLine() {

        // A true TIMELINE_ACCESS value blocks the timeline with an "Access Denied" toast; false
        // opens it.
        if (preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {

            Tools.toast(requireActivity(), "Access Denied", 1);

        } else {

            // Opens the timeline as a dialog fragment, passing the user, society and unit ids with
            // the name and block/unit text; the first argument is true.
            MyTimelinePostFragment addTimelineFragment = new MyTimelinePostFragment(true, preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName());
            addTimelineFragment.show(getChildFragmentManager(), "Timeline");

        }
    }

    @OnClick(R.id.newProfileFragMenuProfessionDetails)
    public void newProfileFragMenuProfessionDetails() {
        // Member status "0" opens the primary user's professional info screen; any other status
        // opens the team member version.
        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0")) {
            startActivity(new Intent(getContext(), PrimaryUserProfessionalInfoActivity.class));
        } else {
            startActivity(new Intent(getContext(), TeamUserProfessionalInfoActivity.class));
        }
    }

    @OnClick(R.id.newProfileFragMenuSettings)
    public void newProfileFragMenuSettings() {
        startActivity(new Intent(getContext(), SettingsActivity.class));
    }

    @OnClick(R.id.newProfileFragMenuShareAddress)
    public void newProfileFragMenuShareAddress() {
        onShareClick();
    }

    @OnClick(R.id.newProfileFragMenuShareCard)
    public void newProfileFragMenuShareCard() {
        startActivity(new Intent(requireActivity(), BusinessCardActivity.class));
    }

    // Finishes the host activity; onUnitResult calls it after a primary-account switch.
    public void onBackPress() {
        requireActivity().finish();
    }

    // Shares the contact text, with an image when one is given. The bitmap is written as a PNG
    // named after the app into the "images" folder of the external cache, replacing the previous
    // file, then shared through a FileProvider content URI with a read grant. Without a bitmap,
    // Shareable sends only the text.
    public void onClickApp(Bitmap bitmap, String mapUrl) {
        if (bitmap != null) {
            try {
                File file = new File(getContext().getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists, so the log line marks only
                // the first creation.
                boolean wasSuccessful = file.mkdirs();
                if (wasSuccessful) {
                    Tools.log("$$$", "created DIR: ");
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                File filePathImage = new File(file, getString(R.string.app_name) + ".png");
                // The URI uses VariableBag.FILE_PROVIDER_AUTHORITY, which must match a provider
                // declared for the app's external cache.
                Uri contentUri = FileProvider.getUriForFile(getContext(), VariableBag.FILE_PROVIDER_AUTHORITY, filePathImage);
                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the content resolver for this URI, and EXTRA_TEXT
                    // carries the built contact text.
                    shareIntent.setDataAndType(contentUri, getContext().getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mapUrl);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            new Shareable.Builder(getActivity())
                    .message(mapUrl)
                    .socialChannel(0)
                    .build()
                    .share();
        }
    }

    // Builds the share text: name, designation, company and mobile lines, an email line when the
    // email is longer than 3 characters, then the address and an optional map link. A non-blank
    // company logo leads to the image share on a worker thread; otherwise the text is shared at
    // once.
    public void onShareClick() {
        String map_url = "";
        try {
            // The map link is added only when the stored latitude is non-blank; it joins latitude
            // and the Company_lang value with a comma. A failure here is printed and leaves the
            // link empty.
            if (preferenceManager.getKeyValueString(VariableBag.Company_lat).trim().length() > 0) {
                map_url = "https://maps.google.com/?q="
                        + preferenceManager.getKeyValueString(VariableBag.Company_lat)
                        + "," + preferenceManager.getKeyValueString(VariableBag.Company_lang);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String urlStr = "Name : " + preferenceManager.getUserName()
                + "\nDesignation : " + preferenceManager.getDesignationName()
                + "\nCompany : " + preferenceManager.getCompanyName() + "\nMobile No: "
                + preferenceManager.getKeyValueString(VariableBag.Country_Code) + ""
                + preferenceManager.getKeyValueString(VariableBag.USER_Mobile) + "\n";
        if (preferenceManager.getKeyValueString(VariableBag.USER_EMAIL) != null && preferenceManager.getKeyValueString(VariableBag.USER_EMAIL).length() > 3) {
            urlStr = urlStr + "Email : " + preferenceManager.getKeyValueString(VariableBag.USER_EMAIL);
        }
        // The email line has no trailing newline, so this "\nAddress" starts the next line; with
        // no email, the mobile line's newline is followed by a blank line.
        urlStr = urlStr + "\nAddress : " + preferenceManager.getKeyValueString(VariableBag.Company_Address) + "\n" + map_url;
        if (preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() != null && preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() > 0) {
            final String finalUrlStr = urlStr;
            // Glide's submit().get() blocks until the image loads, and that blocking is not
            // allowed on the main thread, so the load runs on a new thread.
            new Thread(() -> onShareBitmapReady(finalUrlStr)).start();
        } else {
            onClickApp(null, urlStr);
        }
    }

    // Runs on the worker thread started by onShareClick, loads the logo with Glide and passes it
    // to onClickApp. The parameter is the full share text, not only the map link; any load failure
    // is printed and nothing is shared.
    private void onShareBitmapReady(String mapUrl) {
        try {
            Bitmap bitmap = Glide.with(getContext())
                    .asBitmap()
                    .load(preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim())
                    .submit()
                    .get();
            onClickApp(bitmap, mapUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Second step of the picture chain: the "onPhotoTaken" path from ClickImageActivity is passed
    // to CropResultActivity as "urlPic". Cancelled or empty results stop the chain here.
    private void onPhotoTakenResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            String urlPic = activityResult.getData().getStringExtra("onPhotoTaken");
            Intent TakeIntent = new Intent(requireActivity(), CropResultActivity.class);
            TakeIntent.putExtra("urlPic", urlPic);
            waitResultForCrop.launch(TakeIntent);
        }
    }

    // After a successful primary-account switch, the host DashBoardActivity is asked to reload its
    // units with false and then finished. The cast requires this fragment to be hosted by
    // DashBoardActivity.
    private void onUnitResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Tools.hideSoftKeyboard(requireActivity());
            ((DashBoardActivity) requireActivity()).getMyUnits(false);
            onBackPress();
        }
    }
}
