/*
 * Binds one result row: the constructor looks up each of the seven views by id inside the given
 * row view and stores it on the holder's public fields, and unbind later breaks the link and
 * clears them. findRequiredViewAsType fails at construction, with the quoted field description in
 * its message, if an id is missing from the layout or its view has a different type. So a layout
 * change shows up when the holder is created, not later when the row is filled.
 */
package com.valrorio.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class KBGGameResultAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private KBGGameResultAdapter.EventViewHolder target;

  @UiThread
  public KBGGameResultAdapter$EventViewHolder_ViewBinding(
      KBGGameResultAdapter.EventViewHolder target, View source) {
    this.target = target;

    target.cir_user_profile = Utils.findRequiredViewAsType(source, R.id.cir_user_profile, "field 'cir_user_profile'", CircularImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", FincasysTextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvKBGPoints = Utils.findRequiredViewAsType(source, R.id.tvKBGPoints, "field 'tvKBGPoints'", TextView.class);
    target.tvGameDate = Utils.findRequiredViewAsType(source, R.id.tvGameDate, "field 'tvGameDate'", TextView.class);
    target.tvPointsWon = Utils.findRequiredViewAsType(source, R.id.tvPointsWon, "field 'tvPointsWon'", TextView.class);
    target.iv_crown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'iv_crown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KBGGameResultAdapter.EventViewHolder target = this.target;
    // A second unbind call throws, because the first call set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    // Clearing each field lets the row's views be released even if the holder object itself stays
    // reachable.
    target.cir_user_profile = null;
    target.tvUserName = null;
    target.tvUnitName = null;
    target.tvKBGPoints = null;
    target.tvGameDate = null;
    target.tvPointsWon = null;
    target.iv_crown = null;
  }
}
