/*
 * Fills the public view fields of a VehicleAdapter.VehicleViewHolder from its row view and clears
 * them again on unbind. The constructor runs once per holder and binds fourteen views by id.
 * unbind nulls the same fourteen fields after checking that the bindings have not already been
 * cleared.
 */
package com.valrorio.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class VehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a repeated call can be detected.
   */
  private VehicleAdapter.VehicleViewHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, with source being the inflated
   * row layout.
   */
  @UiThread
  public VehicleAdapter$VehicleViewHolder_ViewBinding(VehicleAdapter.VehicleViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, with the quoted
    // field name in the message. Most row text views are cast to FincasysTextView, so the layout
    // must declare that class for them.
    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.txt_vehicleNumber = Utils.findRequiredViewAsType(source, R.id.txt_vehicleNumber, "field 'txt_vehicleNumber'", FincasysTextView.class);
    target.tvUserNametitle = Utils.findRequiredViewAsType(source, R.id.tvUserNametitle, "field 'tvUserNametitle'", FincasysTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", FincasysTextView.class);
    target.tvCompanyNameTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameTitle, "field 'tvCompanyNameTitle'", FincasysTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", FincasysTextView.class);
    target.tvMobileNumberTitle = Utils.findRequiredViewAsType(source, R.id.tvMobileNumberTitle, "field 'tvMobileNumberTitle'", FincasysTextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", FincasysTextView.class);
    target.imgVehicleType = Utils.findRequiredViewAsType(source, R.id.imgVehicleType, "field 'imgVehicleType'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.lyt_mobile = Utils.findRequiredViewAsType(source, R.id.lyt_mobile, "field 'lyt_mobile'", LinearLayout.class);
    target.txt_vehicle_status = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_status, "field 'txt_vehicle_status'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAdapter.VehicleViewHolder target = this.target;
    // Throws when unbind runs twice, since the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding sets no click listeners, so clearing the fields is all unbind has to undo; the
    // adapter attaches its listeners in onBindViewHolder.
    target.img_item = null;
    target.txt_vehicleNumber = null;
    target.tvUserNametitle = null;
    target.tvUserName = null;
    target.tvCompanyNameTitle = null;
    target.tvCompanyName = null;
    target.tvMobileNumberTitle = null;
    target.tvMobileNumber = null;
    target.imgVehicleType = null;
    target.iv_qr_code = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.lyt_mobile = null;
    target.txt_vehicle_status = null;
  }
}
