/*
 * Connects the three views of a selectable user row to its view holder, and later disconnects
 * them. The constructor looks up the circular profile image, the name text and the check-mark
 * image in the inflated row and stores each on the holder. unbind nulls all three fields and
 * throws if called a second time.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public class SelectComapnyAdapter$UserSelectViewHolder_ViewBinding implements Unbinder {
  private SelectComapnyAdapter.UserSelectViewHolder target;

  @UiThread
  public SelectComapnyAdapter$UserSelectViewHolder_ViewBinding(
      SelectComapnyAdapter.UserSelectViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws rather than returning null when the id is absent from the row or
    // the view's type does not match the requested class.
    target.user_profile_image = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'user_profile_image'", CircularImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectComapnyAdapter.UserSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's target is cleared before the holder's fields, so repeated calls stop at the
    // null check above.
    this.target = null;

    target.user_profile_image = null;
    target.user_name = null;
    target.img_check = null;
  }
}
