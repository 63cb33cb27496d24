/*
 * Binds each view field of AddEditAccessCardActivity by looking up a view id under a source view
 * and casting it to the field's type, then clears all of those fields again in unbind. The
 * one-argument constructor uses the activity's window decor view as the source, so the layout must
 * already be set when it runs. Between construction and unbind the binding holds the activity.
 * unbind works once, and a second call throws.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

/**
 * Keeps a reference to the activity so that unbind can null the same fields that the constructor
 * filled.
 */
public class AddEditAccessCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards, which is how unbind
   * detects that a second call is a repeat.
   */
  private AddEditAccessCardActivity target;

  @UiThread
  public AddEditAccessCardActivity_ViewBinding(AddEditAccessCardActivity target) {
    // The decor view is the root of the whole window, so any id set through setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditAccessCardActivity_ViewBinding(AddEditAccessCardActivity target, View source) {
    // The target is stored before the lookups so that unbind can reach it later.
    this.target = target;

    // Each lookup throws if the id is not present under source. The quoted description names the
    // field in the error message, which shows which binding failed.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rvVehicle, "field 'rvVehicle'", RecyclerView.class);
    target.llAddMore = Utils.findRequiredViewAsType(source, R.id.llAddMore, "field 'llAddMore'", LinearLayout.class);
    target.txtPersonalInfo = Utils.findRequiredViewAsType(source, R.id.txtPersonalInfo, "field 'txtPersonalInfo'", FincasysTextView.class);
    target.Et_first_name = Utils.findRequiredViewAsType(source, R.id.Et_first_name, "field 'Et_first_name'", FincasysEditText.class);
    target.Et_middle_name = Utils.findRequiredViewAsType(source, R.id.Et_middle_name, "field 'Et_middle_name'", FincasysEditText.class);
    target.Et_last_name = Utils.findRequiredViewAsType(source, R.id.Et_last_name, "field 'Et_last_name'", FincasysEditText.class);
    target.etvEmgContactName = Utils.findRequiredViewAsType(source, R.id.etvEmgContactName, "field 'etvEmgContactName'", FincasysEditText.class);
    target.Et_mobile = Utils.findRequiredViewAsType(source, R.id.Et_mobile, "field 'Et_mobile'", FincasysEditText.class);
    target.CcpMobile = Utils.findRequiredViewAsType(source, R.id.CcpMobile, "field 'CcpMobile'", CountryCodePicker.class);
    target.Et_email = Utils.findRequiredViewAsType(source, R.id.Et_email, "field 'Et_email'", FincasysEditText.class);
    target.txtIdProof = Utils.findRequiredViewAsType(source, R.id.txtIdProof, "field 'txtIdProof'", FincasysTextView.class);
    target.Et_designation = Utils.findRequiredViewAsType(source, R.id.Et_designation, "field 'Et_designation'", FincasysEditText.class);
    // The resource ids here are et_department and et_work_location, in lower case, while the
    // fields are Et_department and Et_work_location. The description string names the field, not
    // the id.
    target.Et_department = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'Et_department'", FincasysEditText.class);
    target.Et_work_location = Utils.findRequiredViewAsType(source, R.id.et_work_location, "field 'Et_work_location'", FincasysEditText.class);
    target.txt_vehicle_info = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_info, "field 'txt_vehicle_info'", FincasysTextView.class);
    target.tvAddMore = Utils.findRequiredViewAsType(source, R.id.tvAddMore, "field 'tvAddMore'", FincasysTextView.class);
    target.btnAddEdit = Utils.findRequiredViewAsType(source, R.id.btnAddEdit, "field 'btnAddEdit'", Button.class);
    target.User_profile = Utils.findRequiredViewAsType(source, R.id.User_profile, "field 'User_profile'", ImageView.class);
    target.ImgChangeProfile = Utils.findRequiredViewAsType(source, R.id.ImgChangeProfile, "field 'ImgChangeProfile'", ImageView.class);
    target.RltId_proof = Utils.findRequiredViewAsType(source, R.id.RltId_proof, "field 'RltId_proof'", RelativeLayout.class);
    target.recy_ownershipProof = Utils.findRequiredViewAsType(source, R.id.recy_ownershipProof, "field 'recy_ownershipProof'", RecyclerView.class);
    target.imgErrorproof = Utils.findRequiredViewAsType(source, R.id.imgErrorproof, "field 'imgErrorproof'", ImageView.class);
    target.iv_pick = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'iv_pick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditAccessCardActivity target = this.target;
    // A repeated unbind fails fast here instead of silently nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so after this point the binding no longer refers
    // to the activity.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views. Any code that reads
    // these fields afterwards sees null.
    target.toolBar = null;
    target.rvVehicle = null;
    target.llAddMore = null;
    target.txtPersonalInfo = null;
    target.Et_first_name = null;
    target.Et_middle_name = null;
    target.Et_last_name = null;
    target.etvEmgContactName = null;
    target.Et_mobile = null;
    target.CcpMobile = null;
    target.Et_email = null;
    target.txtIdProof = null;
    target.Et_designation = null;
    target.Et_department = null;
    target.Et_work_location = null;
    target.txt_vehicle_info = null;
    target.tvAddMore = null;
    target.btnAddEdit = null;
    target.User_profile = null;
    target.ImgChangeProfile = null;
    target.RltId_proof = null;
    target.recy_ownershipProof = null;
    target.imgErrorproof = null;
    target.iv_pick = null;
  }
}
