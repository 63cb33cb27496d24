/*
 * Connects sixteen views of the profile setup layout to fields of
 * AddMoreProfileSetupScreenActivity, and attaches no click handlers. Binding runs in the
 * constructor, searching either the activity's window decor view or a given root. unbind clears
 * the same sixteen fields on the activity and can run only once. Every lookup is required, so a
 * missing id or a view of another type throws during construction.
 */
package com.valrorio.addMoreSociety;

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

public class AddMoreProfileSetupScreenActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AddMoreProfileSetupScreenActivity target;

  @UiThread
  public AddMoreProfileSetupScreenActivity_ViewBinding(AddMoreProfileSetupScreenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreProfileSetupScreenActivity_ViewBinding(AddMoreProfileSetupScreenActivity target,
      View source) {
    this.target = target;

    // The view under each id must be an instance of the class passed, here often FincasysTextView
    // or FincasysEditText. Otherwise Utils throws, naming the field.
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
    // Bound as a plain EditText, while the other text inputs use FincasysEditText.
    target.et_other_b_type = Utils.findRequiredViewAsType(source, R.id.et_other_b_type, "field 'et_other_b_type'", EditText.class);
    target.lyt_lat_long = Utils.findRequiredViewAsType(source, R.id.lyt_lat_long, "field 'lyt_lat_long'", LinearLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.lin_data = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lin_data'", LinearLayout.class);
    // Bound as the AndroidX appcompat Toolbar, so the layout must use that class rather than the
    // platform Toolbar.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreProfileSetupScreenActivity target = this.target;
    // Makes a second call fail with a clear message instead of a NullPointerException on the null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's hold on its views, even while the activity
    // object itself stays referenced.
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
