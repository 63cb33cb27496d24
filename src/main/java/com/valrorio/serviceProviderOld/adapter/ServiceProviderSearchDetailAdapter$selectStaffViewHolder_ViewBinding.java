/*
 * Binds the row view holder's public view fields to views in a row layout and clears them again.
 * The constructor looks up each id in the source view through ButterKnife's Utils, checks the
 * view's class, and assigns the result to the matching field of the target holder. unbind nulls
 * the same fields and drops the target reference. A second call to unbind throws, because by then
 * target is already null.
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

public class ServiceProviderSearchDetailAdapter$selectStaffViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ServiceProviderSearchDetailAdapter.selectStaffViewHolder target;

  @UiThread
  public ServiceProviderSearchDetailAdapter$selectStaffViewHolder_ViewBinding(
      ServiceProviderSearchDetailAdapter.selectStaffViewHolder target, View source) {
    // The holder is kept so that unbind can later reach the same fields it set here.
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the given class; the quoted field name goes into that error message.
    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
    target.relLayImage = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterrelLayImage, "field 'relLayImage'", CardView.class);
    target.linLayPhoto = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlinLayPhoto, "field 'linLayPhoto'", LinearLayout.class);
    target.lin_comment = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_comment, "field 'lin_comment'", LinearLayout.class);
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    target.imgKyc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgKyc, "field 'imgKyc'", ImageView.class);
    target.tvServiceProviderMobileNo = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo, "field 'tvServiceProviderMobileNo'", TextView.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.tvServiceProviderAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderAddress, "field 'tvServiceProviderAddress'", TextView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_root, "field 'linRoot'", LinearLayout.class);
    // tv_location and tv_profile are looked up as ImageView despite their names, so the layout
    // must use image views for these ids.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_location, "field 'tv_location'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_profile, "field 'tv_profile'", ImageView.class);
    target.tvServiceProviderDistance = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderDistance, "field 'tvServiceProviderDistance'", TextView.class);
    // This id has no adapter prefix and must resolve to a FincasysTextView, because the holder
    // calls its marquee setter.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", FincasysTextView.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_email, "field 'lin_email'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderSearchDetailAdapter.selectStaffViewHolder target = this.target;
    // The field is copied into a local first, so the holder can still be reached after the field
    // is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the holder no longer refers to the row's
    // views.
    target.imgServiceProvider = null;
    target.relLayImage = null;
    target.linLayPhoto = null;
    target.lin_comment = null;
    target.tvServiceProviderName = null;
    target.imgKyc = null;
    target.tvServiceProviderMobileNo = null;
    target.tvServiceProviderEmail = null;
    target.tvServiceProviderAddress = null;
    target.linRoot = null;
    target.tv_location = null;
    target.tv_profile = null;
    target.tvServiceProviderDistance = null;
    target.tvCategoryName = null;
    target.lin_email = null;
  }
}
