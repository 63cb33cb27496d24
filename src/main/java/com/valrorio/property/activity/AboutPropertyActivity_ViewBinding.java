/*
 * Binds and clears the tab bar, pager and back image fields of AboutPropertyActivity, following
 * the same construct-then-unbind contract as the other binders.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.tabs.TabLayout;

public class AboutPropertyActivity_ViewBinding implements Unbinder {
  private AboutPropertyActivity target;

  @UiThread
  public AboutPropertyActivity_ViewBinding(AboutPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutPropertyActivity_ViewBinding(AboutPropertyActivity target, View source) {
    this.target = target;

    target.tl_about_property = Utils.findRequiredViewAsType(source, R.id.tl_about_property, "field 'tl_about_property'", TabLayout.class);
    target.viewPager_about_property = Utils.findRequiredViewAsType(source, R.id.viewPager_about_property, "field 'viewPager_about_property'", ViewPager2.class);
    // The layout id and the field name differ here: the view with id iv_about_property_back goes
    // into the field named back, and that field name is what the error text reports.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_about_property_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binder holds no reference to the activity, and any further unbind throws at
    // the check above.
    this.target = null;

    target.tl_about_property = null;
    target.viewPager_about_property = null;
    target.back = null;
  }
}
