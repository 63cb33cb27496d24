/*
 * Connects a selectStaffViewHolder to the views of one inflated row and later releases them, as a
 * ButterKnife Unbinder. The constructor looks up each view in source by its layout id, casts it to
 * the field's type and stores it in the holder. unbind() then nulls the same fields. The two
 * methods must list the same fields, and unbind() may run only once per binding.
 */
package com.valrorio.serviceProviderOld.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ServiceProviderDetailAdapter$selectStaffViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets this to null so that a second call can be detected.
   */
  private ServiceProviderDetailAdapter.selectStaffViewHolder target;

  /**
   * Must run on the main thread. Each lookup throws an exception if the id is missing from source
   * or the view has a different type, and the quoted string names the field in that error. A
   * layout change that drops or retypes one of these views therefore breaks row creation instead
   * of leaving a null field.
   */
  @UiThread
  public ServiceProviderDetailAdapter$selectStaffViewHolder_ViewBinding(
      ServiceProviderDetailAdapter.selectStaffViewHolder target, View source) {
    this.target = target;

    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
    target.relLayImage = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterrelLayImage, "field 'relLayImage'", CardView.class);
    target.linLayPhoto = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlinLayPhoto, "field 'linLayPhoto'", LinearLayout.class);
    target.lin_comment = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_comment, "field 'lin_comment'", LinearLayout.class);
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    target.imgKyc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgKyc, "field 'imgKyc'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgSelect, "field 'imgSelect'", ImageView.class);
    target.tvServiceProviderMobileNo = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo, "field 'tvServiceProviderMobileNo'", TextView.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.tvServiceProviderAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderAddress, "field 'tvServiceProviderAddress'", TextView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_root, "field 'linRoot'", LinearLayout.class);
    // tv_location and tv_profile are looked up as ImageView despite their names, which matches the
    // holder's field types.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_location, "field 'tv_location'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_profile, "field 'tv_profile'", ImageView.class);
    target.tvServiceProviderDistance = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderDistance, "field 'tvServiceProviderDistance'", TextView.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_email, "field 'lin_email'", LinearLayout.class);
    target.ServiceProviderDetailAdaptertvServiceProviderCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderCat, "field 'ServiceProviderDetailAdaptertvServiceProviderCat'", FincasysTextView.class);
    // Unlike the other ids, this one has no ServiceProviderDetailAdapter prefix, so the row layout
    // must define it under that plain name.
    target.lin_click = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
  }

  /**
   * Clears target before anything else, so a second call throws IllegalStateException instead of
   * nulling the fields twice. It then drops each view reference so the holder stops referring to
   * the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderDetailAdapter.selectStaffViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgServiceProvider = null;
    target.relLayImage = null;
    target.linLayPhoto = null;
    target.lin_comment = null;
    target.tvServiceProviderName = null;
    target.imgKyc = null;
    target.imgSelect = null;
    target.tvServiceProviderMobileNo = null;
    target.tvServiceProviderEmail = null;
    target.tvServiceProviderAddress = null;
    target.linRoot = null;
    target.tv_location = null;
    target.tv_profile = null;
    target.tvServiceProviderDistance = null;
    target.lin_email = null;
    target.ServiceProviderDetailAdaptertvServiceProviderCat = null;
    target.lin_click = null;
  }
}
