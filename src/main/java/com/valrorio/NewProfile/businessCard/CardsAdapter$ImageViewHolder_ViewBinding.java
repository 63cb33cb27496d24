/*
 * Binds one card row: it finds the ivCard image view in the row's view and assigns it to the
 * holder, and unbind() clears it again, throwing if it is called twice.
 */
package com.valrorio.NewProfile.businessCard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CardsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CardsAdapter.ImageViewHolder target;

  @UiThread
  public CardsAdapter$ImageViewHolder_ViewBinding(CardsAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks an ImageView with this id.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}
