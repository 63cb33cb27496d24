/*
 * Connects the tenant form's layout to AddTenantActivity. The constructor copies each required
 * view into an activity field and attaches debounced click listeners that call the activity's
 * matching no-argument methods. Every view that gets a listener is also kept in a private field,
 * so unbind can first null the activity's fields and then detach those listeners. Construct it
 * after the content view is set, and call unbind exactly once. Otherwise the lookups throw, or the
 * second unbind fails at its guard.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds the tenant form's views and routes its clicks to the activity's handlers.
 */
public class AddTenantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. The guard in unbind relies on this.
   */
  private AddTenantActivity target;

  /**
   * These view fields exist only so unbind can reach clickable views. ImgContact in particular has
   * no activity field, and this binding is its only holder.
   */
  private View viewaddTenantActivityImgContact;

  private View viewaddTenantActivityImgChangeProfile;

  private View viewaddTenantActivityLin_text_agree;

  private View viewaddTenantActivityLin_police_verification;

  private View viewaddTenantActivityLlMale;

  private View viewaddTenantActivityLlFemale;

  private View viewaddTenantActivityEt_agree_start_date;

  private View viewaddTenantActivityEt_agree_end_date;

  private View viewaddTenantActivityBtnAddSave;

  @UiThread
  public AddTenantActivity_ViewBinding(AddTenantActivity target) {
    // Searches the whole window from the decor view, so it covers the views in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTenantActivity_ViewBinding(final AddTenantActivity target, View source) {
    this.target = target;

    // A scratch reference reused for every view that needs both a field and a listener.
    View view;
    // The field and the id names differ in prefix. Each field is matched to the id written here,
    // not to its own name.
    target.registrationActivityTv_user_type = Utils.findRequiredViewAsType(source, R.id.registrationActivityTv_user_type, "field 'registrationActivityTv_user_type'", TextView.class);
    target.addTenantActivityEtFristname = Utils.findRequiredViewAsType(source, R.id.addTenantActivityEtFristname, "field 'addTenantActivityEtFristname'", EditText.class);
    target.addTenantActivityEtlastname = Utils.findRequiredViewAsType(source, R.id.addTenantActivityEtlastname, "field 'addTenantActivityEtlastname'", EditText.class);
    target.addTenantActivityEtlastAddress = Utils.findRequiredViewAsType(source, R.id.addTenantActivityEtlastAddress, "field 'addTenantActivityEtlastAddress'", EditText.class);
    target.addTenantActivityEt_email = Utils.findRequiredViewAsType(source, R.id.addTenantActivityEt_email, "field 'addTenantActivityEt_email'", EditText.class);
    // findRequiredView then castView is used where the same view needs a field and a click
    // handler. The message names both, so a missing id reports which method lost its source.
    view = Utils.findRequiredView(source, R.id.addTenantActivityEt_agree_start_date, "field 'addTenantActivityEt_agree_start_date' and method 'addTenantActivityEt_agree_start_date'");
    target.addTenantActivityEt_agree_start_date = Utils.castView(view, R.id.addTenantActivityEt_agree_start_date, "field 'addTenantActivityEt_agree_start_date'", EditText.class);
    // Kept so unbind can detach the listener even after the activity field has been nulled.
    viewaddTenantActivityEt_agree_start_date = view;
    // ButterKnife's debounce ignores any further tap on a debounced view until the next
    // main-thread frame, so a double tap on the date field opens its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityEt_agree_start_date();
      }
    });
    // The end date is wired the same way as the start date, with a separate handler.
    view = Utils.findRequiredView(source, R.id.addTenantActivityEt_agree_end_date, "field 'addTenantActivityEt_agree_end_date' and method 'addTenantActivityEt_agree_end_date'");
    target.addTenantActivityEt_agree_end_date = Utils.castView(view, R.id.addTenantActivityEt_agree_end_date, "field 'addTenantActivityEt_agree_end_date'", EditText.class);
    viewaddTenantActivityEt_agree_end_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityEt_agree_end_date();
      }
    });
    target.addTenantActivityEtMobile = Utils.findRequiredViewAsType(source, R.id.addTenantActivityEtMobile, "field 'addTenantActivityEtMobile'", EditText.class);
    target.addTenantActivityImgTMale = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgTMale, "field 'addTenantActivityImgTMale'", ImageView.class);
    target.addTenantActivityImgTFemale = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgTFemale, "field 'addTenantActivityImgTFemale'", ImageView.class);
    target.addTenantActivityImg_ta_v = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImg_ta_v, "field 'addTenantActivityImg_ta_v'", ImageView.class);
    // The view is cast to RelativeLayout. If the layout gives this id another class, castView
    // throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.addTenantActivityLin_text_agree, "field 'addTenantActivityLin_text_agree' and method 'addTenantActivityLin_text_agree'");
    target.addTenantActivityLin_text_agree = Utils.castView(view, R.id.addTenantActivityLin_text_agree, "field 'addTenantActivityLin_text_agree'", RelativeLayout.class);
    viewaddTenantActivityLin_text_agree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityLin_text_agree();
      }
    });
    // The agreement and police verification RecyclerViews are bound only. Their adapters come from
    // the activity.
    target.addTenantActivityRecy_agreement_doc = Utils.findRequiredViewAsType(source, R.id.addTenantActivityRecy_agreement_doc, "field 'addTenantActivityRecy_agreement_doc'", RecyclerView.class);
    target.addTenantActivityImg_tp_v = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImg_tp_v, "field 'addTenantActivityImg_tp_v'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addTenantActivityLin_police_verification, "field 'addTenantActivityLin_police_verification' and method 'addTenantActivityLin_police_verification'");
    target.addTenantActivityLin_police_verification = Utils.castView(view, R.id.addTenantActivityLin_police_verification, "field 'addTenantActivityLin_police_verification'", RelativeLayout.class);
    viewaddTenantActivityLin_police_verification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityLin_police_verification();
      }
    });
    target.addTenantActivityRecy_police_verf_doc = Utils.findRequiredViewAsType(source, R.id.addTenantActivityRecy_police_verf_doc, "field 'addTenantActivityRecy_police_verf_doc'", RecyclerView.class);
    // The save control is typed as TextView, so any TextView subclass in the layout, such as a
    // Button, satisfies the cast.
    view = Utils.findRequiredView(source, R.id.addTenantActivityBtnAddSave, "field 'addTenantActivityBtnAddSave' and method 'addTenantActivityBtnAddSave'");
    target.addTenantActivityBtnAddSave = Utils.castView(view, R.id.addTenantActivityBtnAddSave, "field 'addTenantActivityBtnAddSave'", TextView.class);
    viewaddTenantActivityBtnAddSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One debounced call per tap. Guarding against repeated saves after that tap is left to
        // the handler itself.
        target.addTenantActivityBtnAddSave();
      }
    });
    target.addTenantActivityTvAttachRentAgreement = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvAttachRentAgreement, "field 'addTenantActivityTvAttachRentAgreement'", TextView.class);
    target.addTenantActivityTvTitleOT = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvTitleOT, "field 'addTenantActivityTvTitleOT'", TextView.class);
    target.addTenantActivityTvCreateTenantAcc = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvCreateTenantAcc, "field 'addTenantActivityTvCreateTenantAcc'", FincasysTextView.class);
    // The field tvTitle is paired with the id tvReferAssociationTitle. Renaming either side breaks
    // the lookup unless this line changes with it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvReferAssociationTitle, "field 'tvTitle'", FincasysTextView.class);
    target.addTenantActivityTvFemale = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvFemale, "field 'addTenantActivityTvFemale'", TextView.class);
    target.addTenantActivityTvMale = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvMale, "field 'addTenantActivityTvMale'", TextView.class);
    target.addTenantActivityTvAttachPoliVeriDoc = Utils.findRequiredViewAsType(source, R.id.addTenantActivityTvAttachPoliVeriDoc, "field 'addTenantActivityTvAttachPoliVeriDoc'", TextView.class);
    target.addTenantActivityNest = Utils.findRequiredViewAsType(source, R.id.addTenantActivityNest, "field 'addTenantActivityNest'", NestedScrollView.class);
    target.addTenantActivityRel_create = Utils.findRequiredViewAsType(source, R.id.addTenantActivityRel_create, "field 'addTenantActivityRel_create'", RelativeLayout.class);
    target.addTenantActivityImgSelectRentAgreement = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgSelectRentAgreement, "field 'addTenantActivityImgSelectRentAgreement'", ImageView.class);
    target.addTenantActivityImgSelectPoliceVar = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgSelectPoliceVar, "field 'addTenantActivityImgSelectPoliceVar'", ImageView.class);
    target.addTenantActivityRel_btn = Utils.findRequiredViewAsType(source, R.id.addTenantActivityRel_btn, "field 'addTenantActivityRel_btn'", RelativeLayout.class);
    // The back arrow is only bound as a field. It gets no listener here, so its clicks must be set
    // by the activity.
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    // Only the change-profile icon is clickable here. The profile image below is bound as a field
    // alone.
    view = Utils.findRequiredView(source, R.id.addTenantActivityImgChangeProfile, "field 'addTenantActivityImgChangeProfile' and method 'addTenantActivityImgChangeProfile'");
    target.addTenantActivityImgChangeProfile = Utils.castView(view, R.id.addTenantActivityImgChangeProfile, "field 'addTenantActivityImgChangeProfile'", ImageView.class);
    viewaddTenantActivityImgChangeProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityImgChangeProfile();
      }
    });
    target.addTenantActivityImgPoliceVar = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgPoliceVar, "field 'addTenantActivityImgPoliceVar'", ImageView.class);
    target.addTenantActivityImgRentAgr = Utils.findRequiredViewAsType(source, R.id.addTenantActivityImgRentAgr, "field 'addTenantActivityImgRentAgr'", ImageView.class);
    // The country code picker comes from the app's contryCodePicker package. Here it is only
    // stored for the activity to read.
    target.addTenantActivityCcp = Utils.findRequiredViewAsType(source, R.id.addTenantActivityCcp, "field 'addTenantActivityCcp'", CountryCodePicker.class);
    target.addTenantActivityIv_profile = Utils.findRequiredViewAsType(source, R.id.addTenantActivityIv_profile, "field 'addTenantActivityIv_profile'", CircularImageView.class);
    target.addTenantActivityLlone = Utils.findRequiredViewAsType(source, R.id.addTenantActivityLlone, "field 'addTenantActivityLlone'", LinearLayout.class);
    target.addTenantActivityLltwo = Utils.findRequiredViewAsType(source, R.id.addTenantActivityLltwo, "field 'addTenantActivityLltwo'", LinearLayout.class);
    // Male and female each have their own clickable layout and handler. Any mutual exclusion
    // between them is kept by the activity's methods.
    view = Utils.findRequiredView(source, R.id.addTenantActivityLlMale, "field 'addTenantActivityLlMale' and method 'addTenantActivityLlMale'");
    target.addTenantActivityLlMale = Utils.castView(view, R.id.addTenantActivityLlMale, "field 'addTenantActivityLlMale'", LinearLayout.class);
    viewaddTenantActivityLlMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityLlMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTenantActivityLlFemale, "field 'addTenantActivityLlFemale' and method 'addTenantActivityLlFemale'");
    target.addTenantActivityLlFemale = Utils.castView(view, R.id.addTenantActivityLlFemale, "field 'addTenantActivityLlFemale'", LinearLayout.class);
    viewaddTenantActivityLlFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityLlFemale();
      }
    });
    // The last field-only lookup. Any view added after it needs a matching null line in unbind.
    target.addTenantActivityLin_tenant = Utils.findRequiredViewAsType(source, R.id.addTenantActivityLin_tenant, "field 'addTenantActivityLin_tenant'", LinearLayout.class);
    // The binding asks for a method only, so the activity gets no field for this view. The error
    // message names just the handler.
    view = Utils.findRequiredView(source, R.id.addTenantActivityImgContact, "method 'addTenantActivityImgContact'");
    viewaddTenantActivityImgContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTenantActivityImgContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the fields can still be cleared after this.target is nulled.
    AddTenantActivity target = this.target;
    // A second unbind stops here. Without the guard, it would throw NullPointerException on the
    // listener views below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree. Code that touches
    // these fields after unbind gets NullPointerException.
    target.registrationActivityTv_user_type = null;
    target.addTenantActivityEtFristname = null;
    target.addTenantActivityEtlastname = null;
    target.addTenantActivityEtlastAddress = null;
    target.addTenantActivityEt_email = null;
    target.addTenantActivityEt_agree_start_date = null;
    target.addTenantActivityEt_agree_end_date = null;
    target.addTenantActivityEtMobile = null;
    target.addTenantActivityImgTMale = null;
    target.addTenantActivityImgTFemale = null;
    target.addTenantActivityImg_ta_v = null;
    target.addTenantActivityLin_text_agree = null;
    target.addTenantActivityRecy_agreement_doc = null;
    target.addTenantActivityImg_tp_v = null;
    target.addTenantActivityLin_police_verification = null;
    target.addTenantActivityRecy_police_verf_doc = null;
    target.addTenantActivityBtnAddSave = null;
    target.addTenantActivityTvAttachRentAgreement = null;
    target.addTenantActivityTvTitleOT = null;
    target.addTenantActivityTvCreateTenantAcc = null;
    target.tvTitle = null;
    target.addTenantActivityTvFemale = null;
    target.addTenantActivityTvMale = null;
    target.addTenantActivityTvAttachPoliVeriDoc = null;
    target.addTenantActivityNest = null;
    target.addTenantActivityRel_create = null;
    target.addTenantActivityImgSelectRentAgreement = null;
    target.addTenantActivityImgSelectPoliceVar = null;
    target.addTenantActivityRel_btn = null;
    target.imgBackArrow = null;
    target.addTenantActivityImgChangeProfile = null;
    target.addTenantActivityImgPoliceVar = null;
    target.addTenantActivityImgRentAgr = null;
    target.addTenantActivityCcp = null;
    target.addTenantActivityIv_profile = null;
    target.addTenantActivityLlone = null;
    target.addTenantActivityLltwo = null;
    target.addTenantActivityLlMale = null;
    target.addTenantActivityLlFemale = null;
    target.addTenantActivityLin_tenant = null;

    // Each listener holds the activity through the captured target. Detaching them removes the
    // path from these views back to the activity, and the view fields are then cleared so the
    // binding holds nothing.
    viewaddTenantActivityImgContact.setOnClickListener(null);
    viewaddTenantActivityImgContact = null;
    viewaddTenantActivityImgChangeProfile.setOnClickListener(null);
    viewaddTenantActivityImgChangeProfile = null;
    viewaddTenantActivityLin_text_agree.setOnClickListener(null);
    viewaddTenantActivityLin_text_agree = null;
    viewaddTenantActivityLin_police_verification.setOnClickListener(null);
    viewaddTenantActivityLin_police_verification = null;
    viewaddTenantActivityLlMale.setOnClickListener(null);
    viewaddTenantActivityLlMale = null;
    viewaddTenantActivityLlFemale.setOnClickListener(null);
    viewaddTenantActivityLlFemale = null;
    viewaddTenantActivityEt_agree_start_date.setOnClickListener(null);
    viewaddTenantActivityEt_agree_start_date = null;
    viewaddTenantActivityEt_agree_end_date.setOnClickListener(null);
    viewaddTenantActivityEt_agree_end_date = null;
    // The save button is detached last, so no debounced save can reach an activity whose fields
    // are already null.
    viewaddTenantActivityBtnAddSave.setOnClickListener(null);
    viewaddTenantActivityBtnAddSave = null;
  }
}
