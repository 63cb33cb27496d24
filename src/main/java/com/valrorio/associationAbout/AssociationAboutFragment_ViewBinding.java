/*
 * Attaches the fragment's five view fields to views found in its layout and clears them on unbind,
 * which may run only once per binding.
 */
package com.valrorio.associationAbout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AssociationAboutFragment_ViewBinding implements Unbinder {
  private AssociationAboutFragment target;

  @UiThread
  public AssociationAboutFragment_ViewBinding(AssociationAboutFragment target, View source) {
    // The fragment is remembered so unbind can clear its fields; a null value means unbinding
    // already happened.
    this.target = target;

    // Each id must exist in the layout with a compatible type, or binding fails with an exception
    // naming the field.
    target.recy_about = Utils.findRequiredViewAsType(source, R.id.recy_about, "field 'recy_about'", RecyclerView.class);
    target.building_details_fragment_progress_bar = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_progress_bar, "field 'building_details_fragment_progress_bar'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationAboutFragment target = this.target;
    // Thrown on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old layout's views.
    target.recy_about = null;
    target.building_details_fragment_progress_bar = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.nodata = null;
  }
}
