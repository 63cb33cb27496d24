/*
 * Connects the eight views of HappyBirthdayAdapter.ViewHolder to a birthday row and releases them
 * on unbind. Both row layouts that the adapter can inflate must contain every id looked up here,
 * because each lookup is required.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class HappyBirthdayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HappyBirthdayAdapter.ViewHolder target;

  @UiThread
  public HappyBirthdayAdapter$ViewHolder_ViewBinding(HappyBirthdayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here uses the required variant, so an id that is absent or has the wrong type
    // throws instead of leaving the field null.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    // The send-wishes label is looked up as FincasysTextView, so the layout must declare that view
    // class and not a plain TextView.
    target.btnSendWishes = Utils.findRequiredViewAsType(source, R.id.btnSendWishes, "field 'btnSendWishes'", FincasysTextView.class);
    target.imgWishArrow = Utils.findRequiredViewAsType(source, R.id.imgWishArrow, "field 'imgWishArrow'", ImageView.class);
    target.userProfile = Utils.findRequiredViewAsType(source, R.id.userProfile, "field 'userProfile'", CircularImageView.class);
    target.lyt_wishes = Utils.findRequiredViewAsType(source, R.id.lyt_wishes, "field 'lyt_wishes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyBirthdayAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so that the holder no longer refers to the row views once it is
    // unbound.
    target.tvUsername = null;
    target.tvDesignation = null;
    target.tvDate = null;
    target.imgType = null;
    target.btnSendWishes = null;
    target.imgWishArrow = null;
    target.userProfile = null;
    target.lyt_wishes = null;
  }
}
