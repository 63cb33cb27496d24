/*
 * Binds the six views of one additional-address list row to the fields of a
 * ViewHolderAdditionalAddress, and unbind sets those fields back to null. It works the same way as
 * the activity binding, using the row's item view as the search root.
 */
package com.valrorio.NewProfile.AdditionalAddress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AdditionalAddressAdapter$ViewHolderAdditionalAddress_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, so a second unbind call throws.
   */
  private AdditionalAddressAdapter.ViewHolderAdditionalAddress target;

  /**
   * The source is the row's item view, and each ID below must be present inside it.
   */
  @UiThread
  public AdditionalAddressAdapter$ViewHolderAdditionalAddress_ViewBinding(AdditionalAddressAdapter.ViewHolderAdditionalAddress target,
      View source) {
    this.target = target;

    // The three text rows must be FincasysTextView in the item layout, because the cast is to that
    // class.
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", FincasysTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", FincasysTextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", FincasysTextView.class);
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the holder into a local and clears the field first, so clearing the holder's views
    // runs at most once.
    AdditionalAddressAdapter.ViewHolderAdditionalAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompanyName = null;
    target.txtAddress = null;
    target.txtMobile = null;
    target.img_location = null;
    target.img_edit = null;
    target.img_delete = null;
  }
}
