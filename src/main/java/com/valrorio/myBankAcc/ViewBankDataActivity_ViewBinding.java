/*
 * Looks up each view the bank-details activity declares with @BindView under a root view, checking
 * both resource id and expected type, and stores it in the activity's matching public field.
 * unbind later sets all those fields back to null. No click listeners are attached, so unbinding
 * only clears references. Because every lookup is required, binding must happen after the
 * activity's layout is set, and unbind may run only once per instance.
 */
package com.valrorio.myBankAcc;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ViewBankDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to refuse a second call.
   */
  private ViewBankDataActivity target;

  @UiThread
  public ViewBankDataActivity_ViewBinding(ViewBankDataActivity target) {
    // Searches from the decor view, so the whole window's hierarchy, including the toolbar, is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewBankDataActivity_ViewBinding(ViewBankDataActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing or the view is
    // not of the given class, so the layout must contain all twenty-two ids.
    target.tvHolderNameView = Utils.findRequiredViewAsType(source, R.id.tv_holder_name_view, "field 'tvHolderNameView'", FincasysTextView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tv_holder_name, "field 'tvHolderName'", FincasysTextView.class);
    target.tvHolderNumberView = Utils.findRequiredViewAsType(source, R.id.tv_holder_number_view, "field 'tvHolderNumberView'", FincasysTextView.class);
    target.tvHolderNumber = Utils.findRequiredViewAsType(source, R.id.tv_holder_number, "field 'tvHolderNumber'", FincasysTextView.class);
    target.tvHolderAcTypeView = Utils.findRequiredViewAsType(source, R.id.tv_holder_acType_view, "field 'tvHolderAcTypeView'", FincasysTextView.class);
    target.tvHolderAcType = Utils.findRequiredViewAsType(source, R.id.tv_holder_acType, "field 'tvHolderAcType'", FincasysTextView.class);
    target.tvHolderBNameView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bName_view, "field 'tvHolderBNameView'", FincasysTextView.class);
    target.tvHolderBName = Utils.findRequiredViewAsType(source, R.id.tv_holder_bName, "field 'tvHolderBName'", FincasysTextView.class);
    target.tvHolderBBranchView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bBranch_view, "field 'tvHolderBBranchView'", FincasysTextView.class);
    target.tvHolderBBranch = Utils.findRequiredViewAsType(source, R.id.tv_holder_bBranch, "field 'tvHolderBBranch'", FincasysTextView.class);
    target.tvHolderBIFSCView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bIFSC_view, "field 'tvHolderBIFSCView'", FincasysTextView.class);
    target.tvHolderBIFSC = Utils.findRequiredViewAsType(source, R.id.tv_holder_bIFSC, "field 'tvHolderBIFSC'", FincasysTextView.class);
    target.tvHolderBSwiftView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bSwift_view, "field 'tvHolderBSwiftView'", FincasysTextView.class);
    target.tvHolderBSwift = Utils.findRequiredViewAsType(source, R.id.tv_holder_bSwift, "field 'tvHolderBSwift'", FincasysTextView.class);
    target.tvHolderRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_holder_remark_view, "field 'tvHolderRemarkView'", FincasysTextView.class);
    target.tvHolderRemark = Utils.findRequiredViewAsType(source, R.id.tv_holder_remark, "field 'tvHolderRemark'", FincasysTextView.class);
    target.img_qrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'img_qrcode'", ImageView.class);
    target.tv_gst_number = Utils.findRequiredViewAsType(source, R.id.tv_gst_number, "field 'tv_gst_number'", FincasysTextView.class);
    target.tv_gst_number_data = Utils.findRequiredViewAsType(source, R.id.tv_gst_number_data, "field 'tv_gst_number_data'", FincasysTextView.class);
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    // The toolbar is bound like any other view; the activity later hands it to
    // setSupportActionBar, so this assignment must have happened first.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBankDataActivity target = this.target;
    // Throws IllegalStateException on a second call instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes the guard above reject any later call.
    this.target = null;

    // Nulling the fields releases the views from the activity; any later access through these
    // fields sees null.
    target.tvHolderNameView = null;
    target.tvHolderName = null;
    target.tvHolderNumberView = null;
    target.tvHolderNumber = null;
    target.tvHolderAcTypeView = null;
    target.tvHolderAcType = null;
    target.tvHolderBNameView = null;
    target.tvHolderBName = null;
    target.tvHolderBBranchView = null;
    target.tvHolderBBranch = null;
    target.tvHolderBIFSCView = null;
    target.tvHolderBIFSC = null;
    target.tvHolderBSwiftView = null;
    target.tvHolderBSwift = null;
    target.tvHolderRemarkView = null;
    target.tvHolderRemark = null;
    target.img_qrcode = null;
    target.tv_gst_number = null;
    target.tv_gst_number_data = null;
    target.ic_back = null;
    target.tv_title = null;
    target.toolBar = null;
  }
}
