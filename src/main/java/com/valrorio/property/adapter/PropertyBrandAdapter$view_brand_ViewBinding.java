/*
 * ButterKnife binding for PropertyBrandAdapter's view_brand holder. The constructor looks up the
 * logo image and company name views in the row and assigns them to the holder; it fails if either
 * id is missing or the view has the wrong type. unbind clears both fields and may run only once,
 * since a second call throws IllegalStateException.
 */
package com.valrorio.property.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class PropertyBrandAdapter$view_brand_ViewBinding implements Unbinder {
  private PropertyBrandAdapter.view_brand target;

  @UiThread
  public PropertyBrandAdapter$view_brand_ViewBinding(PropertyBrandAdapter.view_brand target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or not of the given class; the quoted
    // field name appears in that error.
    target.ivBrandImage = Utils.findRequiredViewAsType(source, R.id.ivBrandImage, "field 'ivBrandImage'", ImageView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyBrandAdapter.view_brand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what the check above detects on a repeated unbind.
    this.target = null;

    target.ivBrandImage = null;
    target.txtCompanyName = null;
  }
}
