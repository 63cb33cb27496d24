/*
 * Assigns the SOS fragment's views from its inflated layout by id, one field each, and clears them
 * again in unbind. Every lookup is required: a missing id or a view of another type stops the
 * binding with an exception that names the field. No click handlers are set here. The constructor
 * runs once on the UI thread, and unbind must then be called exactly once; after that the fragment
 * holds no views from the layout.
 */
package com.valrorio.sos;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for SOSSelectFragment, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class SOSSelectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private SOSSelectFragment target;

  @UiThread
  public SOSSelectFragment_ViewBinding(final SOSSelectFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when R.id.sosFragmentRecyclerSos is
    // absent or is not a RecyclerView; each lookup below works the same way.
    target.sosFragmentRecyclerSos = Utils.findRequiredViewAsType(source, R.id.sosFragmentRecyclerSos, "field 'sosFragmentRecyclerSos'", RecyclerView.class);
    target.sosFragmentPsSos = Utils.findRequiredViewAsType(source, R.id.sosFragmentPs_sos, "field 'sosFragmentPsSos'", ProgressBar.class);
    target.lin_bg = Utils.findRequiredViewAsType(source, R.id.lin_bg, "field 'lin_bg'", LinearLayout.class);
    target.img_Sos = Utils.findRequiredViewAsType(source, R.id.img_Sos, "field 'img_Sos'", CircleImageView.class);
    target.txt_sosName = Utils.findRequiredViewAsType(source, R.id.txt_sosName, "field 'txt_sosName'", FincasysTextView.class);
    target.settingActivitySwitchSOS = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchSOS, "field 'settingActivitySwitchSOS'", LabeledSwitch.class);
    target.settingActivityTvSosAlert = Utils.findRequiredViewAsType(source, R.id.settingActivityTvSosAlert, "field 'settingActivityTvSosAlert'", TextView.class);
    target.tv_sos_msg = Utils.findRequiredViewAsType(source, R.id.tv_sos_msg, "field 'tv_sos_msg'", FincasysTextView.class);
    target.linalert = Utils.findRequiredViewAsType(source, R.id.linalert, "field 'linalert'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SOSSelectFragment target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulling each view lets the layout be collected while the fragment itself lives on.
    target.sosFragmentRecyclerSos = null;
    target.sosFragmentPsSos = null;
    target.lin_bg = null;
    target.img_Sos = null;
    target.txt_sosName = null;
    target.settingActivitySwitchSOS = null;
    target.settingActivityTvSosAlert = null;
    target.tv_sos_msg = null;
    target.linalert = null;
    target.tvNoData = null;
    target.linLayNoData = null;

  }
}
