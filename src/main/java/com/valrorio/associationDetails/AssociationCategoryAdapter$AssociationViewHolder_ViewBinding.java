/*
 * Wires the two view fields of an AssociationViewHolder to views in its row and clears them again.
 * The constructor finds each view by id with findRequiredViewAsType, which throws if the id is
 * missing or the view has another class. unbind may run only once, because a second call throws.
 */
package com.valrorio.associationDetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class AssociationCategoryAdapter$AssociationViewHolder_ViewBinding implements Unbinder {
  private AssociationCategoryAdapter.AssociationViewHolder target;

  @UiThread
  public AssociationCategoryAdapter$AssociationViewHolder_ViewBinding(
      AssociationCategoryAdapter.AssociationViewHolder target, View source) {
    this.target = target;

    target.txtCommiteeTypeName = Utils.findRequiredViewAsType(source, R.id.txtCommiteeTypeName, "field 'txtCommiteeTypeName'", FincasysTextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationCategoryAdapter.AssociationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail loudly instead of nulling
    // fields twice.
    this.target = null;

    target.txtCommiteeTypeName = null;
    target.tabView = null;
  }
}
