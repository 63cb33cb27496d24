/*
 * Connects the photo, name and designation views of FincaTeamAdapter.myHolder to a row view, and
 * clears them again on unbind. Each field is set once in the constructor and nulled once in
 * unbind, and after that the binding is spent.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FincaTeamAdapter$myHolder_ViewBinding implements Unbinder {
  private FincaTeamAdapter.myHolder target;

  @UiThread
  public FincaTeamAdapter$myHolder_ViewBinding(FincaTeamAdapter.myHolder target, View source) {
    this.target = target;

    // If the id is missing from the row layout, or the view is not a CircularImageView, the lookup
    // throws and the holder cannot be built.
    target.imgFincaTeamProfile = Utils.findRequiredViewAsType(source, R.id.imgFincaTeamProfile, "field 'imgFincaTeamProfile'", CircularImageView.class);
    target.tvFincaTeamName = Utils.findRequiredViewAsType(source, R.id.tvFincaTeamName, "field 'tvFincaTeamName'", TextView.class);
    target.tvFincaDesignation = Utils.findRequiredViewAsType(source, R.id.tvFincaDesignation, "field 'tvFincaDesignation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FincaTeamAdapter.myHolder target = this.target;
    // unbind can succeed only once. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFincaTeamProfile = null;
    target.tvFincaTeamName = null;
    target.tvFincaDesignation = null;
  }
}
