/*
 * Connects the two views of a security-app row to its view holder, and later disconnects them. The
 * constructor finds the icon and name views inside the inflated row and stores them on the holder.
 * unbind clears those fields and can run only once per binding.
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

public class SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding implements Unbinder {
  private SecurityAlertAppAdapter.SecurityAppViewHolder target;

  @UiThread
  public SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding(
      SecurityAlertAppAdapter.SecurityAppViewHolder target, View source) {
    this.target = target;

    // The "required" lookup fails with an exception if the row has no view with this id or the
    // view is of another type, so the field is never left null.
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'app_icon'", ImageView.class);
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAlertAppAdapter.SecurityAppViewHolder target = this.target;
    // The target is read before the field is cleared, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_icon = null;
    target.app_name = null;
  }
}
