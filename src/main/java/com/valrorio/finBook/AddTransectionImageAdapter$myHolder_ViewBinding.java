/*
 * Wires the two image views of an AddTransectionImageAdapter.myHolder from its row view and clears
 * them again in unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AddTransectionImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddTransectionImageAdapter.myHolder target;

  @UiThread
  public AddTransectionImageAdapter$myHolder_ViewBinding(AddTransectionImageAdapter.myHolder target,
      View source) {
    this.target = target;

    // Looks the view up by id and casts it to ImageView. A missing view or a view of another type
    // throws, and the message names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTransectionImageAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
