/*
 * Fills the five view fields of one list row's holder from that row's root view, and clears them
 * again in unbind. ButterKnife.bind in the holder's constructor creates this binding. unbind may
 * run once per instance; a second call throws.
 */
package com.valrorio.NewProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommercialUserAdapter$CommercialUserHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a later unbind call sees null and throws.
   */
  private CommercialUserAdapter.CommercialUserHolder target;

  @UiThread
  public CommercialUserAdapter$CommercialUserHolder_ViewBinding(
      CommercialUserAdapter.CommercialUserHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different class. For
    // example, tvEmergencyNumberName must be a FincasysTextView.
    target.ivEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.ivEmergencyNumber, "field 'ivEmergencyNumber'", CircularImageView.class);
    target.tvEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumber, "field 'tvEmergencyNumber'", TextView.class);
    target.tvEmergencyNumberName = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumberName, "field 'tvEmergencyNumberName'", FincasysTextView.class);
    target.llBtnCall = Utils.findRequiredViewAsType(source, R.id.llBtnCall, "field 'llBtnCall'", LinearLayout.class);
    target.llBtnDelete = Utils.findRequiredViewAsType(source, R.id.llBtnDelete, "field 'llBtnDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialUserAdapter.CommercialUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is rejected by the check above.
    this.target = null;

    // Releases the row's views from the holder. After this the holder's fields read as null.
    target.ivEmergencyNumber = null;
    target.tvEmergencyNumber = null;
    target.tvEmergencyNumberName = null;
    target.llBtnCall = null;
    target.llBtnDelete = null;
  }
}
