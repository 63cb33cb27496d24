/*
 * Binds sixteen views in a ProfileSetupScreenActivity's layout to that activity's fields by
 * resource id, and clears those fields again on unbind. A binding serves one activity for one
 * bind-unbind cycle: it keeps the target only until unbind, and a second unbind is rejected.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class ProfileSetupScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ProfileSetupScreenActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up across the
   * whole window's view tree, not only the content layout.
   */
  @UiThread
  public ProfileSetupScreenActivity_ViewBinding(ProfileSetupScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileSetupScreenActivity_ViewBinding(ProfileSetupScreenActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into a field of the activity, so those fields must be
    // accessible from this package and typed compatibly with the class given as the last argument.
    target.tvBType = Utils.findRequiredViewAsType(source, R.id.tv_b_type, "field 'tvBType'", FincasysTextView.class);
    target.tv_btype_value = Utils.findRequiredViewAsType(source, R.id.tv_btype_value, "field 'tv_btype_value'", FincasysTextView.class);
    target.etDesignation = Utils.findRequiredViewAsType(source, R.id.et_designation, "field 'etDesignation'", FincasysEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", FincasysEditText.class);
    target.linAddMarker = Utils.findRequiredViewAsType(source, R.id.lin_add_marker, "field 'linAddMarker'", LinearLayout.class);
    target.tvAddMarker = Utils.findRequiredViewAsType(source, R.id.tv_add_marker, "field 'tvAddMarker'", FincasysTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.linLatLong = Utils.findRequiredViewAsType(source, R.id.lin_lat_long, "field 'linLatLong'", LinearLayout.class);
    target.tvLatLong = Utils.findRequiredViewAsType(source, R.id.tv_lat_long, "field 'tvLatLong'", FincasysTextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", FincasysTextView.class);
    target.et_other_b_type = Utils.findRequiredViewAsType(source, R.id.et_other_b_type, "field 'et_other_b_type'", EditText.class);
    target.lyt_lat_long = Utils.findRequiredViewAsType(source, R.id.lyt_lat_long, "field 'lyt_lat_long'", LinearLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.lin_data = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lin_data'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSetupScreenActivity target = this.target;
    // A second call, or a call after the target was already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if later code throws, the next call
    // still sees the cleared state.
    this.target = null;

    // Nulling every bound field means the activity keeps no references to these views after
    // unbind.
    target.tvBType = null;
    target.tv_btype_value = null;
    target.etDesignation = null;
    target.etAddress = null;
    target.linAddMarker = null;
    target.tvAddMarker = null;
    target.ivAdd = null;
    target.linLatLong = null;
    target.tvLatLong = null;
    target.ivMap = null;
    target.tv_submit = null;
    target.et_other_b_type = null;
    target.lyt_lat_long = null;
    target.ps_bar = null;
    target.lin_data = null;
    target.toolBar = null;
  }
}
