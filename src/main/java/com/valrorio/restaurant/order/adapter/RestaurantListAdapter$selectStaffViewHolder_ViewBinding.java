/*
 * Connects each view field of a RestaurantListAdapter.selectStaffViewHolder to its view in a row
 * layout, and clears those fields again on unbind. The constructor looks up all nine views by
 * resource id under the source view and casts each one to its field's type. unbind sets the same
 * nine fields to null. The holder stays in target until unbind, which makes unbind valid only once
 * for each binding.
 */
package com.valrorio.restaurant.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class RestaurantListAdapter$selectStaffViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private RestaurantListAdapter.selectStaffViewHolder target;

  @UiThread
  public RestaurantListAdapter$selectStaffViewHolder_ViewBinding(
      RestaurantListAdapter.selectStaffViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, and puts the quoted field name in its message. The layout ids and the field types
    // must therefore stay in step.
    target.CardRateView = Utils.findRequiredViewAsType(source, R.id.CardRateView, "field 'CardRateView'", CardView.class);
    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    target.ServiceProviderDetailAdaptertvServiceProviderCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderCat, "field 'ServiceProviderDetailAdaptertvServiceProviderCat'", FincasysTextView.class);
    target.tvServiceProviderMobileNo = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo, "field 'tvServiceProviderMobileNo'", TextView.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.tvServiceProviderAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderAddress, "field 'tvServiceProviderAddress'", TextView.class);
    target.tvRateAv = Utils.findRequiredViewAsType(source, R.id.tvRateAv, "field 'tvRateAv'", TextView.class);
    target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantListAdapter.selectStaffViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any further unbind call fails at the check
    // above.
    this.target = null;

    target.CardRateView = null;
    target.imgServiceProvider = null;
    target.tvServiceProviderName = null;
    target.ServiceProviderDetailAdaptertvServiceProviderCat = null;
    target.tvServiceProviderMobileNo = null;
    target.tvServiceProviderEmail = null;
    target.tvServiceProviderAddress = null;
    target.tvRateAv = null;
    target.tvRateCount = null;
  }
}
