/*
 * Looks up the imgIcon view in the given layout and stores it in the fragment's imgIcon field.
 * unbind() later clears that field, and calling unbind() a second time throws
 * IllegalStateException because the stored target is already null.
 */
package com.valrorio.propertyTransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

/**
 * Binds the fragment's no-data icon; the layout passed in must contain imgIcon.
 */
public class PropertyTransferFragment_ViewBinding implements Unbinder {
  private PropertyTransferFragment target;

  @UiThread
  public PropertyTransferFragment_ViewBinding(PropertyTransferFragment target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
  }
}
