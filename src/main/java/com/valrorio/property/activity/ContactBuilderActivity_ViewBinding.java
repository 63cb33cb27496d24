/*
 * Binds the back image field of ContactBuilderActivity from a source view, then clears that field,
 * together with the binder's hold on the activity, when unbound.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ContactBuilderActivity_ViewBinding implements Unbinder {
  private ContactBuilderActivity target;

  @UiThread
  public ContactBuilderActivity_ViewBinding(ContactBuilderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactBuilderActivity_ViewBinding(ContactBuilderActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the failure raised when the id is missing or the view at
    // that id is not an ImageView.
    target.ivBackContact = Utils.findRequiredViewAsType(source, R.id.ivBackContact, "field 'ivBackContact'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactBuilderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackContact = null;
  }
}
