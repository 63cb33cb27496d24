/*
 * Binds and clears the four view fields of AboutLocationActivity. The constructor fills each field
 * from a source view by id and type, and unbind clears the fields along with the stored target, so
 * the binder keeps no reference to the activity afterwards.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AboutLocationActivity_ViewBinding implements Unbinder {
  private AboutLocationActivity target;

  @UiThread
  public AboutLocationActivity_ViewBinding(AboutLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutLocationActivity_ViewBinding(AboutLocationActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view there is not a RecyclerView, and the
    // quoted field name appears in that failure message.
    target.rv_location_image = Utils.findRequiredViewAsType(source, R.id.rv_location_image, "field 'rv_location_image'", RecyclerView.class);
    target.rv_price_range = Utils.findRequiredViewAsType(source, R.id.rv_price_range, "field 'rv_price_range'", RecyclerView.class);
    target.rv_user_review = Utils.findRequiredViewAsType(source, R.id.rv_user_review, "field 'rv_user_review'", RecyclerView.class);
    target.iv_location_back = Utils.findRequiredViewAsType(source, R.id.iv_location_back, "field 'iv_location_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.rv_location_image = null;
    target.rv_price_range = null;
    target.rv_user_review = null;
    target.iv_location_back = null;
  }
}
