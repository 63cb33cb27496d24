/*
 * Connects the views of one referral row to the fields of
 * ReferAssociationAdapter.AssociationViewHolder, and clears them on unbind. The constructor
 * searches only the given source view, which is the row's item view, so ids resolve within that
 * single row. unbind nulls the holder reference and every field, so a second call throws.
 */
package com.valrorio.referAssociation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ReferAssociationAdapter$AssociationViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard in unbind relies on that.
   */
  private ReferAssociationAdapter.AssociationViewHolder target;

  @UiThread
  public ReferAssociationAdapter$AssociationViewHolder_ViewBinding(
      ReferAssociationAdapter.AssociationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks the id or holds a view of
    // another type.
    target.UserName = Utils.findRequiredViewAsType(source, R.id.UserName, "field 'UserName'", FincasysTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", FincasysTextView.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'lin_email'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", FincasysTextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.Tvstatus = Utils.findRequiredViewAsType(source, R.id.Tvstatus, "field 'Tvstatus'", FincasysTextView.class);
    target.lin_remark = Utils.findRequiredViewAsType(source, R.id.lin_remark, "field 'lin_remark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAssociationAdapter.AssociationViewHolder target = this.target;
    // The guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserName = null;
    target.tvMobile = null;
    target.lin_email = null;
    target.tvEmail = null;
    target.img_edit = null;
    target.img_delete = null;
    target.Tvstatus = null;
    target.lin_remark = null;
    target.tvRemark = null;
  }
}
