/*
 * Fills the three text views and the delete icon of a
 * DialogEmergencyNumberAdapter.EmergencyNumberHolder from the row layout, and clears them on
 * unbind. Every lookup is required: a missing id or a wrong view type stops construction with an
 * error naming the field. unbind nulls the stored target first, so only the first call succeeds.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class DialogEmergencyNumberAdapter$EmergencyNumberHolder_ViewBinding implements Unbinder {
  private DialogEmergencyNumberAdapter.EmergencyNumberHolder target;

  @UiThread
  public DialogEmergencyNumberAdapter$EmergencyNumberHolder_ViewBinding(
      DialogEmergencyNumberAdapter.EmergencyNumberHolder target, View source) {
    this.target = target;

    target.emergencyname = Utils.findRequiredViewAsType(source, R.id.textview_emergencyname, "field 'emergencyname'", TextView.class);
    target.emergencynumber = Utils.findRequiredViewAsType(source, R.id.textview_emergencynumber, "field 'emergencynumber'", TextView.class);
    target.emergencyrelation = Utils.findRequiredViewAsType(source, R.id.textview_emegencyrelation, "field 'emergencyrelation'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogEmergencyNumberAdapter.EmergencyNumberHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.emergencyname = null;
    target.emergencynumber = null;
    target.emergencyrelation = null;
    target.iv_delete = null;
  }
}
