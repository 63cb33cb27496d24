/*
 * Binds NewProfileFragment to its inflated view tree in two phases. The constructor first assigns
 * every view field of the fragment from source, then attaches a debounced click listener to each
 * clickable id, forwarding to the fragment method of that name, and keeps each such view in a
 * private field. unbind reverses both phases: it nulls the fragment's view fields, detaches every
 * listener and clears target, so a second call fails. The binding must be built after the layout
 * containing all these ids is inflated, and unbind called once, when those views are being
 * discarded. Adding a view means adding its lookup here and its clearing in unbind, in both
 * places.
 */
package com.valrorio.NewProfile;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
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

/**
 * ButterKnife binding for NewProfileFragment, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class NewProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private NewProfileFragment target;

  /**
   * Each view field of this kind holds a view that received a click listener, kept only so unbind
   * can detach that listener later.
   */
  private View viewnewProfileFragImgChangeProfile;

  /**
   * Same id as the fragment's newProfileFragLlAddMember field, so both references point at one
   * LinearLayout.
   */
  private View viewnewProfileFragLlAddMember;

  /**
   * Also bound to the fragment's newProfileFragLlAddCommecialEntry field; the id's spelling must
   * match the layout exactly.
   */
  private View viewnewProfileFragLlAddCommecialEntry;

  private View viewnewProfileFragLlAddEmergencyNumber;

  /**
   * The id and this field are spelled Tennat, while the handler it forwards to is
   * newProfileFragLlAddTenant; the layout, this binding and the fragment must agree on each
   * spelling.
   */
  private View viewnewProfileFragLlAddTennat;

  /**
   * The same view is also assigned to the fragment's menuShareICard field as a RelativeLayout.
   */
  private View viewmenuShareICard;

  private View viewnewProfileFragMenuAdditionalAddress;

  private View viewnewProfileFragMenuAboutInfo;

  private View viewnewProfileFragMenuMyNotes;

  private View viewnewProfileFragMenuMyTimeLine;

  /**
   * Shares its view with the fragment's newProfileFragMenuProfessionDetails field.
   */
  private View viewnewProfileFragMenuProfessionDetails;

  private View viewnewProfileFragMenuSettings;

  private View viewnewProfileFragMenuShareAddress;

  private View viewnewProfileFragMenuShareCard;

  @UiThread
  public NewProfileFragment_ViewBinding(final NewProfileFragment target, View source) {
    this.target = target;

    // Reused for each clicked view in turn; each result is copied into its view field before the
    // next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class, throwing
    // IllegalStateException if the id is missing or the view is of another type; the quoted
    // description names the field in that message. A throw here leaves the fields set so far
    // assigned and no listener attached.
    target.tvShareICard = Utils.findRequiredViewAsType(source, R.id.tvShareICard, "field 'tvShareICard'", FincasysTextView.class);
    // The same id is looked up again in the click wiring below; a field and a click on one id both
    // get the same view.
    target.menuShareICard = Utils.findRequiredViewAsType(source, R.id.menuShareICard, "field 'menuShareICard'", RelativeLayout.class);
    // Cast only to View, so any view type at this id satisfies the lookup.
    target.viewIcard = Utils.findRequiredViewAsType(source, R.id.viewIcard, "field 'viewIcard'", View.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    // The class passed must be the layout view's own class or a supertype of it, and the fragment
    // field's declared type must accept it.
    target.txt_rigester_date_data = Utils.findRequiredViewAsType(source, R.id.txt_rigester_date_data, "field 'txt_rigester_date_data'", FincasysTextView.class);
    target.txt_expire_date_data = Utils.findRequiredViewAsType(source, R.id.txt_expire_date_data, "field 'txt_expire_date_data'", FincasysTextView.class);
    target.txt_sanad_date_data = Utils.findRequiredViewAsType(source, R.id.txt_sanad_date_data, "field 'txt_sanad_date_data'", FincasysTextView.class);
    target.txt_register_date = Utils.findRequiredViewAsType(source, R.id.txt_register_date, "field 'txt_register_date'", FincasysTextView.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", FincasysTextView.class);
    target.txt_sanad_date = Utils.findRequiredViewAsType(source, R.id.txt_sanad_date, "field 'txt_sanad_date'", FincasysTextView.class);
    target.txtTvUnitName = Utils.findRequiredViewAsType(source, R.id.txtTvUnitName, "field 'txtTvUnitName'", FincasysTextView.class);
    target.txtTvUnitNameTitle = Utils.findRequiredViewAsType(source, R.id.txtTvUnitNameTitle, "field 'txtTvUnitNameTitle'", FincasysTextView.class);
    // lyt_membership and lytMembershipNumber are distinct ids despite the similar names; swapping
    // them would compile but bind the wrong layouts.
    target.lyt_membership = Utils.findRequiredViewAsType(source, R.id.lyt_membership, "field 'lyt_membership'", LinearLayout.class);
    target.lytMembershipNumber = Utils.findRequiredViewAsType(source, R.id.lytMembershipNumber, "field 'lytMembershipNumber'", LinearLayout.class);
    target.lyt_sanad_date = Utils.findRequiredViewAsType(source, R.id.lyt_sanad_date, "field 'lyt_sanad_date'", LinearLayout.class);
    target.lin_penalty_due = Utils.findRequiredViewAsType(source, R.id.lin_penalty_due, "field 'lin_penalty_due'", LinearLayout.class);
    target.newProfileFragTvAboutMe = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvAboutMe, "field 'newProfileFragTvAboutMe'", FincasysTextView.class);
    target.newProfileFragTvAdditionalAddress = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvAdditionalAddress, "field 'newProfileFragTvAdditionalAddress'", FincasysTextView.class);
    target.newProfileFragTvMyNotes = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMyNotes, "field 'newProfileFragTvMyNotes'", FincasysTextView.class);
    target.newProfileFragTvMyTimeline = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMyTimeline, "field 'newProfileFragTvMyTimeline'", FincasysTextView.class);
    target.newProfileFragTvPrfessionalInfromation = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvPrfessionalInfromation, "field 'newProfileFragTvPrfessionalInfromation'", FincasysTextView.class);
    target.newProfileFragTvSetting = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvSetting, "field 'newProfileFragTvSetting'", FincasysTextView.class);
    target.newProfileFragTvShareAddress = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvShareAddress, "field 'newProfileFragTvShareAddress'", FincasysTextView.class);
    target.newProfileFragTvShareBusinessCard = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvShareBusinessCard, "field 'newProfileFragTvShareBusinessCard'", FincasysTextView.class);
    // The layout must place a CircularImageView at this id; a plain ImageView there fails the cast
    // at runtime.
    target.newProfileFragIvProfile = Utils.findRequiredViewAsType(source, R.id.newProfileFragIvProfile, "field 'newProfileFragIvProfile'", CircularImageView.class);
    target.newProfileFragTvPersonName = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvPersonName, "field 'newProfileFragTvPersonName'", FincasysTextView.class);
    target.newProfileFragTvHouseNo = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvHouseNo, "field 'newProfileFragTvHouseNo'", FincasysTextView.class);
    // Declared as TextView rather than FincasysTextView, so the cast accepts any TextView at this
    // id.
    target.newProfileFragTvOwnerTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvOwnerTenant, "field 'newProfileFragTvOwnerTenant'", TextView.class);
    target.newProfileFragTvMobileNo = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMobileNo, "field 'newProfileFragTvMobileNo'", TextView.class);
    target.newProfileFragTvEmailId = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvEmailId, "field 'newProfileFragTvEmailId'", FincasysTextView.class);
    // Only the RecyclerView itself is found; no layout manager or adapter is set in this binding.
    target.newProfileFragRcyFamilyMembers = Utils.findRequiredViewAsType(source, R.id.newProfileFragRcyFamilyMembers, "field 'newProfileFragRcyFamilyMembers'", RecyclerView.class);
    target.newProfileFragRcyFamilyMembersRequest = Utils.findRequiredViewAsType(source, R.id.newProfileFragRcyFamilyMembersRequest, "field 'newProfileFragRcyFamilyMembersRequest'", RecyclerView.class);
    target.newProfileFragPbFamilyMemberRequest = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbFamilyMemberRequest, "field 'newProfileFragPbFamilyMemberRequest'", ProgressBar.class);
    target.newProfileFragPbFamilyMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbFamilyMember, "field 'newProfileFragPbFamilyMember'", ProgressBar.class);
    target.newProfileFragTvFamilyMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvFamilyMember, "field 'newProfileFragTvFamilyMember'", TextView.class);
    target.newProfileFragTvFamilyMemberRequest = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvFamilyMemberRequest, "field 'newProfileFragTvFamilyMemberRequest'", FincasysTextView.class);
    target.newProfileFragTvNoFamilyMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNoFamilyMember, "field 'newProfileFragTvNoFamilyMember'", TextView.class);
    // Also the click target wired further down; the field and the listener share one view
    // instance.
    target.newProfileFragLlAddMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragLlAddMember, "field 'newProfileFragLlAddMember'", LinearLayout.class);
    target.newProfileFragLlCommercial = Utils.findRequiredViewAsType(source, R.id.newProfileFragLlCommercial, "field 'newProfileFragLlCommercial'", LinearLayout.class);
    target.newProfileFragRcyCommercialPortal = Utils.findRequiredViewAsType(source, R.id.newProfileFragRcyCommercialPortal, "field 'newProfileFragRcyCommercialPortal'", RecyclerView.class);
    target.newProfileFragPbCommercialEntry = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbCommercialEntry, "field 'newProfileFragPbCommercialEntry'", ProgressBar.class);
    target.newProfileFragTvNoCommercialEntry = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNoCommercialEntry, "field 'newProfileFragTvNoCommercialEntry'", FincasysTextView.class);
    target.newProfileFragTvCommercialEntery = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvCommercialEntery, "field 'newProfileFragTvCommercialEntery'", FincasysTextView.class);
    target.newProfileFragTvNewEntry = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNewEntry, "field 'newProfileFragTvNewEntry'", FincasysTextView.class);
    target.newProfileFragLlAddCommecialEntry = Utils.findRequiredViewAsType(source, R.id.newProfileFragLlAddCommecialEntry, "field 'newProfileFragLlAddCommecialEntry'", LinearLayout.class);
    // Bound both as a field and, below, as the newProfileFragMenuProfessionDetails click target.
    target.newProfileFragMenuProfessionDetails = Utils.findRequiredViewAsType(source, R.id.newProfileFragMenuProfessionDetails, "field 'newProfileFragMenuProfessionDetails'", RelativeLayout.class);
    // This menu row gets a field but no click listener anywhere in this binding.
    target.newProfileFragMenuMyBank = Utils.findRequiredViewAsType(source, R.id.newProfileFragMenuMyBank, "field 'newProfileFragMenuMyBank'", RelativeLayout.class);
    target.newProfileFragTvEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvEmergencyNumbers, "field 'newProfileFragTvEmergencyNumbers'", FincasysTextView.class);
    target.newProfileFragTvNewNumber = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNewNumber, "field 'newProfileFragTvNewNumber'", FincasysTextView.class);
    target.profileLinPendingRequest = Utils.findRequiredViewAsType(source, R.id.profileLinPendingRequest, "field 'profileLinPendingRequest'", LinearLayout.class);
    target.newProfileFragRecyEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragRecyEmergencyNumbers, "field 'newProfileFragRecyEmergencyNumbers'", RecyclerView.class);
    target.newProfileFragPbEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbEmergencyNumbers, "field 'newProfileFragPbEmergencyNumbers'", ProgressBar.class);
    target.newProfileFragTvNoEmergencyNumbers = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNoEmergencyNumbers, "field 'newProfileFragTvNoEmergencyNumbers'", TextView.class);
    target.newProfileFragTvPenaltyView = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvPenaltyView, "field 'newProfileFragTvPenaltyView'", FincasysTextView.class);
    target.newProfileFragTvUnpaidPenalty = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvUnpaidPenalty, "field 'newProfileFragTvUnpaidPenalty'", FincasysTextView.class);
    target.newProfileFragMenuLinSwitchPrimaryMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragMenuLinSwitchPrimaryMember, "field 'newProfileFragMenuLinSwitchPrimaryMember'", LinearLayout.class);
    target.newProfileFragTvSwitchPrimaryMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvSwitchPrimaryMember, "field 'newProfileFragTvSwitchPrimaryMember'", FincasysTextView.class);
    target.newProfileFragTvMyBank = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvMyBank, "field 'newProfileFragTvMyBank'", FincasysTextView.class);
    target.newProfileFragTvTenantMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvTenantMember, "field 'newProfileFragTvTenantMember'", FincasysTextView.class);
    target.newProfileFragTvNewTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNewTenant, "field 'newProfileFragTvNewTenant'", FincasysTextView.class);
    target.newProfileFragRcyFamilyTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragRcyFamilyTenant, "field 'newProfileFragRcyFamilyTenant'", RecyclerView.class);
    target.newProfileFragPbFamilyTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragPbFamilyTenant, "field 'newProfileFragPbFamilyTenant'", ProgressBar.class);
    target.newProfileFragTvNoFamilyTenant = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNoFamilyTenant, "field 'newProfileFragTvNoFamilyTenant'", FincasysTextView.class);
    target.linTenant = Utils.findRequiredViewAsType(source, R.id.linTenant, "field 'linTenant'", LinearLayout.class);
    target.newProfileFragLin_my_time_line = Utils.findRequiredViewAsType(source, R.id.newProfileFragLin_my_time_line, "field 'newProfileFragLin_my_time_line'", LinearLayout.class);
    target.newProfileFragTvNewMember = Utils.findRequiredViewAsType(source, R.id.newProfileFragTvNewMember, "field 'newProfileFragTvNewMember'", FincasysTextView.class);
    // Last field lookup: every field is assigned before the first listener is attached, so no
    // click can reach the fragment while a field is still unset.
    target.newProfileFragLlAddTennat = Utils.findRequiredViewAsType(source, R.id.newProfileFragLlAddTennat, "field 'newProfileFragLlAddTennat'", LinearLayout.class);
    // findRequiredView does the same required lookup without a cast, because setOnClickListener
    // exists on every View; the description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.newProfileFragImgChangeProfile, "method 'newProfileFragImgChangeProfile'");
    viewnewProfileFragImgChangeProfile = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It clears
    // the flag on a click and posts a reset to the main thread, so two of these views tapped
    // before that reset runs call only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's target parameter, not the field, so it
        // keeps the fragment reachable until unbind removes the listener.
        target.newProfileFragImgChangeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragLlAddMember, "method 'newProfileFragLlAddMember'");
    viewnewProfileFragLlAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragLlAddMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragLlAddCommecialEntry, "method 'newProfileFragLlAddCommecialEntry'");
    viewnewProfileFragLlAddCommecialEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragLlAddCommecialEntry();
      }
    });
    // No fragment field exists for this id; the view is kept only in
    // viewnewProfileFragLlAddEmergencyNumber.
    view = Utils.findRequiredView(source, R.id.newProfileFragLlAddEmergencyNumber, "method 'newProfileFragLlAddEmergencyNumber'");
    viewnewProfileFragLlAddEmergencyNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragLlAddEmergencyNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragLlAddTennat, "method 'newProfileFragLlAddTenant'");
    viewnewProfileFragLlAddTennat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handler name ends in Tenant, unlike the Tennat id and field.
        target.newProfileFragLlAddTenant();
      }
    });
    // Second lookup of the menuShareICard id; taps go to the fragment method that shares the
    // field's name.
    view = Utils.findRequiredView(source, R.id.menuShareICard, "method 'menuShareICard'");
    viewmenuShareICard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuShareICard();
      }
    });
    // From here on, every menu row except ProfessionDetails is bound only for clicks, with no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuAdditionalAddress, "method 'newProfileFragMenuAdditionalAddress'");
    viewnewProfileFragMenuAdditionalAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuAdditionalAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuAboutInfo, "method 'newProfileFragMenuAboutInfo'");
    viewnewProfileFragMenuAboutInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuAboutInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuMyNotes, "method 'newProfileFragMenuMyNotes'");
    viewnewProfileFragMenuMyNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuMyNotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuMyTimeLine, "method 'newProfileFragMenuMyTimeLine'");
    viewnewProfileFragMenuMyTimeLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuMyTimeLine();
      }
    });
    // The same RelativeLayout as the field set earlier; the fragment can change it through that
    // field while this listener stays attached.
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuProfessionDetails, "method 'newProfileFragMenuProfessionDetails'");
    viewnewProfileFragMenuProfessionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuProfessionDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuSettings, "method 'newProfileFragMenuSettings'");
    viewnewProfileFragMenuSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuShareAddress, "method 'newProfileFragMenuShareAddress'");
    viewnewProfileFragMenuShareAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuShareAddress();
      }
    });
    // Last listener. Every view field is non-null once the constructor returns, which unbind
    // relies on because it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.newProfileFragMenuShareCard, "method 'newProfileFragMenuShareCard'");
    viewnewProfileFragMenuShareCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newProfileFragMenuShareCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fragment's fields can still be cleared after this.target is nulled.
    NewProfileFragment target = this.target;
    // A second call throws instead of clearing again, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so if anything below fails partway, a retry still hits the
    // throw above.
    this.target = null;

    // Every field set in the constructor is nulled so the fragment keeps no reference to the old
    // view tree; a field left out here keeps pointing at detached views, and fragment code running
    // after unbind sees these fields as null.
    target.tvShareICard = null;
    target.menuShareICard = null;
    target.viewIcard = null;
    target.txtChar = null;
    target.rlt_char = null;
    target.txt_rigester_date_data = null;
    target.txt_expire_date_data = null;
    target.txt_sanad_date_data = null;
    target.txt_register_date = null;
    target.txt_expire_date = null;
    target.txt_sanad_date = null;
    target.txtTvUnitName = null;
    target.txtTvUnitNameTitle = null;
    target.lyt_membership = null;
    target.lytMembershipNumber = null;
    target.lyt_sanad_date = null;
    target.lin_penalty_due = null;
    target.newProfileFragTvAboutMe = null;
    target.newProfileFragTvAdditionalAddress = null;
    target.newProfileFragTvMyNotes = null;
    target.newProfileFragTvMyTimeline = null;
    target.newProfileFragTvPrfessionalInfromation = null;
    target.newProfileFragTvSetting = null;
    target.newProfileFragTvShareAddress = null;
    target.newProfileFragTvShareBusinessCard = null;
    target.newProfileFragIvProfile = null;
    target.newProfileFragTvPersonName = null;
    target.newProfileFragTvHouseNo = null;
    target.newProfileFragTvOwnerTenant = null;
    target.newProfileFragTvMobileNo = null;
    target.newProfileFragTvEmailId = null;
    target.newProfileFragRcyFamilyMembers = null;
    target.newProfileFragRcyFamilyMembersRequest = null;
    target.newProfileFragPbFamilyMemberRequest = null;
    target.newProfileFragPbFamilyMember = null;
    target.newProfileFragTvFamilyMember = null;
    target.newProfileFragTvFamilyMemberRequest = null;
    target.newProfileFragTvNoFamilyMember = null;
    target.newProfileFragLlAddMember = null;
    target.newProfileFragLlCommercial = null;
    target.newProfileFragRcyCommercialPortal = null;
    target.newProfileFragPbCommercialEntry = null;
    target.newProfileFragTvNoCommercialEntry = null;
    target.newProfileFragTvCommercialEntery = null;
    target.newProfileFragTvNewEntry = null;
    target.newProfileFragLlAddCommecialEntry = null;
    target.newProfileFragMenuProfessionDetails = null;
    target.newProfileFragMenuMyBank = null;
    target.newProfileFragTvEmergencyNumbers = null;
    target.newProfileFragTvNewNumber = null;
    target.profileLinPendingRequest = null;
    target.newProfileFragRecyEmergencyNumbers = null;
    target.newProfileFragPbEmergencyNumbers = null;
    target.newProfileFragTvNoEmergencyNumbers = null;
    target.newProfileFragTvPenaltyView = null;
    target.newProfileFragTvUnpaidPenalty = null;
    target.newProfileFragMenuLinSwitchPrimaryMember = null;
    target.newProfileFragTvSwitchPrimaryMember = null;
    target.newProfileFragTvMyBank = null;
    target.newProfileFragTvTenantMember = null;
    target.newProfileFragTvNewTenant = null;
    target.newProfileFragRcyFamilyTenant = null;
    target.newProfileFragPbFamilyTenant = null;
    target.newProfileFragTvNoFamilyTenant = null;
    target.linTenant = null;
    target.newProfileFragLin_my_time_line = null;
    target.newProfileFragTvNewMember = null;
    target.newProfileFragLlAddTennat = null;

    // Removing each listener drops the anonymous object that captured the fragment, so a view that
    // outlives the fragment no longer keeps it alive; the view field is then nulled so this
    // binding holds no views either.
    viewnewProfileFragImgChangeProfile.setOnClickListener(null);
    viewnewProfileFragImgChangeProfile = null;
    viewnewProfileFragLlAddMember.setOnClickListener(null);
    viewnewProfileFragLlAddMember = null;
    viewnewProfileFragLlAddCommecialEntry.setOnClickListener(null);
    viewnewProfileFragLlAddCommecialEntry = null;
    viewnewProfileFragLlAddEmergencyNumber.setOnClickListener(null);
    viewnewProfileFragLlAddEmergencyNumber = null;
    viewnewProfileFragLlAddTennat.setOnClickListener(null);
    viewnewProfileFragLlAddTennat = null;
    viewmenuShareICard.setOnClickListener(null);
    viewmenuShareICard = null;
    viewnewProfileFragMenuAdditionalAddress.setOnClickListener(null);
    viewnewProfileFragMenuAdditionalAddress = null;
    viewnewProfileFragMenuAboutInfo.setOnClickListener(null);
    viewnewProfileFragMenuAboutInfo = null;
    viewnewProfileFragMenuMyNotes.setOnClickListener(null);
    viewnewProfileFragMenuMyNotes = null;
    viewnewProfileFragMenuMyTimeLine.setOnClickListener(null);
    viewnewProfileFragMenuMyTimeLine = null;
    viewnewProfileFragMenuProfessionDetails.setOnClickListener(null);
    viewnewProfileFragMenuProfessionDetails = null;
    viewnewProfileFragMenuSettings.setOnClickListener(null);
    viewnewProfileFragMenuSettings = null;
    viewnewProfileFragMenuShareAddress.setOnClickListener(null);
    viewnewProfileFragMenuShareAddress = null;
    // The last pair; each clicked view in the constructor needs its own pair here, in any order.
    viewnewProfileFragMenuShareCard.setOnClickListener(null);
    viewnewProfileFragMenuShareCard = null;
  }
}
