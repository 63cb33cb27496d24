/*
 * Assigns the activity's ButterKnife-annotated view fields from its layout, and clears them again
 * in unbind. Each lookup uses the resource id from the matching @BindView annotation. The
 * constructor must run after the content view is set, or the required lookups fail.
 */
package com.valrorio.myBankAcc;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddEditBankAccountActivity_ViewBinding implements Unbinder {
  private AddEditBankAccountActivity target;

  @UiThread
  public AddEditBankAccountActivity_ViewBinding(AddEditBankAccountActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditBankAccountActivity_ViewBinding(AddEditBankAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.etHolderName = Utils.findRequiredViewAsType(source, R.id.et_holder_name, "field 'etHolderName'", FincasysEditText.class);
    target.et_gst_no = Utils.findRequiredViewAsType(source, R.id.et_gst_no, "field 'et_gst_no'", FincasysEditText.class);
    target.etHolderNumber = Utils.findRequiredViewAsType(source, R.id.et_holder_number, "field 'etHolderNumber'", FincasysEditText.class);
    target.spiAccType = Utils.findRequiredViewAsType(source, R.id.spi_acc_type, "field 'spiAccType'", AppCompatSpinner.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", FincasysEditText.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", FincasysEditText.class);
    target.etIfcCode = Utils.findRequiredViewAsType(source, R.id.et_ifc_code, "field 'etIfcCode'", FincasysEditText.class);
    target.etSwiftCode = Utils.findRequiredViewAsType(source, R.id.et_swift_code, "field 'etSwiftCode'", FincasysEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", FincasysEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", FincasysTextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", FincasysTextView.class);
    target.ivQrImage = Utils.findRequiredViewAsType(source, R.id.ivQrImage, "field 'ivQrImage'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditBankAccountActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.etHolderName = null;
    target.et_gst_no = null;
    target.etHolderNumber = null;
    target.spiAccType = null;
    target.etBankName = null;
    target.etBranch = null;
    target.etIfcCode = null;
    target.etSwiftCode = null;
    target.etAddress = null;
    target.tvSubmit = null;
    target.tvQrCode = null;
    target.ivQrImage = null;
    target.toolBar = null;
  }
}
